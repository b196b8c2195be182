/*
 * Shows the phone page; openRemoteControl, which takes a View as layout onClick handlers do,
 * starts the Bluetooth activity.
 */
package com.android.mlear.btcapture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.mlear.bluetooth.Bluetooth;
import com.android.mlear.btcapturemb.R;

/**
 * Phone page: opens the Bluetooth remote control.
 */
public class BtCapturePhone extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
    }

    public void openRemoteControl(View view) {
        startActivity(new Intent(this, Bluetooth.class));
    }
}
