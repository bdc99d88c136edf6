// Stand-in for androidx.compose.ui.text.LinkAnnotation (Jetpack Compose ui-text) under R8's name
// u2.n_2: a link annotation to a url (u2.m is the url link under another R8 name, its a = the url).
package u2;

public class n_2 {
    public final String url;

    public n_2(String url) { this.url = url; }
}
