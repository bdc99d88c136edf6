/*
 * Supplies the converters for JSON request and response bodies from one shared Gson instance. Both
 * methods look up the Gson type adapter for the declared type on every call and pass it, with the
 * Gson, to the converter they build.
 */
package app.json;

import app.holder.TaggedHolder;

import bd.TypeToken;

import app.im.Converter;
import app.im.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import uc.Gson;

public final class JsonConverterFactory extends Converter.Factory
{
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr) {
        return new JsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Response bodies go to TaggedHolder, which receives the same Gson and adapter pair as the
        // request side.
        return new TaggedHolder(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
