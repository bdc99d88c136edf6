// Stand-in for androidx.activity.result.ActivityResult under the invented name the files use: result code and data.
package net;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
