/*
 * Click handler that sends every click to openCamera on the home activity it was built with,
 * ignoring the clicked View.
 */
package com.android.mlear.btcapture;

import android.view.View;

class HomeActionAltClickListener implements View.OnClickListener {
    final BtCaptureHome home;

    HomeActionAltClickListener(BtCaptureHome home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.home.openCamera();
    }
}
