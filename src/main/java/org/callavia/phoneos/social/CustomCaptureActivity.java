/*
 * Hosts a code-scanning fragment inside this activity's own layout. On create it wires the back
 * and album buttons and adds the fragment at once if camera permission is already held. Otherwise
 * it requests permission: a grant posts a task bound to this activity after a short delay, while a
 * denial shows a toast and closes the activity. The fragment reports results to the shared
 * scanCallback, and the fragmentAdded flag keeps it from being added twice.
 */
package org.callavia.phoneos.social;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.g0_2;

import app.chat.model.CaptureClickListener;

import app.http.client.MultiAdapter;

import app.permission.PermissionContract;

import app.result.ResultCallbackLambda;

import app.scan.ScanFragment;

import com.probe.phone.R;

/** Custom scan container that hosts ScanFragment inside this app's own layout. */
public final class CustomCaptureActivity extends FragmentActivity {
    public static final int $stable = 8;

    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult to ignore results
     * from other requests.
     */
    public static final int REQUEST_CODE_CAMERA = 3001;

    public boolean fragmentAdded;

    public final MultiAdapter scanCallback = new MultiAdapter(6, this);

    /**
     * Registered in a field initializer, which runs during construction, so registration happens
     * before the activity starts, as the result API requires.
     */
    public final ActivityResultLauncher<String> pickImageLauncher =
            registerForActivityResult(new PermissionContract(0), new ResultCallbackLambda(14, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_capture);
        getWindow().setStatusBarColor(Color.BLACK);

        findViewById(R.id.btn_scan_back).setOnClickListener(new CaptureClickListener(this, 0));
        findViewById(R.id.btn_scan_album).setOnClickListener(new CaptureClickListener(this, 1));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        } else {
            addScanFragment();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_CAMERA) return;
        // An empty results array, as when the request is interrupted, counts as a denial below.
        Integer first = grantResults.length == 0 ? null : grantResults[0];
        if (first != null && first == PackageManager.PERMISSION_GRANTED) {
            // The task runs 250 ms later on the decor view's thread rather than inside this
            // callback.
            getWindow().getDecorView().postDelayed(new g0_2(19, this), 250);
        } else {
            Toast.makeText(this, "扫一扫需要相机权限", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public final void addScanFragment() {
        // Guards against a second add (for example, from both onCreate and the delayed task) and
        // against committing to an activity that is going away.
        if (fragmentAdded || isFinishing() || isDestroyed()) return;
        fragmentAdded = true;

        ScanFragment fragment = new ScanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_layout_id", R.layout.layout_qr_camera);
        bundle.putBoolean("key_is_repeated", false);
        bundle.putLong("key_scan_interval", 0);

        fragment.setArguments(bundle);
        // The fragment reports scan results through this activity's shared callback object.
        fragment.scanResultCallback = scanCallback;

        // commitAllowingStateLoss lets the transaction run even after state has been saved, such
        // as when the delayed task fires late; a commit lost that way is tolerated.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_scan_camera, fragment)
                .commitAllowingStateLoss();
    }
}
