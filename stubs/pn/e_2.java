// Stand-in for OkHttp's connection pool address policy under R8's name pn.e_2: a is the default one.
package pn;

public final class e_2 {
    public static final e_2 a = new e_2();
}
