// Stand-in for Koin's Scope under R8's name op.a_2 (see scope.Container): a(clazz, qualifier) is
// Scope.get, handed on to the real Koin scope behind it.
package op;

public class a_2 extends scope.Container {
    public a_2(String id) {
        super(id);
    }

    public a_2(org.koin.core.scope.Scope koinScope) {
        super(koinScope);
    }

    public Object a(kotlin.reflect.KClass<?> clazz, org.koin.core.qualifier.Qualifier qualifier) {
        return get(clazz, qualifier);
    }
}
