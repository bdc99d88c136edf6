// Stand-in for Compose ui-graphics' Matrix under R8's name s1.z_2: a = its 4x4 values, column by column.
package s1

class z_2(@JvmField val a: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f))
