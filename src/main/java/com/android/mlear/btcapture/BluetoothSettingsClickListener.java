/*
 * Click handler that logs a marker at error level under the home activity's TAG, then opens the
 * system Bluetooth settings screen from that activity.
 */
package com.android.mlear.btcapture;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class BluetoothSettingsClickListener implements View.OnClickListener {
    final BtCaptureHome home;

    BluetoothSettingsClickListener(BtCaptureHome home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Log.e(this.home.TAG, "BtCapture_Set");
        // No component is named, so the platform resolves this action; startActivity throws
        // ActivityNotFoundException when nothing handles it, and nothing here catches that.
        Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        this.home.startActivity(intent);
    }
}
