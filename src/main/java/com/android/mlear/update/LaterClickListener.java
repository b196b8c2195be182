/*
 * Handles both the "later" button and a cancel by back or outside touch. Either path quits the
 * check thread's looper so UpdateCheckThread.run returns.
 */
package com.android.mlear.update;

import android.content.DialogInterface;
import android.os.Looper;

/**
 * stop update listener
 * 
 */
class LaterClickListener implements DialogInterface.OnClickListener,
		DialogInterface.OnCancelListener {
	final UpdateManager updater;

	LaterClickListener(UpdateManager updater) {
		this.updater = updater;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// A plain dismiss does not fire onCancel, so it is called directly to end the loop.
		onCancel(dialog);
	}

	// 对话框关闭后结束检查线程的消息循环（在对话框所在的检查线程上调用）
	public void onCancel(DialogInterface dialog) {
		Looper.myLooper().quit();
	}
}
