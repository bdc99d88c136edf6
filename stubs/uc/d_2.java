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
