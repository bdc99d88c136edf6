// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under R8's name k4.r_2:
// the context and font request that the config loads its emoji font with.
package k4;

import android.content.Context;

public final class r_2 {
    public final Context context;
    public final w3.c_2 request;

    public r_2(Context context, w3.c_2 request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
