// Stand-in for kotlin-reflect's PropertyDescriptor under R8's name zk.e0_2.
package zk;

public interface e0_2 extends c_2 {
}
