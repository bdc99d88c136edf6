// Stand-in for an R8-outlined Compose helper under R8's name lq.c_2: w(composer, a, b, c) ends three nested
// groups in turn (composer.q: endNode/endGroup), as app/chat/WalletComposables' address card closes its rows.
package lq;

public final class c_2 {
    private c_2() { }
    public static void w(z0.n_2 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }
}
