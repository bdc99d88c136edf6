// Stand-in for a QR scanner library's camera fragment under the invented name app.scan.ScanFragment:
// the device camera (Robolectric's) feeds preview frames that zxing (the served library) decodes;
// decodeBitmap serves images picked from the album.
package app.scan;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * The camera scanner that CustomCaptureActivity hosts. Arguments: key_layout_id (the layout the
 * preview is shown in), key_is_repeated (keep scanning after a hit) and key_scan_interval (the
 * least time in ms between two decoded frames). Each decoded text goes to scanResultCallback.t.
 */
public final class ScanFragment extends Fragment implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private static final String TAG = "ScanFragment";

    public wm.a_2 scanResultCallback;

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private long lastDecodeAt;
    private boolean finished;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = requireArguments().getInt("key_layout_id", 0);
        View root = layoutId != 0 ? inflater.inflate(layoutId, container, false) : new FrameLayout(requireContext());
        if (root instanceof ViewGroup) {
            SurfaceView preview = new SurfaceView(requireContext());
            preview.getHolder().addCallback(this);
            ((ViewGroup) root).addView(preview, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    private void openCamera() {
        if (camera != null || finished || Camera.getNumberOfCameras() == 0) return;
        try {
            camera = Camera.open();
            camera.setPreviewCallback(this);
            if (surfaceHolder != null) camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (RuntimeException | IOException e) {
            Log.w(TAG, "camera unavailable", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (finished || data == null || frameCamera == null) return;
        long now = SystemClock.uptimeMillis();
        long interval = requireArguments().getLong("key_scan_interval", 0);
        if (lastDecodeAt != 0 && now - lastDecodeAt < interval) return;
        lastDecodeAt = now;
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        if (size == null || data.length < size.width * size.height) return;
        // NV21: the first width*height bytes are the luminance plane.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text == null) return;
        if (!requireArguments().getBoolean("key_is_repeated", false)) {
            finished = true;
            closeCamera();
        }
        if (scanResultCallback != null) scanResultCallback.t(text);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.w(TAG, "preview display", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    /** The text of the QR or bar code in the image, or null when it holds none. */
    public static String decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    public static String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128, BarcodeFormat.EAN_13));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
