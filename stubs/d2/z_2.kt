// Stand-in for a Kotlin lambda type R8 named d2.z_2: PointerInteropFilter's onTouchEvent (a MotionEvent in, whether
// it was handled out).
package d2

interface z_2 : (Any?) -> Any?
