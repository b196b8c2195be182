/*
 * Click handler for the help screen that starts BtCaptureDisclaimer through an explicit intent,
 * built from and launched by the help activity passed in.
 */
package com.android.mlear.btcapture;

import android.content.Intent;
import android.view.View;

class HelpDisclaimerClickListener implements View.OnClickListener {
    final BtCaptureHelp help;

    HelpDisclaimerClickListener(BtCaptureHelp help) {
        this.help = help;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.help, BtCaptureDisclaimer.class);
        this.help.startActivity(intent);
    }
}
