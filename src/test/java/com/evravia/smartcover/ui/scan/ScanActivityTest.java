/*
 * Tests the scanner. The flashlight toggles on and off, a synthetic camera frame holding a QR code
 * is decoded, and the result is handed back to the add-device form, filling its code field. The
 * test supplies a back camera, a media stub for the beep, an NV21 frame built by frame, and a
 * YuvImage shadow that produces JPEGs. camera reaches the Camera that the barcode library opened
 * through private members.
 */
package com.evravia.smartcover.ui.scan;

import static com.evravia.smartcover.ui.common.AddDeviceTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.widget.EditText;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.common.AddDeviceTest;
import com.evravia.smartcover.ui.common.CommonDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The YuvImage shadow is registered only for this class. Native graphics lets the shadow's Bitmap
 * encode a real JPEG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ScanActivityTest.ShadowYuvImage.class)
public class ScanActivityTest extends AppTest {

    @Test
    public void theFlashlightTogglesAndTheScannedCodeFillsTheForm() throws WriterException {
        CommonDetailActivity form = AddDeviceTest.form();
        // Child 5 of the code row is the scan button. The intent is started for a result, so it is
        // kept for receiveResult below.
        row(form, "设备码").getChildAt(5).performClick();
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        // the device: a back camera, and a speaker that plays the beep
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        DecoratedBarcodeView scanner = activity.findViewById(R.id.barcode_scanner_view);
        List<String> torch = new ArrayList<>();
        // The listener records each callback in order, so two clicks must yield on and then off.
        scanner.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            public void onTorchOn() {
                torch.add("on");
            }

            public void onTorchOff() {
                torch.add("off");
            }
        });
        activity.findViewById(R.id.switch_flashlight).performClick();
        activity.findViewById(R.id.switch_flashlight).performClick();
        assertEquals(List.of("on", "off"), torch);

        // the preview gets its surface, then the camera delivers a frame holding the code
        TextureView preview = AddDeviceTest.find(scanner, TextureView.class);
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        // Calling the listener by hand stands in for the surface becoming ready, which is what
        // makes the scanner open the camera and start previewing.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
        waitFor(() -> camera(scanner) != null && shadowOf(camera(scanner)).isPreviewing());
        Camera camera = camera(scanner);
        // The frame is built at the camera's own preview size, so the decoder reads it with
        // matching dimensions.
        byte[] frame = frame("HZ0200", camera.getParameters().getPreviewSize());
        // The frame is delivered again on every poll until the activity finishes, so a frame that
        // arrives before the scanner asks for one is not the only attempt.
        waitFor(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return activity.isFinishing();
        });
        ShadowActivity scanned = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, scanned.getResultCode());
        assertEquals("HZ0200", scanned.getResultIntent().getStringExtra("SCAN_RESULT"));
        // Hands the scanner's result to the form as though the scan had returned, and idling then
        // lets the form show it.
        shadowOf(form).receiveResult(scan, scanned.getResultCode(), scanned.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HZ0200", ((EditText) row(form, "设备码").getChildAt(2)).getText().toString());
    }

    /** The camera that the scanner opened, or null before it is open. */
    private static Camera camera(DecoratedBarcodeView scanner) {
        // getCameraManager is private on CameraInstance and camera is private on CameraManager.
        // Any reflection failure becomes an AssertionError, so the test fails directly.
        try {
            Method manager = CameraInstance.class.getDeclaredMethod("getCameraManager");
            manager.setAccessible(true);
            Field camera = CameraManager.class.getDeclaredField("camera");
            camera.setAccessible(true);
            return (Camera) camera.get(manager.invoke(scanner.getBarcodeView().getCameraInstance()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An NV21 frame of the preview size: the QR code, black on white, in its middle. */
    private static byte[] frame(String code, Camera.Size size) throws WriterException {
        // For a 640x480 preview, side is 160 and the buffer holds 640*480*3/2 = 460800 bytes. The
        // code is then placed with left=240 and top=160 when the writer returns 160 by 160.
        int side = Math.min(size.width, size.height) / 3;
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Filling with 128 leaves the chroma plane neutral. The luma plane that follows is
        // overwritten entirely.
        Arrays.fill(nv21, (byte) 128);
        int left = (size.width - qr.getWidth()) / 2;
        int top = (size.height - qr.getHeight()) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean inside = x >= left && y >= top && x < left + qr.getWidth() && y < top + qr.getHeight();
                // Luma 0 marks a set module and 255 marks background, giving black on white.
                nv21[y * size.width + x] = (byte) (inside && qr.get(x - left, y - top) ? 0 : 255);
            }
        }
        return nv21;
    }

    /** The device's JPEG encoder, which Robolectric lacks: NV21 to ARGB, then a JPEG through Bitmap. */
    @Implements(YuvImage.class)
    public static class ShadowYuvImage {
        @RealObject
        private YuvImage image;

        @Implementation
        protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
            int width = image.getWidth();
            byte[] yuv = image.getYuvData();
            int[] argb = new int[rect.width() * rect.height()];
            for (int y = rect.top; y < rect.bottom; y++) {
                for (int x = rect.left; x < rect.right; x++) {
                    // In NV21 the interleaved V,U plane follows the width*height luma bytes, and
                    // each pair serves a 2x2 block. For width 640, height 480 and pixel (3,5), uv
                    // = 307200 + 2*640 + 2 = 308482, with V at that index and U after it.
                    int uv = width * image.getHeight() + (y / 2) * width + (x & ~1);
                    // Masking with 0xff reads the signed byte as 0 to 255.
                    float luma = yuv[y * width + x] & 0xff;
                    float v = (yuv[uv] & 0xff) - 128;
                    float u = (yuv[uv + 1] & 0xff) - 128;
                    // Converts with the standard BT.601 full-range coefficients and packs opaque
                    // ARGB.
                    argb[(y - rect.top) * rect.width() + x - rect.left] = 0xff000000
                            | clamp(luma + 1.402f * v) << 16 | clamp(luma - 0.344f * u - 0.714f * v) << 8 | clamp(luma + 1.772f * u);
                }
            }
            return Bitmap.createBitmap(argb, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }

        /**
         * Rounds and limits the result to 0 to 255, so a channel cannot spill into its neighbour's
         * bits. For example, 255 + 1.402*127 ≈ 433 becomes 255.
         */
        private static int clamp(float value) {
            return Math.max(0, Math.min(255, Math.round(value)));
        }
    }
}
