/*
 * Drives the alarm detail screen: confirming handling, attaching a photo through pick and crop,
 * reporting a remark, and the map navigation sheet. The first test enters from a device's alarm
 * list, so the list's refresh after a successful report can be seen; the others open the screen
 * directly with a hand-made alarm parcelled as data. The failure cases are a non-success dispose
 * answer, an upload of an empty file, a crop that wrote nothing, a missing map app and malformed
 * coordinates. The helpers chain: pickAndCrop confirms handling and answers the pick, attachPhoto
 * finishes the crop, and report sends the remark.
 */
package com.evravia.smartcover.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.ui.alert.LogUserAlertActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// tall enough for every row of the detail list
@Config(qualifiers = "h1600dp")
public class CommonDetailActivityTest extends AppTest {

    /**
     * Runs before each test, so the screens built there can take photos without a permission
     * request.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void handlingAnAlarmWithACameraPhotoReportsItClosesAndRefreshesTheList() throws Exception {
        // HZ0009's alarm list is the entry point, so its refresh after the report can be watched.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogUserAlertActivity.class)
                .putExtra("deviceCode", "HZ0009").putExtra("nodeName", "井盖009");
        LogUserAlertActivity list = Robolectric.buildActivity(LogUserAlertActivity.class, intent).setup().get();
        View listRoot = list.getWindow().getDecorView();
        waitFor(() -> withText(listRoot, "井盖开启告警") != null);
        ((View) withText(listRoot, "井盖开启告警").getParent()).performClick();
        // The detail is built from the intent the row started, carrying the alarm as it was
        // parcelled.
        CommonDetailActivity activity = Robolectric.buildActivity(CommonDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // Runs posted work so the detail rows are bound before their text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Each label and its expected value must appear somewhere on screen; their order is not
        // checked.
        for (String field : new String[]{"告警id", "3", "传感器", "井盖状态", "设备码", "HZ0009", "警告类型", "严重", "报警描述", "井盖被打开"}) {
            assertNotNull(field, withText(root, field));
        }

        // Counting starts before the photo so that both the upload and dispose answers are
        // covered.
        AtomicInteger mainThreadReads = mainThreadBodyReads();
        attachPhoto(activity, 0);
        report(activity, "井盖已复位");
        waitFor(activity::isFinishing);
        assertEquals("告警处理成功", toastText());
        assertEquals(0, mainThreadReads.get()); // upload and dispose answers are read off the main thread
        // The list drops the handled alarm once it reloads after the report.
        waitFor(() -> withText(listRoot, "井盖开启告警") == null);
    }

    @Test
    public void aDisposeAnswerOtherThanSuccessKeepsTheScreen() throws IOException {
        // Id 99 is an alarm the server answers with non-success.
        CommonDetailActivity activity = open(alarm("99", "120.1290,30.2620"));
        attachPhoto(activity, 1);
        report(activity, "");
        // Other toasts may come first, so the wait ends only on the error text.
        waitFor(() -> ShadowToast.getLatestToast() != null && "告警处理错误".equals(toastText()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUploadAnswerOtherThanTrueStopsBeforeDisposing() throws IOException {
        CommonDetailActivity activity = open(alarm("3", "120.1290,30.2620"));
        // the photo is lost from storage before the upload: the server refuses an empty file
        new FileOutputStream(attachPhoto(activity, 1)).close();
        report(activity, "");
        // The report stops at the upload, so the screen stays open.
        waitFor(() -> ShadowToast.getLatestToast() != null && "上传失败".equals(toastText()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCropThatCannotBeCompressedIsToldAndKeepsTheScreen() throws IOException {
        CommonDetailActivity activity = open(alarm("3", "120.1290,30.2620"));
        // Stops at the crop request so the test controls what the crop app leaves behind.
        Intent crop = pickAndCrop(activity, 1);
        // the crop app answers OK without writing its file
        new File(crop.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath()).delete();
        // The screen then has a missing file to compress and must report that instead of
        // finishing.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("图片压缩失败！", toastText());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void navigationNeedsAnInstalledMapApp() {
        CommonDetailActivity activity = open(alarm("3", "120.1290,30.2620"));
        // With its app absent, each map choice only shows a toast.
        assertEquals("没有安装百度地图,请先安装再一键导航", navigate(activity, 0));
        assertEquals("没有安装高德地图,请先安装再一键导航", navigate(activity, 1));
        // Null confirms that neither choice started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The shadow package manager now lists both map apps as installed.
        install(activity, "com.baidu.BaiduMap");
        install(activity, "com.autonavi.minimap");
        navigate(activity, 0);
        // The Baidu link puts latitude first; only its start is checked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("baidumap://map/geocoder?location=30.2"));
        navigate(activity, 1);
        Uri gaode = shadowOf(activity).getNextStartedActivity().getData();
        // Coordinates are swapped and their trailing zeros dropped: 120.1290,30.2620 becomes dlat
        // 30.262 and dlon 120.129.
        assertEquals("30.262", gaode.getQueryParameter("dlat"));
        assertEquals("120.129", gaode.getQueryParameter("dlon"));
        // The device address is used as the destination name.
        assertEquals("井盖009路", gaode.getQueryParameter("dname"));

        SelectForOutsideResponseEntity corner = alarm("3", "120.1290,30.2620");
        // The & and # characters must come back as one query value, so the name has to be encoded
        // in the link.
        corner.setDevice_address("文一路&古墩路口#2");
        CommonDetailActivity other = open(corner);
        navigate(other, 1);
        assertEquals("文一路&古墩路口#2", shadowOf(other).getNextStartedActivity().getData().getQueryParameter("dname"));
    }

    @Test
    public void navigationIgnoresACoordinateThatIsNotTwoNumbers() {
        // A space separator, three parts, and a space after the comma are each rejected.
        for (String lonLat : new String[]{"120.1290 30.2620", "120.1,30.2,1", "120.1290, 30.2620"}) {
            CommonDetailActivity activity = open(alarm("3", lonLat));
            install(activity, "com.baidu.BaiduMap");
            navigate(activity, 0);
            assertNull(shadowOf(activity).getNextStartedActivity());
            // No toast either, so a bad coordinate is ignored without any message.
            assertNull(ShadowToast.getLatestToast());
        }
    }

    private static void install(Activity activity, String pkg) {
        // A PackageInfo with only the package name is enough for the package to count as installed
        // here.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /**
     * Only the id and coordinates vary between tests; the name, device code and address stay
     * fixed.
     */
    private static SelectForOutsideResponseEntity alarm(String id, String lonLat) {
        SelectForOutsideResponseEntity alarm = new SelectForOutsideResponseEntity();
        alarm.setId(id);
        alarm.setName("井盖开启告警");
        alarm.setDevice_code("HZ0009");
        alarm.setDevice_address("井盖009路");
        alarm.setLonLat(lonLat);
        return alarm;
    }

    private static CommonDetailActivity open(SelectForOutsideResponseEntity alarm) {
        // The tag alertDetail selects the alarm view, and the alarm is parcelled under data the
        // same way the list screen sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonDetailActivity.class)
                .putExtra("tag", "alertDetail").putExtra("data", alarm);
        CommonDetailActivity activity = Robolectric.buildActivity(CommonDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps 一键导航, picks the map in the sheet and returns the toast shown, if any. */
    private static String navigate(Activity activity, int map) {
        // The button is found by its label; if it is missing, the click throws.
        withText(activity.getWindow().getDecorView(), "一键导航").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(map);
        shadowOf(Looper.getMainLooper()).idle();
        // Null only when no toast has been shown since the last reset; otherwise this is the
        // latest toast, even one shown by an earlier call.
        return ShadowToast.getLatestToast() == null ? null : toastText();
    }

    /** Confirms handling, takes a photo by camera (0) or album (1), crops it; returns the saved photo. */
    private static File attachPhoto(CommonDetailActivity activity, int source) throws IOException {
        // The name is CL, the alarm id, then _HZ0009.jpg; for example, id 3 gives CL3_HZ0009.jpg.
        File photo = new File(CommonDetailActivity.parentDir, "CL" + activity.getIntent()
                .<SelectForOutsideResponseEntity>getParcelableExtra("data").getId() + "_HZ0009.jpg");
        // Deleted first so the wait below cannot pass on a file left by an earlier run.
        photo.delete();
        Intent crop = pickAndCrop(activity, source);
        // Writes the image the crop app would produce at its output path.
        jpeg(new File(crop.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath()));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        // The file may appear only after the result is handled, so the test waits for it.
        waitFor(photo::exists);
        return photo;
    }

    /** Confirms handling, takes a photo by camera (0) or album (1); returns the crop request. */
    private static Intent pickAndCrop(CommonDetailActivity activity, int source) throws IOException {
        withText(activity.getWindow().getDecorView(), "处理报警").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirmation take effect before the photo control is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.image).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(source == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, pick.intent.getAction());
        // For the camera the app reads this fixed file; for the album the file is returned as the
        // picked URI.
        File raw = jpeg(new File(CommonDetailActivity.parentDir, "img_org.jpg"));
        // The camera result carries no data because the capture was written to the app's own
        // output path.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, source == 0 ? null : new Intent().setData(Uri.fromFile(raw)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        return crop.intent;
    }

    /** Taps 上报处理 and sends the remark. */
    private static void report(Activity activity, String remark) {
        withText(activity.getWindow().getDecorView(), "上报处理").performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(remark);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static File jpeg(File file) throws IOException {
        // Parent folders are created, since parentDir may not exist yet in a fresh run.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
