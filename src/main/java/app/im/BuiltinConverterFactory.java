/*
 * Built-in converters selected by kind, plus platform defaults: one call adapter per executor and
 * no default-method support. convert either turns a value into a string, buffers a body fully,
 * passes a value through with a cast, or closes the body and returns wj.z_2.a or null.
 */
package app.im;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class BuiltinConverterFactory implements ChatApi {
    public final int kind;
    public static final BuiltinConverterFactory TO_STRING = new BuiltinConverterFactory(0);
    public static final BuiltinConverterFactory BUFFER_BODY = new BuiltinConverterFactory(1);
    public static final BuiltinConverterFactory VOID_BODY = new BuiltinConverterFactory(2);
    public static final BuiltinConverterFactory PASS_THROUGH_BODY = new BuiltinConverterFactory(3);
    public static final BuiltinConverterFactory DISCARD_BODY = new BuiltinConverterFactory(4);
    public static final BuiltinConverterFactory NULL_BODY = new BuiltinConverterFactory(5);

    public BuiltinConverterFactory(int kind) {
        this.kind = kind;
    }

    public List<?> createCallAdapters(Executor executor) {
        // Each call returns a new one-element list wrapping the given executor in an
        // ObserverWrapper.
        return Collections.singletonList(new ObserverWrapper(executor));
    }

    public List<?> defaultCallAdapters() {
        return Collections.emptyList();
    }

    public Object invokeDefaultMethod(Method method, Class<?> cls, Object obj, Object[] args) throws Throwable {
        throw new AssertionError();
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    @Override
    public Object convert(Object obj) {
        // Kinds 0 to 4 map to TO_STRING through DISCARD_BODY; NULL_BODY's 5 and any other value
        // fall to default.
        switch (this.kind) {
            case 0:
                return obj.toString();
            case 1: {
                // Reads the whole body into memory and closes the original
                kn.o0_2 responseBody = (kn.o0_2) obj;
                // The finally block closes the original even if copying fails; the copy keeps the
                // original's t() and h() values along with the buffered data.
                try {
                    io.j_2 responseBuffer = new io.j_2();
                    responseBody.U().O(responseBuffer);
                    return new kn.n0_2(responseBody.t(), responseBody.h(), responseBuffer);
                } finally {
                    responseBody.close();
                }
            }
            case 2:
                return (kn.j0_2) obj;
            case 3:
                return (kn.o0_2) obj;
            case 4:
                ((kn.o0_2) obj).close();
                return wj.z_2.a;
            default:
                ((kn.o0_2) obj).close();
                return null;
        }
    }

    public String getParameterName(Method method, int index) {
        // The index is zero-based, so index 0 yields "parameter #1".
        return "parameter #" + (index + 1);
    }
}
