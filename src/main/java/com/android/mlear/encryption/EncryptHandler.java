package com.android.mlear.encryption;

import android.os.Handler;
import android.os.Message;

class EncryptHandler extends Handler {

    final EncryptionManager outer;

    EncryptHandler(EncryptionManager outer){
        this.outer=outer;
    }

    /**
     * Message 4 refreshes progress, 5 closes the dialog and locks, and 6 closes the dialog and
     * reports failure. Case 6 falls into default, which only breaks.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4:
                this.outer.percentText.setText(Integer.toString(this.outer.progress)+"%");
                this.outer.progressBar.setProgress(this.outer.progress);
                break;
            case 5:
                this.outer.encryptDialog.dismiss();

                this.outer.setLockedState(true);

                break;
            case 6:
                this.outer.encryptDialog.dismiss();
                this.outer.setLockedState(false);
            default:
                break;
        }
    }
}
