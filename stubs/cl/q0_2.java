// Stand-in for kotlin-reflect's SimpleFunctionDescriptor under R8's name cl.q0_2.
package cl;

public interface q0_2 extends zk.c_2 {
}
