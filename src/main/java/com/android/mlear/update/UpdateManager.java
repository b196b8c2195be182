/*
 * Drives the self-update flow. checkUpdate starts UpdateCheckThread, which fetches and parses the
 * version file and compares it with the installed versionCode. The prompt's confirm button opens
 * the progress dialog and starts ApkDownloadThread, and UpdateHandler installs the file only if
 * its signature matches this app. The threads share cancelled, progress, versionInfo,
 * apkDirectory, progressBar and progressDialog. checkEnabled is static, so once a check finds no
 * update or an install is launched, later instances in the same process skip checking.
 */
package com.android.mlear.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.android.mlear.btcapturemb.R;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;

public class UpdateManager {

	// 上下文环境
	private Context context;

	// 用来标识自动更新
	static boolean checkEnabled = true;

	// 是否取消下载
	boolean cancelled = false;
	// 更新文件地址
	String versionUrl = "http://203.0.113.10/upload/upload_apk/bt_version.xml";
	// 下载进度
	int progress;

	// 消息处理器
	Handler handler = new UpdateHandler(this);
	// 更新信息
	HashMap<String, String> versionInfo;
	// apk存放路径
	String apkDirectory;
	
	// 进度条
	ProgressBar progressBar;
	
	// 进度条对话框
	Dialog progressDialog;

	/**
	 * A JVM system property named btcapture.versionUrl replaces the default version-file location.
	 */
	public UpdateManager(Context context) {
		this.context = context;
		// 设置 btcapture.versionUrl 可指向其他更新服务器
		versionUrl = System.getProperty("btcapture.versionUrl", versionUrl);
	}

	/**
	 * Returns true only when a non-empty regular file exists and the installer was launched;
	 * NEW_TASK allows a non-Activity context to start it.
	 */
	public static boolean installApk(Context context, String fileUrl) {
		boolean bResult = false;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		File file = new File(fileUrl);
		if ((file != null) && file.length() > 0 && file.exists()
				&& file.isFile()) {
			intent.setDataAndType(Uri.parse("file://" + fileUrl),
					"application/vnd.android.package-archive");

			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			context.startActivity(intent);
			bResult = true;
		}
		return bResult;
	}

	/**
	 * 获取版本号
	 * 
	 * @param context
	 * @return
	 */
	private int getVersionCode(Context context) {
		// Stays 0 if the lookup fails, so any positive remote version then counts as newer.
		int versionCode = 0;
		PackageInfo pi = null;
		PackageManager pm = context.getPackageManager();
		String packageName = context.getPackageName();

		try {
			pi = pm.getPackageInfo(packageName, 0);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 下载线程
	 */
	private void startDownload() {
		Log.i("PushManager", "DownloadApk");

		new ApkDownloadThread(this).start();
	}

	/**
	 * Called on the check thread, whose Looper.prepare lets the builder and dialog run there; the
	 * separate cancel listener covers back and outside dismissal.
	 */
	final void showUpdateDialog() {
		// 构造对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.download_tip);
		builder.setMessage(R.string.download_update);
		// 更新
		builder.setPositiveButton(R.string.download,
				new ConfirmClickListener(this));
		// 稍后更新
		builder.setNegativeButton(R.string.Later_download,
				new LaterClickListener(this));
		builder.setOnCancelListener(new LaterClickListener(this));
		builder.create().show();
	}

	final void showDownloadDialog() {
		// 构造对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.download_tip);
		// 加载进度条布局
		View v = LayoutInflater.from(context).inflate(R.layout.update, null);
		progressBar = (ProgressBar) v.findViewById(R.id.update_progress);
		builder.setView(v);
		// 取消更新
		builder.setNegativeButton(R.string.update_cancel,
				new CancelClickListener(this));
		progressDialog = builder.create();
		// The dismissal when the download ends, fails or is cancelled fires this listener and ends
		// the check loop.
		progressDialog.setOnDismissListener(new CancelClickListener(this));
		progressDialog.show();
		// Started after show, so progressBar and progressDialog are assigned before the download
		// thread uses them.
		startDownload();
	}
	
	/**
	 * 安装新版本
	 */
	final void installDownloadedApk() {
		Log.i("PushManager", "install APK");
		// Rebuilds the same path that ApkDownloadThread wrote to.
		String url = apkDirectory + "/" + versionInfo.get("name")
				+ ".apk";

		if (!isSignedAsThisApp(url)) {
			Log.w("PushManager", "APK signature does not match");
			return;
		}
		installApk(context, url);
	}

	/**
	 * 校验安装包签名与当前应用一致
	 */
	private boolean isSignedAsThisApp(String apkPath) {
		PackageManager pm = context.getPackageManager();
		String packageName = context.getPackageName();
		PackageInfo archive = pm.getPackageArchiveInfo(apkPath,
				PackageManager.GET_SIGNATURES);
		// Fails when the archive cannot be parsed, carries no signatures, or names a different
		// package.
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0
				|| !packageName.equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES);
			// Compares the Signature arrays element by element, so both count and order must
			// match.
			return Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 获取包名
	 * 
	 * @param context
	 * @return
	 */
	public String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * 检查更新
	 */
	public void checkUpdate() {
		Log.i("PushManager", "checkUpdate");
		new UpdateCheckThread(this).start();
	}

	/**
	 * 是否可以更新
	 * 
	 * @return
	 */
	public boolean isUpdateAvailable() {
		int versionCode = getVersionCode(context);
		String packageName = getPackageName(context);
		Log.i("PushManager", packageName + "+" + versionCode);
		VersionInfoParser parser = new VersionInfoParser();
		try {
			URL url = new URL(versionUrl);
			URLConnection conn = url.openConnection();
			if (conn == null) {
				return false;
			}

			int count = conn.getContentLength();
			// A non-positive length returns false before any parsing.
			if (count <= 0) {
				return false;
			}
			// 解析升级版本文件
			versionInfo = parser.parse(conn.getInputStream());
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (versionInfo != null) {
			int version = Integer.valueOf(versionInfo.get("version"));
			String updatePackageName = versionInfo.get("pack");
			// Example: pack equal to this package with version "12" against installed 11 returns
			// true, while "11" returns false.
			if (updatePackageName.equals(packageName) && version > versionCode) {
				return true;
			}
		}
		return false;
	}
}
