package app.result;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.scan.ScanFragment;

import java.io.IOException;
import java.io.InputStream;

import org.callavia.phoneos.social.CustomCaptureActivity;

/**
 * Activity-result callbacks chosen by kind. Kind 14: the image picked from the album in
 * CustomCaptureActivity is decoded, and its text (or the failure) goes to the scan callback.
 */
public final class ResultCallbackLambda implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object owner;

    public ResultCallbackLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 14: {
                CustomCaptureActivity activity = (CustomCaptureActivity) owner;
                // Null when the picker was closed without a choice.
                if (result == null) return;
                String text = null;
                try (InputStream in = activity.getContentResolver().openInputStream((Uri) result)) {
                    Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                    if (bitmap != null) text = ScanFragment.decodeBitmap(bitmap);
                } catch (IOException | SecurityException e) {
                    Log.w("CustomCaptureActivity", "album image", e);
                }
                if (text != null) {
                    activity.scanCallback.t(text);
                } else {
                    activity.scanCallback.s();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
