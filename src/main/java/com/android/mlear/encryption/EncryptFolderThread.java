package com.android.mlear.encryption;

import android.os.Looper;
import android.util.Log;

import java.io.File;

public class EncryptFolderThread extends Thread {
    final EncryptionManager outer;

    public EncryptFolderThread(EncryptionManager outer){
        this.outer=outer;
    }

    @Override
    public void run() {
        // Gives this worker a Looper. Nothing is posted to it, so it is quit at the end before
        // loop(), which then returns at once and lets the thread end.
        Looper.prepare();

        File targetFolderPath = new File(this.outer.folderPath);

        if(targetFolderPath.isDirectory()) {
            File[] fileList = targetFolderPath.listFiles();

            // An empty or missing folder locks nothing: message 6 closes the progress dialog and
            // keeps the unlocked state.
            if(fileList.length == 0) {
                Log.i(this.outer.TAG, "The directory is empty!");
                this.outer.encryptHandler.sendEmptyMessage(6);
            } else {

                for(int i = 0; i < fileList.length; ++i){

                    // The first failure stops the loop. Files already added stay in the zip and
                    // are gone from the folder. The zip itself, left by an earlier run, is not
                    // added to itself but still counts toward progress.
                    if(!fileList[i].equals(new File(this.outer.zipPath))
                            && !this.outer.addFileToZip(fileList[i].getAbsolutePath())){
                        this.outer.encryptHandler.sendEmptyMessage(6);
                        break;
                    }
                    // Percent of files done, truncated: with 3 files it goes 33, 66, 100, and 100
                    // is reached only on the last file.
                    this.outer.progress = (int)((float)(i+1)/fileList.length*100);

                    this.outer.encryptHandler.sendEmptyMessage(4);


                    if(this.outer.progress >= 100){
                        this.outer.encryptHandler.sendEmptyMessage(5);
                        break;
                    }

                }
            }
        } else {
            Log.i(this.outer.TAG,"addFilePath is not a directory!");
            this.outer.encryptHandler.sendEmptyMessage(6);
        }

        Looper.myLooper().quit();
        Looper.loop();
    }
}
