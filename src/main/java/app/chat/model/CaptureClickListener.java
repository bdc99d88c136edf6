/*
 * Click handler for CustomCaptureActivity whose variant chooses the action. Variant 0 closes the
 * activity, and any other value launches the activity's image picker limited to image MIME types.
 */
package app.chat.model;

import android.view.View;

import org.callavia.phoneos.social.CustomCaptureActivity;

public final class CaptureClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so one listener class can serve both buttons.
     */
    public final int variant;
    public final CustomCaptureActivity activity;

    public CaptureClickListener(CustomCaptureActivity customCaptureActivity, int i) {
        this.variant = i;
        this.activity = customCaptureActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int stable = CustomCaptureActivity.$stable;
                this.activity.finish();
                return;
            default:
                // Pick an image from the gallery to scan
                this.activity.pickImageLauncher.launch("image/*");
                return;
        }
    }
}
