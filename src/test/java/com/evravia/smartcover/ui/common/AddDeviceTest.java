/*
 * Drives the add-device form of the detail screen: the location fill-in, typing a code, attaching
 * a photo by camera or album through pick and crop, then confirming the add and fetching the
 * device from the server. Other tests cover a missing code, a location fix without a usable
 * address and a denied location permission. The helpers find views by their position in the form
 * layout, so reordering rows or children breaks them; form, row, text and find are public and
 * shared with other tests.
 */
package com.evravia.smartcover.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.utils.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddDeviceTest extends AppTest {

    @Test
    public void typedCodeOwnLocationAndCameraPhotoAddTheDevice() throws Exception {
        CommonDetailActivity activity = form();
        // The address and coordinates come from the location fix that form waits for.
        assertEquals("浙江省杭州市拱墅区武林街道武林广场", text(row(activity, "设备地址"), 3));
        String lonLat = text(row(activity, "经纬度"), 3);
        // The pattern accepts any trailing digits, so only the leading degrees are pinned: 120.15…
        // and 30.27….
        assertTrue(lonLat.matches("120\\.15\\d+,30\\.27\\d+"));
        ((EditText) row(activity, "设备码").getChildAt(2)).setText("HZ0100");
        // Counting starts before the photo, so every upload and add answer read after this point
        // is counted.
        AtomicInteger mainThreadReads = mainThreadBodyReads();
        photo(activity, 0);
        // The crop is saved under the typed code, so this file appearing shows that the crop
        // result was handled.
        waitFor(() -> new File(CommonDetailActivity.parentDir + "HZ0100.jpg").exists());
        submit(activity);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否要添加设备码为HZ0100的设备", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the add answer has been handled.
        waitFor(activity::isFinishing);
        assertEquals("报装成功", toastText());
        assertEquals(0, mainThreadReads.get()); // upload and add answers are read off the main thread
        // Fetches the device straight from the server by its code to see what the add stored.
        try (Scanner s = new Scanner(new URL(RetrofitClient.baseUrl + "service/node/selectAllForMap?device_code=HZ0100").openStream(), "UTF-8")) {
            // With the \A delimiter, next() returns the whole stream as one token.
            String device = s.useDelimiter("\\A").next();
            // The stored coordinates must equal the ones shown in the form, and the photo path
            // must be the file uploaded for HZ0100.
            assertTrue(device, device.contains("\"lonLat\":\"" + lonLat + "\",\"file_path\":\"image/upload/HZ0100.jpg\""));
        }
    }

    @Test
    public void codeIsNeededToAddAndToKeepAnAlbumPhoto() throws IOException {
        CommonDetailActivity activity = form();
        // Submitting with the code field empty must give the toast and no confirmation.
        submit(activity);
        assertEquals("请输入设备码", toastText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Reset so that the next toast read comes from the album path.
        ShadowToast.reset();
        Intent album = photo(activity, 1);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Without a code, the album photo is refused after the crop with the same toast.
        assertEquals("请输入设备码", toastText());
    }

    @Test
    public void aFixWithoutAddressIsNotALocation() {
        // Set before the form is built and cleared in finally, so later tests get their usual fix.
        System.setProperty("amap.location", "30.3300,120.0000");
        try {
            CommonDetailActivity activity = form();
            ((EditText) row(activity, "设备码").getChildAt(2)).setText("HZ0101");
            submit(activity);
            assertEquals("定位未完成", toastText());
        } finally {
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void deniedLocationGivesItsToast() {
        // Built without granting permissions, so the screen asks for them during setup.
        CommonDetailActivity activity = Robolectric.buildActivity(CommonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonDetailActivity.class).putExtra("tag", "addDevice")).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Answers the captured request with its own request code, as if the user refused both
        // entries.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限被拒绝", toastText());
    }

    /** The add-device form with every permission granted, after its location fix. */
    public static CommonDetailActivity form() {
        // Location, camera and storage are granted before the build, so none of these steps stops
        // on a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CommonDetailActivity activity = Robolectric.buildActivity(CommonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonDetailActivity.class).putExtra("tag", "addDevice")).setup().get();
        // Runs queued main-thread work so the fix reaches the form before callers read it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the photo, picks camera (0) or album (1), answers it and the crop with small JPEGs; returns the pick intent. */
    private static Intent photo(CommonDetailActivity activity, int source) throws IOException {
        // The image list is the second child of the titled row's parent, directly after the row.
        RecyclerView images = (RecyclerView) ((ViewGroup) row(activity, "设备图片").getParent()).getChildAt(1);
        images.getChildAt(0).findViewById(R.id.image).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answer = null;
        if (source == 0) {
            // The camera writes to a path the app chose, so the test writes a JPEG there and the
            // result carries no data.
            jpeg(CommonDetailActivity.parentDir + "img_org.jpg");
        } else {
            File picked = new File(activity.getCacheDir(), "album.jpg");
            jpeg(picked.getPath());
            // The album result points at the picked file by its file URI.
            answer = new Intent().setData(Uri.fromFile(picked));
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, answer);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop must read from the camera's output file or from the picked album URI.
        assertEquals(source == 0 ? pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : answer.getData(), crop.getData());
        // The test acts as the crop app by writing a JPEG to the crop's output path.
        jpeg(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        return pick;
    }

    private static void jpeg(String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // An 8x8 bitmap keeps the file tiny while still being a valid JPEG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static void submit(Activity activity) {
        // The root is the content view's first child; its third child's second child is the submit
        // control.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(2)).getChildAt(1).performClick();
    }


    /** The row of the detail list whose title is the name. */
    public static ViewGroup row(Activity activity, String name) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each list item's first child is the row; child 1 holds the title and callers read
            // the value at child 3.
            ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            // A RecyclerView has only its laid-out rows as children, so a row off screen is not
            // found.
            if (name.equals(text(row, 1))) return row;
        }
        // Failing with the name shows which row was missing.
        throw new AssertionError(name);
    }

    public static String text(ViewGroup row, int i) {
        return ((TextView) row.getChildAt(i)).getText().toString();
    }

    public static <T> T find(View v, Class<T> c) {
        // Depth-first: the view itself is checked first, then its children in order, and the first
        // match wins.
        if (c.isInstance(v)) return c.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c);
            if (t != null) return t;
        }
        // Null when nothing in the tree has the type.
        return null;
    }
}
