// Stand-in for Retrofit's Utils (reflect type helpers) and its KotlinExtensions.suspendAndThrow, which R8
// merged under the invented name app.im.TypeUtils (the files' ParameterizedTypeImpl, WildcardTypeImpl,
// GenericArrayTypeImpl and ResumeContinuation are Retrofit's own copies).
package app.im;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static final Type[] EMPTY_TYPES = new Type[0];

    /** Whether two types name the same type, whatever classes implement them. */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Class || b instanceof Class) {
            return a.equals(b);
        }
        if (a instanceof ParameterizedType && b instanceof ParameterizedType) {
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        if (a instanceof GenericArrayType && b instanceof GenericArrayType) {
            return typesEqual(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        }
        if (a instanceof WildcardType && b instanceof WildcardType) {
            return wildcardEquals((WildcardType) a, (WildcardType) b);
        }
        if (a instanceof TypeVariable && b instanceof TypeVariable) {
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        return false;
    }

    public static boolean wildcardEquals(WildcardType a, WildcardType b) {
        return Arrays.equals(a.getUpperBounds(), b.getUpperBounds()) && Arrays.equals(a.getLowerBounds(), b.getLowerBounds());
    }

    /** A class prints by its name, any other type as its own toString. */
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    /** A type argument may not be primitive. */
    public static void validateTypeArgument(Type type) {
        checkNotPrimitive(type);
    }

    /**
     * suspendAndThrow: suspends, then resumes the caller with the exception from another thread (so
     * that a checked exception reaches a suspend caller); the resumed frame (ResumeContinuation, label
     * 1) throws it.
     */
    public static Object runSuspending(Exception exception, app.continuation.Continuation continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            ResumeContinuation resumed = frame;
            kotlinx.coroutines.Dispatchers.getDefault().dispatch(frame.getContext(), () ->
                    kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(resumed).resumeWith(kotlin.ResultKt.createFailure(exception)));
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        kotlin.ResultKt.throwOnFailure(frame.result);
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
