/*
 * Shows the home page and attaches three click listeners, each given this activity; openCamera
 * starts CameraActivity and openSetting starts the Bluetooth setting tips screen.
 */
package com.android.mlear.btcapture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.mlear.btcapturemb.R;
import com.android.mlear.camera.CameraActivity;

/**
 * Home page: opens the camera, the system Bluetooth settings, and the Bluetooth setting tips.
 */
public class BtCaptureHome extends Activity {
    static final String TAG = "BtCaptureHome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.bt_enter_camera).setOnClickListener(new HomeActionClickListener(this));
        findViewById(R.id.camera_descption_1).setOnClickListener(new HomeActionAltClickListener(this));
        findViewById(R.id.bt_pic_con).setOnClickListener(new BluetoothSettingsClickListener(this));
    }

    void openCamera() {
        startActivity(new Intent(this, CameraActivity.class));
    }

    /**
     * Takes a View, the signature a layout's onClick attribute needs; the view itself is not used.
     */
    public void openSetting(View view) {
        startActivity(new Intent(this, BtCaptureHome_Setting.class));
    }
}
