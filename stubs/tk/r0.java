// Stand-in for kotlin-reflect's KCallableImpl under R8's name tk.r0 (a KCallable, qk.l_2).
package tk;

public interface r0 extends qk.l_2 {
}
