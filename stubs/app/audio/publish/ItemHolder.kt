// Stand-in for the LiveKit SDK's base of the video publish options (R8 name app.audio.publish.ItemHolder)
// that VideoTrackPublishOptions extends; it holds nothing of its own.
package app.audio.publish

abstract class ItemHolder
