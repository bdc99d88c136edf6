// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager (Jetpack Compose ui) under R8's
// name k2.h_2: the Android clipboard service (field a); a(text) = setText.
package k2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Copies and reads only plain text, dropping the span styles that Compose's
 * AndroidClipboardManager keeps.
 */
public class h_2 implements o1_2 {
    public final ClipboardManager a;
    public h_2(Context context) { this.a = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); }
    public void a(AnnotatedString text) { setText(text); }
    @Override public void setText(AnnotatedString text) { a.setPrimaryClip(ClipData.newPlainText("plain text", text.getText())); }
    @Override public AnnotatedString getText() {
        ClipData clip = a.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        return new AnnotatedString(clip.getItemAt(0).getText().toString(), java.util.Collections.emptyList());
    }
}
