/*
 * Click handler for the enter-camera button that asks the activity to send the first command,
 * which checks the connection first.
 */
package com.android.mlear.bluetooth;

import android.view.View;

/**
 * 进入照相机
 * 
 */
class EnterCameraListener implements View.OnClickListener {
	final Bluetooth activity;

	// 构造方法
	EnterCameraListener(Bluetooth activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendCommandOne();
	}
}
