package com.android.mlear.update;

import android.content.DialogInterface;

/**
 * 取消下载
 */
class CancelClickListener implements DialogInterface.OnClickListener {
	final UpdateManager updater;

	CancelClickListener(UpdateManager updater) {
		this.updater = updater;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 设置取消状态
		updater.cancelled = true;
	}
}
