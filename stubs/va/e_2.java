// Stand-in for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper under R8's name
// va.e_2 (the int is R8's merged-class kind): g(packageManager, package) = the provider package's
// signing signatures, handed on to emoji2's helper.
package va;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

public class e_2 {
    public final int kind;

    public e_2(int kind) { this.kind = kind; }

    public Signature[] g(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper().getSigningSignatures(packageManager, packageName);
    }
}
