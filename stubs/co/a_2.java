// Stand-in for OkHttp's HttpLoggingInterceptor.Level under R8's name co.a_2.
package co;

public enum a_2 {
    NONE, BASIC, HEADERS, BODY
}
