// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url (Jetpack Compose ui-text) under R8's name
// u2.n_2: a link annotation to a url.
package u2;

public final class n_2 {
    public final String url;

    public n_2(String url) { this.url = url; }
}
