// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl20 under R8's name p.k_2: the view
// whose keyboard it controls (below API 30). kotlin-reflect's KotlinClassFinder.Result.KotlinClass has
// the same R8 name (TaggedHolder builds it from a binary class): that constructor is here (binaryClass).
package p;

import android.view.View;

public class k_2 {
    public final View view;

    public final kotlinclass.ReflectKotlinClass binaryClass;

    public k_2(View view) {
        this.view = view;
        this.binaryClass = null;
    }

    public k_2(kotlinclass.ReflectKotlinClass binaryClass) {
        this.view = null;
        this.binaryClass = binaryClass;
    }
}
