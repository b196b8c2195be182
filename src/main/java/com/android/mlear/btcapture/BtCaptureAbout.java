/*
 * Shows the about screen by setting its layout; it has no other behavior.
 */
package com.android.mlear.btcapture;

import android.app.Activity;
import android.os.Bundle;

import com.android.mlear.btcapturemb.R;

/**
 * About screen.
 */
public class BtCaptureAbout extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
