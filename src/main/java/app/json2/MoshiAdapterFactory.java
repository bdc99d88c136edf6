/*
 * Each create call keeps only the annotations whose annotation class carries @JsonQualifier. It
 * asks the Moshi instance for an adapter of the type under that qualifier set and wraps the
 * adapter in a new JsonBodyConverter. Annotations without @JsonQualifier play no part in choosing
 * the adapter.
 */
package app.json2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import app.chat.render.AnnotationTypes;

import app.codec.AdapterFactory;
import app.codec.Codec;

import app.collections.ListUtils;

/**
 * Creates {@link JsonBodyConverter}s from the adapters of the given {@link Moshi} instance,
 * passing on the annotations that are JSON qualifiers.
 */
public final class MoshiAdapterFactory implements AdapterFactory {
    public final Moshi moshi;
    public final AdapterCache adapterCache;

    public MoshiAdapterFactory(Moshi moshi) {
        AdapterCache cache = new AdapterCache();
        this.moshi = moshi;
        this.adapterCache = cache;
    }

    @Override
    public final Codec create(Type type, Annotation[] annotations) {
        ArrayList validQualifiers = new ArrayList<>();
        for (Annotation annotation : annotations) {
            if (AnnotationTypes.javaClass(AnnotationTypes.annotationClass(annotation)).isAnnotationPresent(JsonQualifier.class)) {
                validQualifiers.add(annotation);
            }
        }
        // Duplicate qualifiers collapse into one entry here.
        Set qualifiers = ListUtils.toSet(validQualifiers);
        JsonAdapter adapter = this.moshi.adapter(type, qualifiers);

        this.adapterCache.getClass();

        // A null adapter throws NullPointerException here instead of producing a converter.
        return new JsonBodyConverter(Objects.requireNonNull(adapter));
    }
}
