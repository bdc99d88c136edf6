// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (Jetpack Compose) under R8's name s1.e_2:
// an ImageBitmap over an Android Bitmap (Bitmap.asImageBitmap()).
package s1;

public final class e_2 implements androidx.compose.ui.graphics.ImageBitmap {
    public final android.graphics.Bitmap a;

    public e_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
