// Stand-in for Jetpack Compose ui's VelocityTracker, which R8 filed under com.google.firebase.messaging.z_2:
// the pointer positions (packed offsets) added with their uptimes, the latest kept last. It is the tracker
// b5.m stands for (the drag gesture block z.x_2 keeps it).
package com.google.firebase.messaging;

public class z_2 extends b5.m {
    public final java.util.ArrayList<long[]> samples = new java.util.ArrayList<>();

    public void addPosition(long timeMillis, long position) {
        samples.add(new long[] {timeMillis, position});
    }
}
