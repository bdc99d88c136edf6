// Stand-in for a boxed kotlin.Result (Kotlin stdlib) under the name R8 gave it. kotlin.Result is an
// inline class that Java can't construct, so this holder keeps the value it wraps.
package wj;

public final class m {
    public final Object value;

    public m(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Success(" + value + ")";
    }
}
