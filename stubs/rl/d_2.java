// Stand-in for kotlin-reflect's header reader state (ReadKotlinClassHeaderAnnotationVisitor) under
// R8's name rl.d_2: what the @Metadata visitor has read so far (kind, metadata version, extra
// string, extra int).
package rl;

public class d_2 {
    public a_2 d0;
    public int[] W;
    public String Y;
    public int Z;
}
