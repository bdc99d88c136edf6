// Stand-in for kotlinx-serialization-core's SerialDescriptorImpl (internal to the library) under R8's
// name cn.e_2: a built descriptor's element names (e) and element descriptors (f), which
// app.callbacks.CallbackHandler kind 3 reads to describe one element as "name: serial name".
package cn;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class e_2 {
    public final String[] e;
    public final SerialDescriptor[] f;

    public e_2(String[] elementNames, SerialDescriptor[] elementDescriptors) {
        this.e = elementNames;
        this.f = elementDescriptors;
    }
}
