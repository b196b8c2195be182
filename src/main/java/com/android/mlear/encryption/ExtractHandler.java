/*
 * Runs ExtractThread's messages on the manager's thread. Message 1 refreshes progress. Message 2
 * closes the dialog, deletes only BTCamera.zip from the folder, reports the restored .jpg files
 * and stores unlocked. Message 3 keeps the locked state through setUnlockedState(false).
 */
package com.android.mlear.encryption;

import android.os.Handler;
import android.os.Message;

class ExtractHandler extends Handler {
    final EncryptionManager outer;

    ExtractHandler(EncryptionManager outer) {
        this.outer=outer;
    }

    @Override
    public void handleMessage(Message msg){
        switch (msg.what){
            case 1:
                this.outer.percentText.setText(Integer.toString(this.outer.progress)+"%");
                this.outer.progressBar.setProgress(this.outer.progress);
                break;
            case 2:
                this.outer.extractDialog.dismiss();

                this.outer.deleteMatchingFiles(this.outer.folderPath,".zip");
                this.outer.notifyMatchingFiles(this.outer.folderPath,".jpg");

                this.outer.setUnlockedState(true);
                break;
            case 3:
                this.outer.setUnlockedState(false);
                break;
            default:
                break;
        }
    }
}
