// Stand-in for the Sign SDK's Sign.Params.Disconnect under R8's name sign.model.z0_2: the session
// topic to end.
package sign.model

class z0_2(@JvmField val sessionTopic: String)
