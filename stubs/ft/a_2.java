// Stand-in for Retrofit's GsonConverterFactory under R8's name ft.a_2.
package ft;

public class a_2 {
    public final uc.d_2 gson;
    public final retrofit2.converter.gson.GsonConverterFactory real;

    public a_2(uc.d_2 gson) {
        this.gson = gson;
        this.real = retrofit2.converter.gson.GsonConverterFactory.create(gson.real);
    }
}
