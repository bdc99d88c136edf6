/*
 * Immutable value describing an available app update: version name, download URL, release notes, a
 * forced-update flag and an APK SHA-256 string. Equality, hashing and a readable text form are all
 * built over those five fields.
 */
package app.wallet4;

import hashing.Hashes;
import text.StringBuilders;

public final class AppUpdateInfo {
    public final String latestVersionName;
    public final String downloadUrl;
    public final String releaseNotes;
    public final boolean forceUpdate;
    public final String apkSha256;

    /**
     * Argument order differs from field order: the fourth string is the APK SHA-256 and the
     * boolean comes last, so positional calls must pass the notes before the hash.
     */
    public AppUpdateInfo(String str, String str2, String str3, String str4, boolean z) {
        this.latestVersionName = str;
        this.downloadUrl = str2;
        this.releaseNotes = str3;
        this.forceUpdate = z;
        this.apkSha256 = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // All five fields take part, the same set that hashCode folds in, so equal objects get
        // equal hashes.
        return this.latestVersionName.equals(appUpdateInfo.latestVersionName) && this.downloadUrl.equals(appUpdateInfo.downloadUrl) && this.forceUpdate == appUpdateInfo.forceUpdate && this.releaseNotes.equals(appUpdateInfo.releaseNotes) && this.apkSha256.equals(appUpdateInfo.apkSha256);
    }

    @Override
    public final int hashCode() {
        // The version code is always 0 and is hashed as such.
        int hash = org.bouncycastle.crypto.util.a_2.c(Hashes.combine(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(Integer.hashCode(0)
                * 31, 31, this.latestVersionName), 31, this.downloadUrl), 31, this.forceUpdate), 31, this.releaseNotes);
        return this.apkSha256.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The printed version code is the fixed text 0, and the string ends with the hash followed
        // by a closing parenthesis.
        StringBuilder builder = StringBuilders.start("AppUpdateInfo(latestVersionCode=0, latestVersionName=", this.latestVersionName, ", downloadUrl=",
                this.downloadUrl, ", forceUpdate=");
        builder.append(this.forceUpdate);
        builder.append(", releaseNotes=");
        builder.append(this.releaseNotes);
        builder.append(", apkSha256=");
        return StringBuilders.finish(this.apkSha256, ")", builder);
    }
}
