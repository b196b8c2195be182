/*
 * Click handler that behaves exactly like HomeActionAltClickListener: any click calls openCamera
 * on the stored home activity, whatever view was clicked.
 */
package com.android.mlear.btcapture;

import android.view.View;

class HomeActionClickListener implements View.OnClickListener {
    final BtCaptureHome home;

    HomeActionClickListener(BtCaptureHome home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.home.openCamera();
    }
}
