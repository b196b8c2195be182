/*
 * One-shot thread that injects a key down and key up pair through Instrumentation; any exception
 * is printed and the thread ends.
 */
package com.android.mlear.bluetooth;

import android.app.Instrumentation;

/**
 * 按键模拟线程
 * 
 */
class KeySendThread extends Thread {
	private final int keyCode;

	KeySendThread(int keyCode) {
		this.keyCode = keyCode;
	}

	// 按键模拟
	public void run() {
		try {
			// 模拟按键
			(new Instrumentation()).sendKeyDownUpSync(keyCode);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
