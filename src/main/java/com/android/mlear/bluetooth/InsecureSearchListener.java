/*
 * Opens DeviceListActivity for a result with the insecure request code, so onActivityResult later
 * connects to the chosen device without the secure flag.
 */
package com.android.mlear.bluetooth;

import android.content.Intent;
import android.view.View;

/**
 * 非安全连接
 *	
 */
class InsecureSearchListener implements View.OnClickListener {
	final Bluetooth activity;

	// 构造方法
	InsecureSearchListener(Bluetooth activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent serverIntent = new Intent(activity,
				DeviceListActivity.class);
		activity.startActivityForResult(serverIntent,
				Bluetooth.REQUEST_CONNECT_DEVICE_INSECURE);
	}
}
