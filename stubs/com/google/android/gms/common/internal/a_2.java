// Stand-in for Play services' BaseGmsClient under R8's name (a sign-in/device service, not rebuilt): its scopes (w), connection-failed listener (o) and getRemoteService (f).
package com.google.android.gms.common.internal;

import app.drawable.ConnectionInfo;

public abstract class a_2 {
    public Object w;
    public ConnectionInfo o;

    public abstract void f(Object accountAccessor, Object scopes);
}
