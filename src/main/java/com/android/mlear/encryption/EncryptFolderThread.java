package com.android.mlear.encryption;

import android.os.Looper;
import android.util.Log;

import java.io.File;

public class EncryptFolderThread extends Thread {
    final EncryptionManager outer;

    public EncryptFolderThread(EncryptionManager paramEncryptionManager){
        this.outer=paramEncryptionManager;
    }

    @Override
    public void run() {
        // Gives this worker a Looper. loop() at the end then blocks the thread until that looper
        // is quit.
        Looper.prepare();

        File targetFolderPath = new File(this.outer.folderPath);

        if(targetFolderPath.isDirectory()) {
            File[] fileList = targetFolderPath.listFiles();

            // An empty or missing folder sends no message, so the progress dialog gets no dismiss
            // from here.
            if(fileList.length == 0)
                Log.i(this.outer.TAG, "The directory is empty!");
            else {

                for(int i = 0; i < fileList.length; ++i){

                    // The first failure stops the loop. Files already added stay in the zip and
                    // are gone from the folder.
                    if(!this.outer.addFileToZip(fileList[i].getAbsolutePath())){
                        this.outer.encryptHandler.sendEmptyMessage(6);
                        break;
                    }
                    // Percent of files done, truncated: with 3 files it goes 33, 66, 100, and 100
                    // is reached only on the last file.
                    this.outer.progress = (int)((float)(i+1)/(float)fileList.length*100);

                    this.outer.encryptHandler.sendEmptyMessage(4);


                    if(this.outer.progress >= 100){
                        this.outer.encryptHandler.sendEmptyMessage(5);
                        break;
                    }

                }
            }
        } else
            Log.i(this.outer.TAG,"addFilePath is not a directory!");


        Looper.loop();
    }
}
