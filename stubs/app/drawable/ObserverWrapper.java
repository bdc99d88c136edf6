// Stand-in for a Play services client internal R8 merged into app.drawable.ObjectHolder, under the name the file uses unqualified (package app.drawable): the connection-progress callback.
package app.drawable;

import results.ResultData;

public interface ObserverWrapper {
    void onAccept(ResultData result);
}
