// Stand-in for a QR scanning library's decode callback under R8's name mh.a_2: i(result, bitmap, hints)
// = a code was decoded from that frame; f(state) = the camera changed state; j() = decoding stopped.
package mh;

import android.graphics.Bitmap;

import java.util.Map;

public interface a_2 {
    void i(s6.a_2 result, Bitmap bitmap, Map hints);

    void f(int state);

    void j();
}
