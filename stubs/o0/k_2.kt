// Stand-in for kotlin-reflect's member visitor of loadMemberAnnotations under R8's name o0.k_2 (a merged class):
// W = the annotation loader (pb.o_2), Y = the member annotations found, by member signature (ql.o_2).
package o0

class k_2 {
    @JvmField var W: Any? = null
    @JvmField var Y: Any? = null
}
