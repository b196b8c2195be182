/*
 * Created in UpdateManager's field initializer, so it runs on the looper of the thread that
 * constructed the manager. Message 1 copies progress into the bar; message 2 installs the APK and
 * turns off further checks.
 */
package com.android.mlear.update;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
	final UpdateManager updater;

	UpdateHandler(UpdateManager updater) {
		this.updater = updater;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			updater.progressBar.setProgress(updater.progress);
			break;
		case 2:
			updater.installDownloadedApk();

			// 停止更新
			UpdateManager.checkEnabled = false;
			break;
		}
	}
}
