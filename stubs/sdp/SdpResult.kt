// Stand-in for the LiveKit SDK's SDP call outcomes (its coroutine SdpObserver adapter's Either
// result): success with the value, or failure with the error text.
package sdp

class SdpSuccess(val value: Any?)

class SdpFailure(val error: Any?)
