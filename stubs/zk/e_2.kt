// Stand-in for kotlin-reflect's Annotated under R8's name zk.e_2: a declaration's annotations.
package zk

interface e_2 {
    fun getAnnotations(): al.i_2
}
