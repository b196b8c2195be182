/*
 * Shows the help text screen by setting its layout and does nothing else.
 */
package com.android.mlear.btcapture;

import android.app.Activity;
import android.os.Bundle;

import com.android.mlear.btcapturemb.R;

/**
 * Help text.
 */
public class BtCaptureHelp_Detail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpdetail);
    }
}
