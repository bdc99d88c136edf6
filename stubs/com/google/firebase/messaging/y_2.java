// Stand-in for a messaging helper R8 filed under com.google.firebase.messaging.y_2: only the type of
// ReflectiveAccessor's companion field messagingHelper.
package com.google.firebase.messaging;

public class y_2 {
}
