/*
 * Click handler for the help screen: every click builds a new m from the com.umeng.fb package with
 * the help activity, then calls e() on it.
 */
package com.android.mlear.btcapture;

import android.view.View;

import com.umeng.fb.m;

class HelpFeedbackClickListener implements View.OnClickListener {
    final BtCaptureHelp help;

    HelpFeedbackClickListener(BtCaptureHelp help) {
        this.help = help;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        m agent = new m(this.help);
        agent.e();
    }
}
