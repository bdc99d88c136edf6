// Stand-in for an element of R8's merged Vector holder under R8's name ls.b_2 (no member is called).
package ls;

public interface b_2 {
}
