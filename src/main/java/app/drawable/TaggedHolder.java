/*
 * Creates an instance from the held value when createEnumMap is called. Kind 20 treats held as a
 * Class and allocates it through Gson's UnsafeAllocator without running a constructor. Every other
 * kind treats held as a Constructor and calls it with no arguments. Failures come back as
 * RuntimeException naming the type or the constructor.
 */
package app.drawable;

import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import factory.FeeEstimate;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * A value held under a kind: kind 20 holds a class that is built without a constructor, kind 21 a
 * no-argument constructor that builds it (app.core.TypedHolder.constructorFor); other kinds only hold.
 */
public final class TaggedHolder implements FeeEstimate {
    public final int kind;
    /**
     * The field is not final and can be replaced; its runtime type must suit the kind, or the cast
     * throws ClassCastException.
     */
    public Object held;

    public TaggedHolder(int kind, Object held) {
        this.kind = kind;
        this.held = held;
    }

    @Override
    public Object createEnumMap() {
        if (kind == 20) {
            Class<?> type = (Class<?>) held;
            try {
                return UnsafeAllocator.INSTANCE.newInstance(type);
            } catch (Exception e) {
                throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
            }
        }
        Constructor<?> constructor = (Constructor<?>) held;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception, not the reflection wrapper, becomes the cause.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
    }
}
