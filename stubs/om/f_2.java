// Stand-in for kotlin-reflect's KotlinTypeRefiner under R8's name om.f_2: what a type is refined with
// (the stand-in's types refine to themselves, nm.v_2.h0). No member is called.
package om;

public class f_2 {
}
