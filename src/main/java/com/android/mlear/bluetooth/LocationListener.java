/*
 * Click handler that asks the activity to make the adapter discoverable, which shows a prompt only
 * if needed.
 */
package com.android.mlear.bluetooth;

import android.view.View;

/**
 * 可搜索
 * 
 */
class LocationListener implements View.OnClickListener {
	final Bluetooth activity;

	// 构造方法
	LocationListener(Bluetooth activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.ensureDiscoverable();
	}
}
