// Stand-in for java.util.concurrent.locks.Lock's lock/unlock under R8's name ab.s_2.
package ab;

public interface s_2 {
    void lock();

    void unlock();
}
