// Stand-in for a library type under R8's name e7.i_2 that MultiAdapter's kind 9 holds (no member is
// called).
package e7;

public class i_2 {
}
