/*
 * Handles No on the decrypt password prompt by only dismissing the dialog; no extraction is
 * started.
 */
package com.android.mlear.encryption;

import android.content.DialogInterface;

class DecryptCancelListener implements  DialogInterface.OnClickListener{
    final EncryptionManager outer;

    DecryptCancelListener(EncryptionManager outer) {
        this.outer=outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int id){
        dialog.dismiss();

    }
}
