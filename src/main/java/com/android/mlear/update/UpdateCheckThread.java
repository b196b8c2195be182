/*
 * Gives the update check its own Looper so dialogs built on this thread can handle events. It
 * shows the prompt when an update exists and loops until a dialog listener quits. When the static
 * checkEnabled is false, the thread does nothing.
 */
package com.android.mlear.update;

import android.os.Looper;

class UpdateCheckThread extends Thread {
	final UpdateManager updater;

	UpdateCheckThread(UpdateManager updater) {
		this.updater = updater;
	}

	public void run() {
		Looper.prepare();

		if (UpdateManager.checkEnabled) {
			if (updater.isUpdateAvailable()) {
				updater.showUpdateDialog();
			} else {
				// 设置标志，退出下载
				UpdateManager.checkEnabled = false;
				// 没有对话框要处理，消息循环随即结束
				Looper.myLooper().quit();
			}
			// Blocks until LaterClickListener or CancelClickListener quits the looper.
			Looper.loop();
		}
	}
}
