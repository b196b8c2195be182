/*
 * Runs one Bluetooth RFCOMM link at a time as a state machine guarded by the service's own lock.
 * start listens on a secure and an insecure server socket, each in an AcceptThread; connect dials
 * a device in a ConnectThread. Whichever side first gets a socket calls connected, which closes
 * the other threads and hands the socket to a ConnectedThread that reads bytes and turns command
 * bytes into handler messages. After construction the thread fields and state change only under
 * the lock, which the worker threads also take before calling back.
 */
package com.android.mlear.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙连接服务：监听连接（安全与非安全），连接到设备，连接后收发数据。
 * States: 0 none, 1 listen, 2 connecting, 3 connected, each sent to the handler as
 * Bluetooth.MESSAGE_STATE_CHANGE. A failed or lost link goes back to listening.
 */
public class BluetoothChatService {
	private static final String TAG = "BluetoothChatService";

	// Name and UUID of the service record, one for each kind of link
	private static final String NAME_SECURE = "BtCaptureSecure";
	private static final String NAME_INSECURE = "BtCaptureInsecure";
	private static final UUID UUID_SECURE = UUID.fromString("5d6a3b7e-0f3c-4f1e-9a52-4b7c2e8d1a01");
	private static final UUID UUID_INSECURE = UUID.fromString("5d6a3b7e-0f3c-4f1e-9a52-4b7c2e8d1a02");

	private final BluetoothAdapter adapter;
	private final Handler handler;
	private AcceptThread secureAcceptThread;
	private AcceptThread insecureAcceptThread;
	private ConnectThread connectThread;
	private ConnectedThread connectedThread;
	private int state;

	public BluetoothChatService(Context context, Handler handler) {
		adapter = BluetoothAdapter.getDefaultAdapter();
		this.handler = handler;
		state = 0;
	}

	private synchronized void setState(int state) {
		Log.d(TAG, "setState() " + this.state + " -> " + state);
		this.state = state;
		handler.obtainMessage(Bluetooth.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
	}

	public synchronized int getState() {
		return state;
	}

	/**
	 * 开始监听连接
	 */
	public synchronized void start() {
		// Drops any outgoing attempt or open link; accept threads already running are kept, so
		// calling start again opens no second server sockets.
		cancelLinks();
		setState(1);
		if (secureAcceptThread == null) {
			secureAcceptThread = new AcceptThread(true);
			secureAcceptThread.start();
		}
		if (insecureAcceptThread == null) {
			insecureAcceptThread = new AcceptThread(false);
			insecureAcceptThread.start();
		}
	}

	/**
	 * 连接到设备
	 */
	public synchronized void connect(BluetoothDevice device, boolean secure) {
		// Accept threads stay open, so an incoming link can still win while this attempt runs,
		// since AcceptThread accepts in state 2.
		cancelLinks();
		connectThread = new ConnectThread(device, secure);
		connectThread.start();
		setState(2);
	}

	/**
	 * 连接建立后开始收发数据
	 */
	synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
		// A ConnectThread calling here has already cleared its field, so its new socket is not
		// closed; closing the server sockets ends both accept() calls, so no further links are
		// taken.
		cancelLinks();
		cancelAccepts();
		connectedThread = new ConnectedThread(socket);
		connectedThread.start();

		Message msg = handler.obtainMessage(Bluetooth.MESSAGE_DEVICE_NAME);
		Bundle bundle = new Bundle();
		bundle.putString(Bluetooth.DEVICE_NAME, device.getName());
		msg.setData(bundle);
		// The device name goes out before the state change, so the handler has the name when it
		// sees state 3.
		handler.sendMessage(msg);
		setState(3);
	}

	/**
	 * 停止所有线程
	 */
	public synchronized void stop() {
		cancelLinks();
		cancelAccepts();
		setState(0);
	}

	/**
	 * 发送数据，未连接时不发送
	 */
	public void write(byte[] out) {
		ConnectedThread thread;
		// The thread is taken under the lock but written to outside it, so a blocking write does
		// not hold up state changes; in any state but 3 the bytes are dropped without notice.
		synchronized (this) {
			if (state != 3)
				return;
			thread = connectedThread;
		}
		thread.write(out);
	}

	private void cancelLinks() {
		if (connectThread != null) {
			connectThread.cancel();
			connectThread = null;
		}
		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}
	}

	private void cancelAccepts() {
		if (secureAcceptThread != null) {
			secureAcceptThread.cancel();
			secureAcceptThread = null;
		}
		if (insecureAcceptThread != null) {
			insecureAcceptThread.cancel();
			insecureAcceptThread = null;
		}
	}

	/**
	 * 监听线程：等待一个连接
	 */
	private class AcceptThread extends Thread {
		private final BluetoothServerSocket serverSocket;

		AcceptThread(boolean secure) {
			BluetoothServerSocket socket = null;
			try {
				socket = secure ? adapter.listenUsingRfcommWithServiceRecord(NAME_SECURE, UUID_SECURE)
						: adapter.listenUsingInsecureRfcommWithServiceRecord(NAME_INSECURE, UUID_INSECURE);
			} catch (IOException e) {
				Log.e(TAG, "listen() failed", e);
			}
			serverSocket = socket;
		}

		public void run() {
			while (serverSocket != null) {
				BluetoothSocket socket;
				try {
					socket = serverSocket.accept();
				} catch (IOException e) {
					Log.d(TAG, "accept() ended", e);
					return;
				}
				synchronized (BluetoothChatService.this) {
					// States 1 and 2 take the link; connected then closes both server sockets, so
					// this thread returns instead of looping.
					if (state == 1 || state == 2) {
						connected(socket, socket.getRemoteDevice());
						return;
					}
				}
				// Already connected or stopped: refuse the new link
				try {
					socket.close();
				} catch (IOException e) {
					Log.e(TAG, "close() of unwanted socket failed", e);
				}
			}
		}

		void cancel() {
			try {
				if (serverSocket != null)
					serverSocket.close();
			} catch (IOException e) {
				Log.e(TAG, "close() of server failed", e);
			}
		}
	}

	/**
	 * 连接线程：连接到一个设备
	 */
	private class ConnectThread extends Thread {
		private final BluetoothDevice device;
		private final boolean secure;
		private BluetoothSocket socket;

		ConnectThread(BluetoothDevice device, boolean secure) {
			this.device = device;
			this.secure = secure;
		}

		public void run() {
			// Any running discovery is stopped first, since it slows a connection attempt.
			adapter.cancelDiscovery();
			try {
				socket = secure ? device.createRfcommSocketToServiceRecord(UUID_SECURE)
						: device.createInsecureRfcommSocketToServiceRecord(UUID_INSECURE);
				socket.connect();
			} catch (IOException e) {
				Log.e(TAG, "connect() failed", e);
				// The socket, if one was made, is closed and the service goes back to listening;
				// start also cancels this thread and clears its field.
				cancel();
				BluetoothChatService.this.start();
				return;
			}
			synchronized (BluetoothChatService.this) {
				// Cleared before connected runs so that its cancelLinks does not close the socket
				// just connected.
				connectThread = null;
				connected(socket, device);
			}
		}

		void cancel() {
			try {
				if (socket != null)
					socket.close();
			} catch (IOException e) {
				Log.e(TAG, "close() of connect socket failed", e);
			}
		}
	}

	/**
	 * 数据线程：读取远端指令，写出本端指令
	 */
	private class ConnectedThread extends Thread {
		private final BluetoothSocket socket;
		private InputStream in;
		private OutputStream out;

		ConnectedThread(BluetoothSocket socket) {
			this.socket = socket;
			try {
				in = socket.getInputStream();
				out = socket.getOutputStream();
			} catch (IOException e) {
				Log.e(TAG, "streams not created", e);
			}
		}

		public void run() {
			byte[] buffer = new byte[1024];
			while (true) {
				int count;
				try {
					count = in.read(buffer);
				} catch (IOException e) {
					count = -1;
				}
				// A return of -1 and an IOException both mean the link is gone, including when
				// cancel closed the socket.
				if (count < 0) {
					Log.d(TAG, "link lost");
					synchronized (BluetoothChatService.this) {
						// Only the current link restarts listening; a thread cancelled by stop,
						// connect or a newer link finds itself replaced and just ends.
						if (connectedThread == this)
							BluetoothChatService.this.start();
					}
					return;
				}
				// The buffer is reused by the next read, so the handler gets a copy with the byte
				// count in arg1; bytes past count in that copy are left over from earlier reads.
				handler.obtainMessage(Bluetooth.MESSAGE_READ, count, -1, buffer.clone()).sendToTarget();
				// Each byte is checked alone against the first byte of each command, so a read of
				// three bytes all equal to COMMAND_TWO[0] sends three MESSAGE_CAPTURE messages.
				for (int i = 0; i < count; i++) {
					if (buffer[i] == Bluetooth.COMMAND_ONE[0])
						handler.sendEmptyMessage(Bluetooth.MESSAGE_ENTERCAMERA);
					else if (buffer[i] == Bluetooth.COMMAND_TWO[0])
						handler.sendEmptyMessage(Bluetooth.MESSAGE_CAPTURE);
				}
			}
		}

		void write(byte[] bytes) {
			try {
				out.write(bytes);
				handler.obtainMessage(Bluetooth.MESSAGE_WRITE, -1, -1, bytes).sendToTarget();
			} catch (IOException e) {
				Log.e(TAG, "write failed", e);
			}
		}

		void cancel() {
			try {
				socket.close();
			} catch (IOException e) {
				Log.e(TAG, "close() of connected socket failed", e);
			}
		}
	}
}
