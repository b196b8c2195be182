/*
 * Positive button of the update prompt: closes the prompt and opens the progress dialog, which
 * starts the download. The prompt has only a cancel listener, so this dismissal leaves the check
 * thread looping until the progress dialog closes.
 */
package com.android.mlear.update;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	final UpdateManager updater;

	ConfirmClickListener(UpdateManager updater) {
		this.updater = updater;
	}

	// 显示进度条
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 开始显示下载进度条
		updater.showDownloadDialog();
	}
}
