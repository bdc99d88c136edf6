// Stand-in for activity's PickVisualMediaRequest(mediaType) builder function under R8's name rq.l_2:
// c(type) is a request for that media type, with the picker's own item limit where the platform has
// one (API 33+) and the photos tab.
package rq;

import android.os.Build;
import android.provider.MediaStore;

public final class l_2 {
    private l_2() {
    }

    public static i.j_2 c(j.f_2 mediaType) {
        i.j_2 request = new i.j_2();
        request.a = mediaType;
        request.b = Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        request.c = j.b_2.a;
        return request;
    }

    /** A Material icon getter R8 put here: j = Filled.Group (the group pages' accent icon). */
    public static y1.e_2 j() { return androidx.compose.material.icons.IconsKt.icon("Filled.Group"); }
}
