/*
 * Drives a capture-then-crop flow for a single image on behalf of an activity. takePhoto or
 * openAlbum launches the camera or the gallery; cropRawByCamera or cropRawByAlbum then launches
 * the system crop action, which writes to a fixed crop file; getCropBitmap decodes that file.
 * Paths are built at construction from a directory and two file names. takePhotoUri and
 * localUserIconUri carry state between calls, so cropRawByCamera needs takePhoto to run first and
 * getCropBitmap needs a crop intent to have been built. Results come back through the activity's
 * onActivityResult with the request codes the caller passed in.
 */
package com.evravia.smartcover.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CropPhotoHelper {
    private static int output_X = ScreenUtils.getAppScreenWidth();
    /**
     * Height is the width divided by 1.73 and truncated; a 1080 px width gives 624.
     */
    private static int output_Y = (int) (ScreenUtils.getAppScreenWidth() / 1.73);
    private String localUserImgPath;

    private String parentDir;
    private String localUserImgName;
    private String localUserCropImgPath;
    private String localUserCropImgName;

    private Uri takePhotoUri;
    private Uri localUserIconUri;

    private Activity instance;

    public Uri getTakePhotoUri() {
        return takePhotoUri;
    }

    public void setTakePhotoUri(Uri takePhotoUri) {
        this.takePhotoUri = takePhotoUri;
    }

    public Uri getLocalUserIconUri() {
        return localUserIconUri;
    }

    public void setLocalUserIconUri(Uri localUserIconUri) {
        this.localUserIconUri = localUserIconUri;
    }

    public CropPhotoHelper(Activity instance, String localUserImgName, String localUserCropImgName, String dir) {
        this.instance = instance;
        this.localUserImgName = localUserImgName;
        // dir is joined by plain concatenation, so it must end with a separator: "a/" plus "b.jpg"
        // gives "a/b.jpg", while "a" gives "ab.jpg".
        this.localUserImgPath = dir + localUserImgName;
        this.localUserCropImgName = localUserCropImgName;
        this.localUserCropImgPath = dir + localUserCropImgName;

        this.parentDir = dir;
    }

    public void takePhoto(boolean isDeleteOld, int requestCode) {
        FileUtils.createOrExistsDir(parentDir);
        File file = new File(localUserImgPath);
        // The target is recreated empty only when isDeleteOld is true. Failures are printed, and
        // the capture is launched anyway.
        if (isDeleteOld) {
            try {
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The URI is stored in takePhotoUri so that cropRawByCamera can later crop the same file.
        takePhotoUri = UriUtils.file2Uri(file);
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
        instance.startActivityForResult(intentFromCapture, requestCode);

    }

    public void openAlbum(int requestCode) {
        FileUtils.createOrExistsDir(parentDir);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        instance.startActivityForResult(intent, requestCode);
    }

    //裁剪原生相机照片
    public void cropRawByCamera(int requestCode) {
        Intent intent = getCropImgIntent();
        // If takePhoto was never called, the intent is sent with no data, and read permission is
        // granted only when a URI exists.
        if (takePhotoUri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(takePhotoUri, "image/*");
        }
        instance.startActivityForResult(intent, requestCode);
    }

    public void cropRawByAlbum(Uri inputUri, int requestCode) {
        LogUtils.i("cropRawByAlbum inputUri=" + inputUri);
        Intent intent = getCropImgIntent();
        if (inputUri != null) {
            intent.setDataAndType(inputUri, "image/*");

        }
        instance.startActivityForResult(intent, requestCode);
    }

    @NonNull
    private Intent getCropImgIntent() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra("crop", "true");//可裁剪

        intent.putExtra("scale", false);
        //不回传数据
        intent.putExtra("return-data", false);

        // Each crop intent deletes and recreates the crop file, so the previous crop result is
        // lost as soon as another crop starts.
        File file = new File(localUserCropImgPath);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        localUserIconUri = Uri.fromFile(file);
        if (localUserIconUri != null) {//设置裁剪照存放照片路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, localUserIconUri);
        }


        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    public Bitmap getCropBitmap() {
        Bitmap bitmap = null;
        // The stream is closed by try-with-resources. The method returns null on an IOException,
        // and BitmapFactory also returns null for undecodable data, so callers must handle null.
        try (InputStream in = instance.getContentResolver().openInputStream(localUserIconUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public String getLocalUserCropImgPath() {
        return localUserCropImgPath;
    }

    /**
     * A new path only affects crop intents built afterwards, because localUserIconUri is derived
     * from it in getCropImgIntent.
     */
    public void setLocalUserCropImgPath(String localUserCropImgPath) {
        this.localUserCropImgPath = localUserCropImgPath;
    }
}
