// Stand-in for Koin's BeanDefinition under the invented name di.Blueprint: where it lives (scope
// qualifier), what it makes (primary type, qualifier), how (factory) and how often (kind).
package di;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public class Blueprint {
    public final Object scopeQualifier;
    public final KClass<?> primaryType;
    public final Object qualifier;
    public final Function2<Object, Object, Object> factory;
    public final Lifetime kind;
    /** The other types the definition also answers for (Koin's secondaryTypes). */
    public java.util.List<KClass<?>> secondaryTypes = java.util.Collections.emptyList();

    public java.util.List<KClass<?>> getSecondaryTypes() { return secondaryTypes; }
    public void setSecondaryTypes(java.util.List<KClass<?>> types) { secondaryTypes = types; }

    @SuppressWarnings("unchecked")
    public Blueprint(Object scopeQualifier, KClass<?> primaryType, Object qualifier, Function2<?, ?, ?> factory, Lifetime kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.factory = (Function2<Object, Object, Object>) factory;
        this.kind = kind;
    }

    @Override
    public String toString() {
        String type = kotlin.jvm.JvmClassMappingKt.getJavaClass(primaryType).getName();
        return "[" + kind + ":'" + type + "'" + (qualifier != null ? ",qualifier:" + qualifier : "") + "]";
    }
}
