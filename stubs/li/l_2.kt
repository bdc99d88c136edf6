// R8's name for the LiveKit Android SDK's remote track publication: the stand-in in stubs/tracks.
package li

typealias l_2 = tracks.RemotePublication
