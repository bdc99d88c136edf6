// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url (Jetpack Compose ui-text) under R8's name u2.m:
// a = the url it opens (a kind of u2.n_2).
package u2;

public final class m extends n_2 {
    public final String a;

    public m(String url) {
        super(url);
        this.a = url;
    }
}
