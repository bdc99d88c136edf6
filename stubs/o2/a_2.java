// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent (Jetpack Compose) under R8's
// name o2.a_2: a modifier node that brings a child into view; x0(childCoordinates, boundsProvider,
// continuation) = bringChildIntoView (suspending).
package o2;

public interface a_2 {
    Object x0(j2.e1_2 childCoordinates, kotlin.jvm.functions.Function0<Object> boundsProvider, dk.c_2 continuation);
}
