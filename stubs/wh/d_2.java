// Stand-in for Dagger's internal Provider under R8's name wh.d_2 (a javax.inject.Provider).
package wh;

public interface d_2 extends rj.a_2 {
}
