// Stand-in for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 under R8's name
// k4.c_2: g(packageManager, package) = the signing certificates (API 28), through emoji2's helper.
package k4;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

public class c_2 extends va.e_2 {
    public c_2(int kind) { super(kind); }

    @Override
    public Signature[] g(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28().getSigningSignatures(packageManager, packageName);
    }
}
