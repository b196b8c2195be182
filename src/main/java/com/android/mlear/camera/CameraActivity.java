/*
 * Shows a camera preview, takes a picture on a button or the ENTER key, and writes each one as a
 * new JPEG under DCIM/BTCamera before asking the media scanner to index it. The camera is opened
 * in onResume and released in onPause, so the camera field is non-null only while the activity is
 * resumed. A saved preference holds the lock state, which picks the lock icon and whether the
 * locker button prompts to encrypt or to decrypt.
 */
package com.android.mlear.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;

import com.android.mlear.btcapturemb.R;
import com.android.mlear.encryption.EncryptionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 照相机：预览，拍照（按钮或 ENTER 键）保存到 DCIM/BTCamera，锁定或解锁照片。
 */
public class CameraActivity extends Activity {
	private static final String TAG = "CameraActivity";

	private Camera camera;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		// 显示保存的锁定状态
		findViewById(R.id.locker).setBackgroundResource(
				isLocked() ? R.drawable.locker : R.drawable.unlocker);
	}

	protected void onResume() {
		super.onResume();
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(((SurfaceView) findViewById(R.id.preview)).getHolder());
		} catch (IOException e) {
			Log.e(TAG, "preview failed", e);
		}
		camera.startPreview();
	}

	protected void onPause() {
		super.onPause();
		// Releasing here frees the camera for other apps; onResume opens it again.
		camera.release();
		camera = null;
	}

	private boolean isLocked() {
		return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("preference_encrption", false);
	}

	/**
	 * 拍照
	 */
	public void takePhoto(View v) {
		camera.takePicture(null, null, new Camera.PictureCallback() {
			public void onPictureTaken(byte[] data, Camera cam) {
				savePhoto(data);
				// The preview stops once a picture is taken, so it is restarted for the next shot.
				cam.startPreview();
			}
		});
	}

	private void savePhoto(byte[] data) {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "BTCamera");
		folder.mkdirs();
		try {
			// createTempFile puts a unique part between IMG_ and .jpg, so a new photo never
			// overwrites an older one; if the folder could not be made, it throws and the photo is
			// only logged.
			File file = File.createTempFile("IMG_", ".jpg", folder);
			FileOutputStream out = new FileOutputStream(file);
			out.write(data);
			out.close();
			notifyFileChanged(file, true);
		} catch (IOException e) {
			Log.e(TAG, "photo not saved", e);
		}
	}

	// 遥控端发来的 ENTER 键拍照
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			// The view argument is not used, so null is passed.
			takePhoto(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 锁定或解锁照片，按保存的状态
	 */
	public void locker(View v) {
		EncryptionManager encryptionManager = new EncryptionManager(this);
		if (isLocked()) {
			encryptionManager.promptDecryptPassword();
		} else {
			encryptionManager.promptEncryptPassword();
		}
	}

	/**
	 * 通知媒体库：文件已加入或解出（true），或已删除（false）。媒体扫描会加入存在的文件，去掉已不存在的文件。
	 */
	public void notifyFileChanged(File file, boolean added) {
		Log.d(TAG, (added ? "added " : "removed ") + file);
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	}
}
