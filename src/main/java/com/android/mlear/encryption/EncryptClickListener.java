/*
 * Handles Yes on the encrypt password prompt. An empty entry only shows a toast. Otherwise a new
 * manager on the same context stores the password, which is static and so shared, and opens the
 * encrypt progress dialog that starts EncryptFolderThread.
 */
package com.android.mlear.encryption;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.android.mlear.btcapturemb.R;

class EncryptClickListener implements DialogInterface.OnClickListener {
    private final EditText passwordField;
    final EncryptionManager outer;

    EncryptClickListener(EncryptionManager outer, EditText passwordField) {
        this.outer = outer;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(DialogInterface dialog, int id){
        String password = this.passwordField.getText().toString();

        if(password.isEmpty()) {
            Toast.makeText(this.outer.context, R.string.password_null, Toast.LENGTH_SHORT).show();

        } else {
            EncryptionManager encryptionManager = new EncryptionManager(this.outer.context);
            encryptionManager.setPassword(password);
            encryptionManager.showEncryptProgress();
            dialog.dismiss();
        }

    }
}
