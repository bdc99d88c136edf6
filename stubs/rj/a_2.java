// Stand-in for javax.inject.Provider under R8's name rj.a_2: the real interface.
package rj;

public interface a_2 extends javax.inject.Provider<Object> {
}
