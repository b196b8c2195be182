/*
 * A single static helper marks external storage as mounted, points the public storage directory at
 * the same tmpdir/sdcard path on every call, and deletes the files directly inside DCIM/BTCamera,
 * so a static DCIM path the app keeps stays valid from one test to the next.
 */
package com.android.mlear.host;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;

/**
 * Shared storage that stays in one place for the whole run, as on a phone: the app keeps the
 * DCIM path in a static field, while Robolectric gives every test a new folder.
 */
public class Storage {
    /** Mounts the fixed storage and returns an empty DCIM/BTCamera. */
    public static File emptyPhotoFolder() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(System.getProperty("java.io.tmpdir"), "sdcard"));
        File photos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "BTCamera");
        // listFiles gives null when the folder does not exist yet, and the loop then deletes
        // nothing.
        File[] files = photos.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        return photos;
    }
}
