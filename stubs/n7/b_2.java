// Stand-in for Guava's Strings.lenientFormat under R8's name n7.b_2: o(template, args) hands on to it.
package n7;

public final class b_2 {
    private b_2() {
    }

    public static String o(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
