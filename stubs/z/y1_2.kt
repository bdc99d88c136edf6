// Stand-in for Jetpack Compose foundation's ScrollingLogic's nested scroll scope under R8's name z.y1_2: the
// scrolling logic it scrolls through (a).
package z

class y1_2(@JvmField val a: a2_2)
