/*
 * Opens DeviceListActivity for a result with the secure request code, so onActivityResult later
 * connects to the chosen device with the secure flag set.
 */
package com.android.mlear.bluetooth;

import android.content.Intent;
import android.view.View;

/**
 * 连接设备
 * 
 */
class SecureSearchListener implements View.OnClickListener {
	final Bluetooth activity;

	// 构造方法
	SecureSearchListener(Bluetooth activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent serverIntent = new Intent(activity,
				DeviceListActivity.class);
		activity.startActivityForResult(
				serverIntent, Bluetooth.REQUEST_CONNECT_DEVICE_SECURE);
	}
}
