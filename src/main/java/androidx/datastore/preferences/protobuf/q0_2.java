package androidx.datastore.preferences.protobuf;

/**
 * The app's outlined string helpers that R8 filed under this package (not DataStore's protobuf).
 */
public final class q0_2 {
    private q0_2() {}

    /** prefix + value (a class prints as "class x.Y"). */
    public static String e(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String f(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** stringResource(resId) inside a replace group with the given key. */
    public static String i(androidx.compose.runtime.Composer composer, int key, int resId, androidx.compose.runtime.Composer composer2, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = rq.h0_2.C(resId, composer2);
        composer2.end(isNode);
        return text;
    }

    /** Opens a replace group with the given key, then a Spacer of the gap's height. */
    public static void n(float gap, int key, androidx.compose.ui.Modifier spacerBase, androidx.compose.runtime.Composer composer,
            androidx.compose.runtime.Composer composer2) {
        ((z0.n_2) composer).Y(key);
        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(spacerBase, gap), composer2);
    }

    /** A Spacer of the gap's height, then the end of the enclosing replace group. */
    public static void s(androidx.compose.ui.Modifier spacerBase, float gap, androidx.compose.runtime.Composer composer, boolean isNode) {
        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(spacerBase, gap), composer);
        ((z0.n_2) composer).q(isNode);
    }

    /** Appends the class name and the suffix, and returns the whole string. */
    public static String h(Class<?> type, StringBuilder sb, String suffix) {
        return sb.append(type.getName()).append(suffix).toString();
    }

    /** Appends a name/value pair and the next name. */
    public static void r(StringBuilder sb, String name, Object value, String next) {
        sb.append(name).append(value).append(next);
    }

    /** Koin's single-definition registration: indexes the definition's single-instance factory in the module. */
    public static void p(fp.a_2 definition, jp.a_2 module) {
        module.real.indexPrimaryType(new org.koin.core.instance.SingleInstanceFactory<>(definition.real));
    }

    /** Koin's module.indexPrimaryType(SingleInstanceFactory(definition)) for the copied Koin code's types. */
    public static void p(di.Blueprint definition, modules.DefinitionModule module) {
        module.addFactory(new app.provider.SingleInstanceProvider(definition));
    }
}
