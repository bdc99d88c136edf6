// Stand-in for a boxed kotlin.Result (Kotlin stdlib) under the name the files use. kotlin.Result is an
// inline class that Java can't construct, so this holder keeps the value it wraps.
package core;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Success(" + value + ")";
    }
}
