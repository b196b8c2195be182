/*
 * Clickable span whose tap calls openBluetoothSettings on the BtCaptureHome_Setting it was built
 * with; the tapped widget is ignored.
 */
package com.android.mlear.btcapture;

import android.text.style.ClickableSpan;
import android.view.View;

class SettingClickableSpan extends ClickableSpan {
    final BtCaptureHome_Setting setting;

    SettingClickableSpan(BtCaptureHome_Setting setting) {
        this.setting = setting;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        this.setting.openBluetoothSettings();
    }
}
