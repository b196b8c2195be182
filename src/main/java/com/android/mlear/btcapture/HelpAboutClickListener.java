/*
 * Click handler for the help screen that opens BtCaptureAbout through an explicit intent, with the
 * help activity acting as both the intent's context and its launcher.
 */
package com.android.mlear.btcapture;

import android.content.Intent;
import android.view.View;

class HelpAboutClickListener implements View.OnClickListener {
    final BtCaptureHelp help;

    HelpAboutClickListener(BtCaptureHelp help) {
        this.help = help;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.help, BtCaptureAbout.class);
        this.help.startActivity(intent);
    }
}
