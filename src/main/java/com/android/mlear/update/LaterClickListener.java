package com.android.mlear.update;

import android.content.DialogInterface;

/**
 * stop update listener
 * 
 */
class LaterClickListener implements DialogInterface.OnClickListener {
	final UpdateManager updater;

	LaterClickListener(UpdateManager updater) {
		this.updater = updater;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
