/*
 * Holds a single coroutine scope on the IO dispatcher, created once per instance, so work launched
 * on it runs off the main thread.
 */
package app.chat.model;

import android.app.DownloadManager;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ScopeHolder {
    public final CoroutineScope scope;

    public ScopeHolder(Context context) {
        DownloadManager manager = (DownloadManager) context.getSystemService("download");
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }
}
