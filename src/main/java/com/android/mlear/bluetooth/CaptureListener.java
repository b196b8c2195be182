/*
 * Click handler for the capture button that asks the activity to send the second command, which
 * checks the connection first.
 */
package com.android.mlear.bluetooth;

import android.view.View;

/**
 * 拍照
 *	
 */
class CaptureListener implements View.OnClickListener {
	final Bluetooth activity;

	// 构造方法
	CaptureListener(Bluetooth activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendCommandTwo();
	}
}
