// Stand-in for Retrofit's Retrofit.Builder under R8's name a6.i_2: base URL b(...), client W,
// converter factories Z, build c().
package a6;

import java.util.ArrayList;

public class i_2 {
    public Object W;
    public Object Z = new ArrayList();
    private String baseUrl;

    /** The int is R8's class-merge tag (2 is the Retrofit builder). */
    public i_2(int kind) {
    }

    /** baseUrl */
    public i_2 b(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** build */
    public app.im.v0_2 c() {
        retrofit2.Retrofit.Builder real = new retrofit2.Retrofit.Builder().baseUrl(baseUrl);
        if (W instanceof kn.d0_2) real.client(((kn.d0_2) W).real);
        else if (W instanceof okhttp3.OkHttpClient) real.client((okhttp3.OkHttpClient) W);
        for (Object factory : (ArrayList<?>) Z) {
            if (factory instanceof ft.a_2) real.addConverterFactory(((ft.a_2) factory).real);
            else real.addConverterFactory((retrofit2.Converter.Factory) factory);
        }
        return new app.im.v0_2(real.build());
    }
}
