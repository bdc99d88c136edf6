// Stand-in for Coil's image request under the invented name loading.LoadRequest: its options, whose
// config is the decode configuration (TaskLambda kind 5).
package loading

class LoadRequest(@JvmField val options: Options) {
    class Options(@JvmField val config: Any?)
}
