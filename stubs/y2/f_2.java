// Stand-in for Jetpack Compose ui-text's FontFamilyResolverImpl under R8's name y2.f_2: the platform
// font loader and the resolve interceptor it is built with (the stand-in renderer draws no text).
package y2;

public class f_2 {
    public final Object platformFontLoader;
    public final a_2 interceptor;

    public f_2(Object platformFontLoader, a_2 interceptor) {
        this.platformFontLoader = platformFontLoader;
        this.interceptor = interceptor;
    }
}
