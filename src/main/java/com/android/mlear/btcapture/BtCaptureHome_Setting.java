/*
 * Shows a tip whose whole text is one clickable span that receives this activity;
 * openBluetoothSettings opens the system Bluetooth settings screen and back closes this one.
 */
package com.android.mlear.btcapture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.android.mlear.btcapturemb.R;

/**
 * Bluetooth setting tips, whose text links to the system Bluetooth settings.
 */
public class BtCaptureHome_Setting extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_setting);
        SpannableString tip = new SpannableString(getString(R.string.bt_setting_tip));
        // The span runs from index 0 to the full length, so a tap anywhere on the tip triggers it.
        tip.setSpan(new SettingClickableSpan(this), 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tipText = (TextView) findViewById(R.id.bt_open_tip);
        tipText.setText(tip);
        // Without LinkMovementMethod a TextView does not pass taps on to clickable spans.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    void openBluetoothSettings() {
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    public void back(View view) {
        finish();
    }
}
