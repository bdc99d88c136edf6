/*
 * Creates an empty EnumSet from a parameterized set type, taking the enum class from its first
 * type argument.
 */
package app.im;

import com.google.gson.JsonIOException;

import factory.FeeEstimate;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Builds an empty EnumSet of the element type that the set type names (app.core.TypedHolder.constructorFor).
 */
public final class EnumSetConstructor implements FeeEstimate {
    public final Type type;

    public EnumSetConstructor(Type type) {
        this.type = type;
    }

    @Override
    public Object createEnumMap() {
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class) {
                // For EnumSet<Color>, element is Color.class and the result is
                // noneOf(Color.class), an empty set for the caller to fill.
                return EnumSet.noneOf((Class) element);
            }
        }
        // This is reached for a raw type or a non-Class argument.
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }
}
