/*
 * Shows the help page and gives each of its four text items a click listener that receives this
 * activity, for about, help text, disclaimer and feedback.
 */
package com.android.mlear.btcapture;

import android.app.Activity;
import android.os.Bundle;

import com.android.mlear.btcapturemb.R;

/**
 * Help page: about, help text, disclaimer and feedback.
 */
public class BtCaptureHelp extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        findViewById(R.id.tv_about).setOnClickListener(new HelpAboutClickListener(this));
        findViewById(R.id.tv_help).setOnClickListener(new HelpDetailClickListener(this));
        findViewById(R.id.tv_copyright).setOnClickListener(new HelpDisclaimerClickListener(this));
        findViewById(R.id.tv_feedback).setOnClickListener(new HelpFeedbackClickListener(this));
    }
}
