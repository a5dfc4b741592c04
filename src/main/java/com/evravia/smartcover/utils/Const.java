package com.evravia.smartcover.utils;

import com.blankj.utilcode.util.AppUtils;
import com.evravia.smartcover.R;

public interface Const {
    String MESSAGE_REFRESH_MAP_DEVICE_LIST = "message_refresh_map_device_list";
    String MESSAGE_REFRESH_SCAN_RESULT = "message_refresh_scan_result";
    String MESSAGE_CHOOSE_LOC = "message_choose_loc";
    String MESSAGE_REFRESH_DIPOSIT_SUCCESS = "message_refresh_diposit_success";


    /**
     * Authority built from the package name; it must match the FileProvider declared for this app.
     */
    String FileProviderValue = AppUtils.getAppPackageName() + ".fileprovider";
    //request code
    int REQUEST_TACKPIC_CODE = 10001;//选择相机请求代码
    int REQUEST_CHOOSE_PHOTO_CODE = 10002;//选择相册请求代码
    int REQUEST_CROP_IMAGE_CODE = 10003;//裁剪选择请求代码

    /**
     * Resource URI of the add-image icon, built from its resource id.
     */
    String ADD_IMAGE_URL = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add_image;

}
