// Stand-in for Jackson's JsonInclude.Include under R8's name s7.z_2: NON_EMPTY (the real constant).
package s7;

public final class z_2 {
    private z_2() { }

    public static final com.fasterxml.jackson.annotation.JsonInclude.Include NON_EMPTY = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY;
}
