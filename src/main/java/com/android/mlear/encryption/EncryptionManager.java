/*
 * Moves the photo folder into a password-protected zip and restores it. The prompt methods show a
 * password dialog whose Yes listener gives a new manager the password and calls
 * showEncryptProgress or showDecryptProgress, which show a progress dialog and start
 * EncryptFolderThread or ExtractThread. Those threads set progress and post codes to
 * encryptHandler or extractHandler, which update the views and store the lock state in shared
 * preferences. Paths and password are static and shared, while dialogs, views and progress belong
 * to each instance.
 */
package com.android.mlear.encryption;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.mlear.btcapturemb.R;
import com.android.mlear.camera.CameraActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EncryptionManager {
    static String TAG = "Encryption";
    private static String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    /**
     * The zip sits inside folderPath itself, which is why the encrypt loop has to step over it.
     */
    static String zipPath = dcimPath + "/BTCamera/BTCamera.zip";
    static String folderPath = dcimPath + "/BTCamera/";
    static String basePath = dcimPath ;
    /**
     * Static, so one value is shared by every instance: the listeners set it on a new manager and
     * the worker threads read it through theirs.
     */
    static String password;
    /**
     * Percentage from 0 to 100, written by the worker thread and read by the handlers when they
     * refresh the views.
     */
    int progress;

    /**
     * progressBar and percentText are replaced by whichever show method ran last, and both
     * handlers read them.
     */
    ProgressBar progressBar;
    Dialog encryptDialog;
    Dialog extractDialog;
    Context context;
    TextView percentText;

    /**
     * The handlers use Handler's no-argument constructor, which binds them to the Looper of the
     * thread that creates the manager. Construction must therefore happen on a thread that has a
     * Looper, normally the UI thread, and handleMessage runs there.
     */
    Handler encryptHandler = new EncryptHandler(this);
    Handler extractHandler = new ExtractHandler(this);

    public EncryptionManager(Context c){
        context = c;
    }


    /**
     * Reads only the first header, so the zip must hold at least one entry. With entries stored
     * under the BTCamera/ root, a first entry BTCamera/a.jpg resolves inside DCIM and leads to
     * deleting DCIM/BTCamera/a.jpg. Any ZipException is printed and swallowed.
     */
    public void deleteFailedEntry(){
        try {
            ZipFile zipFile = new ZipFile(zipPath);
            List fileHeaderList = zipFile.getFileHeaders();
            FileHeader fileHeader = (FileHeader)fileHeaderList.get(0);
            if (isWithinFolder(dcimPath, fileHeader.getFileName())) {
                deleteMatchingFiles(dcimPath + "/" + fileHeader.getFileName(),".jpg");
            } else {
                Log.d(TAG, "deleteFailedEntry -entry outside of folder-");
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links before comparing. With base /s/DCIM, the name
     * BTCamera/a.jpg passes, ../x resolves to /s and fails, and a sibling /s/DCIM2 fails because
     * the separator is part of the prefix. The base itself also fails, and an IOException counts
     * as outside.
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

    /**
     * Writes the static field, so the new value applies to every instance, including ones already
     * running a thread.
     */
    public void setPassword(String pwd){
        password = pwd;
    }

    /**
     * pathPart is matched as a plain substring of the absolute path, so ".jpg" also matches a
     * directory whose name contains it. Non-empty subdirectories are recursed into. A directory is
     * deleted after its children only if its own path matches, and File.delete fails on a
     * directory that still holds entries.
     */
    public void deleteMatchingFiles(String foldPath, String pathPart){

        // Example: called with folderPath and .zip, the folder path holds no .zip, so only
        // BTCamera.zip inside it is deleted and the folder remains.
        File dir=new File(foldPath);
        if(dir.isDirectory()){
            File[] files=dir.listFiles();
            if(files.length==0){
                if(dir.getAbsolutePath().indexOf(pathPart)!=-1){
                    System.out.println(dir.getAbsoluteFile());
                    if(!dir.delete()) {
                        Log.d(TAG, "deleteRelativieFiles failed!");
                    } else {
                        Log.d(TAG, "deleteRelativieFiles success!");
                    }
                }
            }else
                for(int i=0;i<files.length;i++){
                    if(files[i].isDirectory()){
                        // Only non-empty subdirectories are recursed into; an empty one is a leaf
                        // judged by its own path.
                        if(files[i].listFiles().length>0)
                        {
                            deleteMatchingFiles(files[i].getAbsolutePath(),pathPart);
                        }else {
                            if(files[i].getAbsolutePath().indexOf(pathPart)!=-1){
                                System.out.println(dir.getAbsoluteFile());
                                if(!files[i].delete()) {
                                    Log.d(TAG, "deleteRelativieFiles -1-failed!");
                                } else {
                                    Log.d(TAG, "deleteRelativieFiles -1-success!");
                                }
                            }
                        }
                    }else {
                        if(files[i].getAbsolutePath().indexOf(pathPart)!=-1){
                            System.out.println(files[i].getAbsoluteFile());
                            if(!files[i].delete()) {
                                Log.d(TAG, "deleteRelativieFiles -2-failed!");
                            } else {
                                Log.d(TAG, "deleteRelativieFiles -2-success!");
                            }
                        }
                    }
                }
            // Also runs after the children of a non-empty folder, so a matching folder whose
            // contents were all deleted can itself be removed.
            if(dir.getAbsolutePath().indexOf(pathPart)!=-1){
                System.out.println(dir.getAbsoluteFile());
                if(!dir.delete()) {
                    Log.d(TAG, "deleteRelativieFiles -3-failed!");
                } else {
                    Log.d(TAG, "deleteRelativieFiles -3-success!");
                }
            }
        }else {
            // A plain file, or a path that does not exist, is deleted directly when it matches;
            // deleteFailedEntry reaches this branch with a file path.
            if(dir.getAbsolutePath().indexOf(pathPart)!=-1){
                System.out.println(dir.getAbsoluteFile());
                if(!dir.delete()) {
                    Log.d(TAG, "deleteRelativieFiles -4-failed!");
                } else {
                    Log.d(TAG, "deleteRelativieFiles -4-success!");
                }
            }
        }

    }

    /**
     * Requires context to be an Activity showing the locker view. True swaps in the locked icon.
     * False leaves the icon alone but still stores false, so a failed encryption records the
     * unlocked state.
     */
    public void setLockedState(boolean flag){
        ImageButton lockerButton = (ImageButton)((Activity)context).findViewById(R.id.locker);

        if(flag){
            lockerButton.setBackgroundResource(R.drawable.locker);
        }


        /* saved locked  state */
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("preference_encrption",flag);
        // apply writes the preference in the background, so this call does not wait for storage.
        editor.apply();

    }

    /**
     * Must run on the UI thread. The views are captured and progress reset before the thread
     * starts, because EncryptHandler reads them on the first message.
     */
    public void showEncryptProgress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.global_waiting);
        builder.setIcon(android.R.drawable.ic_dialog_info);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.encrypt_camera, null);

        this.progressBar = (ProgressBar)v.findViewById(R.id.encrypt_progress);
        this.percentText = (TextView)v.findViewById(R.id.percent);
        builder.setView(v);

        encryptDialog = builder.create();
        encryptDialog.show();

        this.progress = 0;
        new EncryptFolderThread(this).start();
    }

    /**
     * Walks the tree exactly as deleteMatchingFiles does but, instead of deleting, reports each
     * matching path to the CameraActivity with true; context must be that activity or the cast
     * fails.
     */
    public void notifyMatchingFiles(String foldPath, String pathPart){
        File dir=new File(foldPath);
        CameraActivity camActivity = ((CameraActivity)(this.context));

        if(dir.isDirectory()){
            File[] files=dir.listFiles();
            if(files.length==0){
                if(dir.getAbsolutePath().indexOf(pathPart)!=-1){
                    System.out.println(dir.getAbsoluteFile());
                    camActivity.notifyFileChanged(dir,true);
                }
            }else
                for(int i=0;i<files.length;i++){
                    if(files[i].isDirectory()){
                        if(files[i].listFiles().length>0)
                        {
                            notifyMatchingFiles(files[i].getAbsolutePath(),pathPart);
                        }else {
                            if(files[i].getAbsolutePath().indexOf(pathPart)!=-1){
                                System.out.println(dir.getAbsoluteFile());
                                camActivity.notifyFileChanged(files[i],true);
                            }
                        }
                    }else {
                        if(files[i].getAbsolutePath().indexOf(pathPart)!=-1){
                            System.out.println(files[i].getAbsoluteFile());
                            camActivity.notifyFileChanged(files[i],true);
                        }
                    }
                }
            if(dir.getAbsolutePath().indexOf(pathPart)!=-1){
                System.out.println(dir.getAbsoluteFile());
                camActivity.notifyFileChanged(dir,true);
            }
        }else {
            if(dir.getAbsolutePath().indexOf(pathPart)!=-1){
                System.out.println(dir.getAbsoluteFile());
                camActivity.notifyFileChanged(dir,true);
            }
        }
    }

    /**
     * Stores the inverse of flag. True shows the unlocked icon and stores false, while false keeps
     * the icon and stores true, which is how a failed extraction stays locked.
     */
    public void setUnlockedState(boolean flag){
        ImageButton lockerButton = (ImageButton)((Activity)context).findViewById(R.id.locker);

        if(flag){
            lockerButton.setBackgroundResource(R.drawable.unlocker);
        }

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("preference_encrption",!flag);
        editor.apply();
    }

    /**
     * Adds one file to the zip with deflate at normal level and standard zip encryption under the
     * static password, then deletes the source. Returns false only on a ZipException. A failed
     * delete is logged yet still returns true, and only a successful delete is reported to the
     * activity, with false.
     */
    public boolean addFileToZip(String addFilePath){
        try
        {
            File deleteFile = new File(addFilePath);
            CameraActivity camActivity = ((CameraActivity)(this.context));

            ZipFile zipFile = new ZipFile(zipPath);
            ArrayList filesToAdd = new ArrayList();
            filesToAdd.add(new File(addFilePath));

            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            // Uses whatever setPassword last stored, so the password must be set before the
            // encrypt thread starts.
            parameters.setPassword(password);

            // Entries are stored under BTCamera/, so extracting to basePath, which is DCIM, puts
            // files back in the BTCamera folder.
            parameters.setRootFolderInZip("BTCamera/");
            zipFile.addFiles(filesToAdd, parameters);
            if(!deleteFile.delete()) {
                Log.d(TAG, "AddFilesToFolderInZip -Delete filename -failed");
            } else {
                Log.d(TAG, "AddFilesToFolderInZip -Delete filename -success");
                camActivity.notifyFileChanged(deleteFile,false);
            }

        }catch (ZipException e)
        {
            e.printStackTrace();
            Log.i(TAG, "FolderEncryption " + e.toString());
            return false;
        }
        return true;
    }

    /**
     * Same setup as showEncryptProgress with the extract layout and dialog; ExtractHandler reads
     * these views.
     */
    public void showDecryptProgress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.global_waiting);
        builder.setIcon(android.R.drawable.ic_dialog_info);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.extract_camera, null);

        this.progressBar = (ProgressBar)v.findViewById(R.id.extract_progress);
        this.percentText = (TextView)v.findViewById(R.id.percent);
        builder.setView(v);

        extractDialog = builder.create();
        extractDialog.show();

        this.progress = 0;
        new ExtractThread(this).start();
    }

    /**
     * Shows a masked password field; the Yes listener starts encryption and the No listener only
     * dismisses.
     */
    public void promptEncryptPassword(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final EditText passwordField = new EditText(context);

        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setTitle(R.string.encryption_title);
        builder.setIcon(R.drawable.photo_lock);
        builder.setView(passwordField);

        builder.setPositiveButton(R.string.global_yes, new EncryptClickListener(this,passwordField));
        builder.setNegativeButton(R.string.global_no, new EncryptCancelListener(this));

        builder.show();
    }

    public void promptDecryptPassword(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final EditText passwordField = new EditText(context);

        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setTitle(R.string.decryption_title);
        builder.setIcon(R.drawable.photo_unlock);
        builder.setView(passwordField);

        builder.setPositiveButton(R.string.global_yes, new DecryptClickListener(this,passwordField));
        builder.setNegativeButton(R.string.global_no, new DecryptCancelListener(this));

        builder.show();
    }

}
