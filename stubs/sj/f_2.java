// Stand-in for a library type under R8's name sj.f_2 that MultiAdapter's kind 9 builds and drops (no
// member is called).
package sj;

public class f_2 {
}
