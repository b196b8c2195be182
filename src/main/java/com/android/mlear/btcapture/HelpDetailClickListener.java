/*
 * Click handler for the help screen that launches BtCaptureHelp_Detail with an explicit intent,
 * using the help activity it holds as context and as the caller.
 */
package com.android.mlear.btcapture;

import android.content.Intent;
import android.view.View;

class HelpDetailClickListener implements View.OnClickListener {
    final BtCaptureHelp help;

    HelpDetailClickListener(BtCaptureHelp help) {
        this.help = help;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.help, BtCaptureHelp_Detail.class);
        this.help.startActivity(intent);
    }
}
