/*
 * Acts as both the negative button and the dismiss listener of the progress dialog. The button
 * sets the cancelled flag polled by the download loop. Any dismissal quits the looper of the
 * thread that built the dialog, which lets UpdateCheckThread's loop return.
 */
package com.android.mlear.update;

import android.content.DialogInterface;
import android.os.Looper;

/**
 * 取消下载
 */
class CancelClickListener implements DialogInterface.OnClickListener,
		DialogInterface.OnDismissListener {
	final UpdateManager updater;

	CancelClickListener(UpdateManager updater) {
		this.updater = updater;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 设置取消状态
		updater.cancelled = true;
	}

	// 下载结束、出错或取消后进度对话框关闭，结束检查线程的消息循环
	public void onDismiss(DialogInterface dialog) {
		// myLooper is the looper of the thread that delivers the dismissal, which is the check
		// thread that created the dialog.
		Looper.myLooper().quit();
	}
}
