// Stand-in for Gson's TypeToken under the invented name typeinfo.TypeHandle: the type and its raw class, handed
// on to the real TypeToken.
package typeinfo;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeHandle {
    private final TypeToken<?> token;

    private TypeHandle(TypeToken<?> token) {
        this.token = token;
    }

    public static TypeHandle get(Type type) {
        return new TypeHandle(TypeToken.get(type));
    }

    public Type getType() {
        return token.getType();
    }

    public Class getRawType() {
        return token.getRawType();
    }
}
