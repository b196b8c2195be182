/*
 * Downloads the APK named in the updater's versionInfo into a BTCapture folder on external
 * storage. It reports progress through updater.handler, sending message 1 after each read and
 * message 2 at end of stream, and stops after any chunk once updater.cancelled is set. The finally
 * block closes the streams and dismisses the progress dialog, whose dismiss listener ends the
 * check thread's loop. If storage is not mounted, nothing is fetched and the dialog is only
 * dismissed.
 */
package com.android.mlear.update;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class ApkDownloadThread extends Thread {
	final UpdateManager updater;

	ApkDownloadThread(UpdateManager updater) {
		this.updater = updater;
	}

	public void run() {
		InputStream istream = null;
		FileOutputStream ostream = null;
		try {
			String sdPath;
			// Android.os.Environment.MEDIA_MOUNTED表示"SDCard 被安装并且文件系统可读写"
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// 获得sd卡的路径
				sdPath = Environment.getExternalStorageDirectory() + "/";
				// Kept on the updater so installDownloadedApk can rebuild the same file path.
				updater.apkDirectory = sdPath + "BTCapture";

				URL url = new URL(updater.versionInfo.get("url"));
				// 创建连接
				URLConnection conn = url.openConnection();
				if (conn == null) {
					return;
				}
				int len = conn.getContentLength();
				// A length of zero, or -1 when it is unknown, ends the download, because progress
				// needs a total.
				if (len <= 0) {
					return;
				}

				istream = conn.getInputStream();
				File file = new File(updater.apkDirectory);
				if (!file.exists()) {
					// 创建多级目录
					file.mkdirs();
				}
				String apkName = updater.versionInfo.get("name");
				String filename = updater.apkDirectory + "/" + apkName + ".apk";

				// Example: a name of "../x" resolves to the parent folder, fails the prefix check
				// and aborts before anything is written.
				file = new File(filename);
				// 文件名来自版本文件，只写入下载目录之内
				if (!file.getCanonicalPath().startsWith(
						new File(updater.apkDirectory).getCanonicalPath() + File.separator)) {
					return;
				}

				// 文件写入
				ostream = new FileOutputStream(file);
				byte buf[] = new byte[1024];

				// 将下载进度显示到界面
				int numread;
				// 计数
				int count = 0;
				// cancelled is checked only after a chunk is written, so a cancel takes effect
				// after the current read and message 2 is never sent.
				do {

					// 接收upstream发送过来的数据
					numread = istream.read(buf);
					count += numread;
					// Percent done; for example 512000 of 1024000 bytes gives 50.
					updater.progress = (int) (((float) count / len) * 100);
					updater.handler.sendEmptyMessage(1);
					// read returns -1 at end of stream, so message 2 asks UpdateHandler to
					// install.
					if (numread <= 0) {
						// 下载完毕，通知安装
						updater.handler.sendEmptyMessage(2);
						break;
					}
					ostream.write(buf, 0, numread);
				} while (!updater.cancelled);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// 出错或提前返回时也关闭流和进度对话框
			try {
				if (ostream != null) ostream.close();
				if (istream != null) istream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Runs on early returns and errors too, so the dialog always closes.
			updater.progressDialog.dismiss();
		}
	}
}
