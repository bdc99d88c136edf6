// Stand-ins for kotlin-reflect's ClassDataFinder (f_2: o finds a class's data by id) and ClassData (e_2) under
// R8's names in jm.
package jm

interface f_2 {
    fun o(classId: xl.b_2): e_2?
}

class e_2(@JvmField val classId: xl.b_2, @JvmField val data: Any?)
