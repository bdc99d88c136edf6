// Stand-in for an R8-merged lambda class under R8's name nm.x_2 (kotlin-reflect's package; R8 merged
// a Compose lambda here). Kind 1 is BringIntoView's bounds provider: the child's bounds as the caller's
// provider gives them (provider captured with the child's coordinates).
package nm;

public final class x_2 implements kk.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0<Object> provider;
    public final j2.e1_2 coordinates;

    public x_2(int kind, kotlin.jvm.functions.Function0<Object> provider, j2.e1_2 coordinates) {
        this.kind = kind;
        this.provider = provider;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
