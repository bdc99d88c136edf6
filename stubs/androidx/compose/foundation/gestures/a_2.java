// Stand-in for Jetpack Compose foundation's NoOpScrollScope under R8's name
// androidx.compose.foundation.gestures.a_2: field a is the scroll scope that consumes every delta
// (scrollBy returns it whole), used before a scroll has taken the state over.
package androidx.compose.foundation.gestures;

import scroll.drag.DeltaConsumer;

public final class a_2 {
    private a_2() { }

    public static final DeltaConsumer a = delta -> delta;
}
