// Stand-in for Play services' BaseGmsClient state under the invented name service.ServiceClient (a device
// service, not rebuilt): its lock (f), connection state (m; 4 is connected), bound service (j) and j(), whether
// it is connected.
package service;

import android.os.IInterface;

public abstract class ServiceClient extends com.google.android.gms.common.internal.a_2 {
    public final Object f = new Object();
    public int m = 1;
    public IInterface j;

    public boolean j() {
        synchronized (f) {
            return m == 4;
        }
    }
}
