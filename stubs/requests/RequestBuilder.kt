// Stand-in for a request whose state events come from a source under the invented name requests.RequestBuilder (the source).
package requests

class RequestBuilder(@JvmField val source: streams.ObservableSource<*>)
