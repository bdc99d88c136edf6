// Stand-in: the invented name httpheaders.HeadersBuilder for OkHttp's Headers.Builder (KycAction 20).
package httpheaders

typealias HeadersBuilder = okhttp3.Headers.Builder
