/*
 * Extracts the zip's entries into DCIM on a worker thread and reports through the manager's
 * extractHandler. The password is applied only when the archive is encrypted, and entries whose
 * names resolve outside DCIM are skipped but still counted. Message 1 follows each entry and
 * message 2 follows the last. Any ZipException sends message 3, after the dialog is dismissed with
 * a toast for the two recognised messages.
 */
package com.android.mlear.encryption;

import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.android.mlear.btcapturemb.R;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ExtractThread extends  Thread {
    final EncryptionManager outer;

    public ExtractThread(EncryptionManager outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        // A Looper lets Toast.makeText run on this thread. On the failure path quit is never
        // called, so loop() at the end keeps the thread alive to show the toast.
        Looper.prepare();

        try
        {
            ZipFile zipFile = new ZipFile(this.outer.zipPath);

            if(zipFile.isEncrypted()){
                zipFile.setPassword(this.outer.password);
            }

            List fileHeaderList = zipFile.getFileHeaders();

            for(int i = 0; i < fileHeaderList.size(); i++) {
                FileHeader fileHeader = (FileHeader)fileHeaderList.get(i);

                if (isWithinFolder(this.outer.basePath, fileHeader.getFileName())) {
                    zipFile.extractFile(fileHeader, this.outer.basePath);
                } else {
                    Log.i(this.outer.TAG, "Encryption entry outside of folder skipped");
                }
                // Skipped entries count too: with 3 headers, progress goes 33, 66, 100, and the
                // third posts message 2. An empty header list posts nothing.
                this.outer.progress = (int)((float)(i+1)/fileHeaderList.size()*100);
                this.outer.extractHandler.sendEmptyMessage(1);

                if(this.outer.progress >= 100){
                    this.outer.extractHandler.sendEmptyMessage(2);
                    break;
                }
            }
            // No toast waits on this thread's Looper after a success, so loop() below returns at
            // once and the thread ends.
            Looper.myLooper().quit();

        }catch (ZipException e){
            Log.i(this.outer.TAG, "Encryption " + e.getMessage() + "-" + e.getCode());
            e.printStackTrace();

            // a CRC error is reported to the user as a wrong password
            if(e.getMessage().contains("invalid CRC")) {
                this.outer.extractDialog.dismiss();
                Toast.makeText(this.outer.context, R.string.global_password_error, Toast.LENGTH_LONG).show();
                this.outer.deleteFailedEntry();
            } else if (e.getMessage().contains("zip file does not exist")){
                this.outer.extractDialog.dismiss();
                Toast.makeText(this.outer.context, R.string.global_no_file_exist, Toast.LENGTH_LONG).show();
            }
            // Sent for every ZipException; for any other message text the progress dialog stays
            // open.
            this.outer.extractHandler.sendEmptyMessage(3);
        }


        Looper.loop();
    }

    /**
     * Same containment check as the manager's private copy.
     */
    private static boolean isWithinFolder(String baseFolder, String name) {
        try {
            String base = new File(baseFolder).getCanonicalPath();
            String target = new File(baseFolder, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
