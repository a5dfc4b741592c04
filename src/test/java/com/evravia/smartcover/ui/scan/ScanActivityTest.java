package com.evravia.smartcover.ui.scan;

import static com.evravia.smartcover.ui.common.AddDeviceTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.common.AddDeviceTest;
import com.evravia.smartcover.ui.common.CommonDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScanActivityTest extends AppTest {

    @Test
    public void theFlashlightTogglesAndTheScannedCodeFillsTheForm() {
        CommonDetailActivity form = AddDeviceTest.form();
        row(form, "设备码").getChildAt(5).performClick();
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        List<String> torch = new ArrayList<>();
        ((DecoratedBarcodeView) activity.findViewById(R.id.barcode_scanner_view)).setTorchListener(new DecoratedBarcodeView.TorchListener() {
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
        // what the capture manager returns after a decode
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result("HZ0200", null, null, BarcodeFormat.QR_CODE), null), null);
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HZ0200", ((EditText) row(form, "设备码").getChildAt(2)).getText().toString());
    }
}
