// Stand-in for emoji2's flatbuffer MetadataList (its Table's fields) under R8's name l4.b_2: a0 = the
// buffer, W = the table's position, Y = its vtable's, Z = the vtable's size.
package l4

class b_2 {
    @JvmField var a0: java.nio.ByteBuffer? = null
    @JvmField var W: Int = 0
    @JvmField var Y: Int = 0
    @JvmField var Z: Int = 0
}
