// Stand-in for kotlin-reflect's PropertyAccessorDescriptor under R8's name cl.l0_2: getCorrespondingProperty
// is the property it gets or sets.
package cl;

public interface l0_2 extends zk.c_2 {
    zk.e0_2 getCorrespondingProperty();
}
