// Stand-in for Gson's Gson under R8's name uc.d_2: wraps a real com.google.gson.Gson.
package uc;

import java.lang.reflect.Type;

public class d_2 {
    public final com.google.gson.Gson real;

    public d_2() {
        this(new com.google.gson.Gson());
    }

    public d_2(com.google.gson.Gson real) {
        this.real = real;
    }

    /** toJson */
    public String h(Object value) {
        return real.toJson(value);
    }

    /** fromJson with the type first (app.chat.collect.SwitchingCollector's reply parsing). */
    public <T> T parse(Class<T> type, String json) {
        return real.fromJson(json, type);
    }

    /** fromJson of a parsed value (null for none). */
    public <T> T convert(json.JsonValue element, Class<T> type) {
        return element == null ? null : real.fromJson(element.real, type);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return real.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return real.fromJson(json, type);
    }

    public String toJson(Object value) {
        return real.toJson(value);
    }
}
