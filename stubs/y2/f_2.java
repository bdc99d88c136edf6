// Stand-in for Jetpack Compose ui-text's FontFamilyResolverImpl under R8's name y2.f_2: the platform
// font loader and the resolve interceptor it is built with (the stand-in renderer draws no text);
// resolve (font.FontResolver) gives the platform typeface of a generic family at a weight and style.
package y2;

import android.graphics.Typeface;

public class f_2 implements font.FontResolver {
    public final Object platformFontLoader;
    public final a_2 interceptor;

    public f_2(Object platformFontLoader, a_2 interceptor) {
        this.platformFontLoader = platformFontLoader;
        this.interceptor = interceptor;
    }

    @Override
    public androidx.compose.runtime.State<Object> resolve(androidx.compose.ui.text.font.FontFamily fontFamily,
            androidx.compose.ui.text.font.FontWeight weight, int style, int synthesis) {
        String name = fontFamily == null ? "" : fontFamily.getName();
        Typeface base = name.equals("Serif") ? Typeface.SERIF : name.equals("Monospace") ? Typeface.MONOSPACE
            : name.equals("Cursive") ? Typeface.create("cursive", Typeface.NORMAL) : Typeface.DEFAULT;
        return new font.ResolvedTypeface(Typeface.create(base, weight.getWeight(), style == 1));
    }
}
