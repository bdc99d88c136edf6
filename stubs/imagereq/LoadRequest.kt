// Stand-in for Coil's ImageRequest under the invented name imagereq.LoadRequest: the data to load.
package imagereq

class LoadRequest(val data: Any?)
