/*
 * Scanner screen: initView builds a zxing CaptureManager on the barcode view, configures it from
 * the launching intent and starts decoding. Every later lifecycle, permission and saved-state
 * callback is passed on to that manager, so the camera starts, stops and restores together with
 * the activity. A button toggles the torch, tracked in torchOn because the view's torch state is
 * not read back, and key presses go to the barcode view before the activity.
 */
package com.evravia.smartcover.ui.scan;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.ActivityScanBinding;
import com.journeyapps.barcodescanner.CaptureManager;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Capture screen for IntentIntegrator: CaptureManager decodes once and returns zxing's result.
 */
public class ScanActivity extends BaseActivity<ActivityScanBinding, ScanViewModel> {
    private CaptureManager capture;
    /**
     * Starts false, assuming the torch is off when the screen opens; each tap flips it and sets
     * the torch to match.
     */
    private boolean torchOn;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        viewModel.setTitleText("扫一扫");
        capture = new CaptureManager(this, binding.barcodeScannerView);
        // Runs before decode() so the options carried by the launching intent, and any saved
        // state, apply to the scan.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts a single decode attempt; CaptureManager handles returning its result to the
        // caller.
        capture.decode();
        binding.switchFlashlight.setOnClickListener(v -> {
            torchOn = !torchOn;
            if (torchOn) {
                binding.barcodeScannerView.setTorchOn();
            } else {
                binding.barcodeScannerView.setTorchOff();
            }
        });
    }

    @Override
    public ScanViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ScanViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CaptureManager resumes the camera preview here and pauses it in onPause, so each call
        // must mirror the activity's own callback.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets CaptureManager store its state in the same bundle that initializeFromIntent reads
        // on recreation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the camera permission answer on to CaptureManager, which handles the result of
        // its own permission request.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees the key first; only keys it does not consume reach the default
        // handling, such as back.
        return binding.barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
