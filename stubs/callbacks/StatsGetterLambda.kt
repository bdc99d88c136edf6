// Stand-in for the LiveKit SDK's stats getter lambda under the invented name
// callbacks.StatsGetterLambda (kind 18: a subscribed track's stats from the subscriber transport and
// its receiver), as TaskLambda kind 1 builds it.
package callbacks

class StatsGetterLambda(@JvmField val kind: Int, @JvmField val transport: Any?, @JvmField val receiver: Any?)
