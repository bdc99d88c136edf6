// Stand-in for Jetpack Compose runtime's FloatState under the invented name runtime.FloatState, read
// with floatValue().
package runtime

interface FloatState {
    fun floatValue(): Float
}
