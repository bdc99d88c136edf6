// Stand-in for kotlin-reflect's string-array collector of @Metadata (d1 = data, d2 = strings)
// under R8's name rl.b_2: the visitor it belongs to and which array (0 = d1, 1 = d2).
package rl;

public final class b_2 implements ql.l_2 {
    public final ql.k_2 owner;
    public final int which;

    public b_2(ql.k_2 owner, int which) {
        this.owner = owner;
        this.which = which;
    }
}
