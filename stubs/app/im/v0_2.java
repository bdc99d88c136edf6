// Stand-in for Retrofit's Retrofit under R8's name app.im.v0_2: b(service) creates the API.
package app.im;

public class v0_2 {
    public final retrofit2.Retrofit real;

    public v0_2(retrofit2.Retrofit real) {
        this.real = real;
    }

    /** create */
    public <T> T b(Class<T> service) {
        return real.create(service);
    }
}
