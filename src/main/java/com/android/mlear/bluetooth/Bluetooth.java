/*
 * Runs the Bluetooth control screen: five image buttons pass clicks through small listener classes
 * back into this activity, which owns a BluetoothChatService that reports back through
 * BluetoothMessageHandler. onCreate gets the adapter and finishes if there is none. onStart either
 * asks the user to enable Bluetooth or builds the service. onResume starts the service while its
 * state is 0, and onDestroy stops it. Picking a device goes through DeviceListActivity, and
 * onActivityResult then connects in secure or insecure mode depending on the request code.
 */
package com.android.mlear.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.mlear.btcapturemb.R;

/**
 * This is the main Activity that controls the Bluetooth connection.
 */
public class Bluetooth extends Activity {
	// Debugging
	private static final String TAG = "BluetoothChat";
	/**
	 * Gates the lifecycle and discoverability logs; the logs in setupChat and the "BT not enabled"
	 * branch are written regardless.
	 */
	private static final boolean D = true;

	// Message types sent from the BluetoothChatService Handler
	public static final int MESSAGE_STATE_CHANGE = 1;
	public static final int MESSAGE_READ = 2;
	public static final int MESSAGE_WRITE = 3;
	public static final int MESSAGE_DEVICE_NAME = 4;
	/**
	 * BluetoothMessageHandler handles these two types: 6 opens CameraActivity and 7 injects an
	 * Enter key press.
	 */
	public static final int MESSAGE_ENTERCAMERA = 6;
	public static final int MESSAGE_CAPTURE = 7;

	/**
	 * Single-byte payloads written by sendCommandOne and sendCommandTwo once the service reports
	 * state 3.
	 */
	public static final byte[] COMMAND_ONE = new byte[] { 0x1a };
	public static final byte[] COMMAND_TWO = new byte[] { 0x2a };

	// Key names received from the BluetoothChatService Handler
	public static final String DEVICE_NAME = "device_name";

	// Intent request codes
	static final int REQUEST_CONNECT_DEVICE_SECURE = 1;
	/**
	 * Both connect codes open the same DeviceListActivity; onActivityResult uses the code only to
	 * choose the secure flag passed to connect.
	 */
	static final int REQUEST_CONNECT_DEVICE_INSECURE = 2;
	private static final int REQUEST_ENABLE_BT = 3;

	// Layout Views
	TextView statusText;
	private ImageButton enterCameraButton;
	private ImageButton captureButton;
	private ImageButton secureSearchButton;
	private ImageButton insecureSearchButton;
	private ImageButton locationButton;

	// Name of the connected device
	String connectedDeviceName = null;
	// Local Bluetooth adapter
	private BluetoothAdapter bluetoothAdapter = null;
	// Member object for the chat services
	private BluetoothChatService chatService = null;

	/**
	 * Built during construction on the main thread, so the service's messages are handled on the
	 * UI thread, where the handler can touch statusText.
	 */
	private final Handler handler = new BluetoothMessageHandler(this);

	/**
	 * Only builds the service; starting it is left to onResume, which runs after onStart and after
	 * onActivityResult.
	 */
	private void setupChat() {
		Log.d(TAG, "setupChat()");

		// Initialize the BluetoothChatService to perform bluetooth connections
		chatService = new BluetoothChatService(this, handler);
	}

	/**
	 * Runs on a new thread because Instrumentation's synchronous key injection blocks, and this is
	 * called from the UI-thread handler.
	 */
	public static void sendKeyEvent(int keyCode) {
		new KeySendThread(keyCode).start();
	}

	/**
	 * 连接到设备
	 * 
	 * @param intent
	 *            包含设备地址的返回数据
	 * @param secure
	 *            是否安全连接模式
	 */
	private void connectToDevice(Intent intent, boolean secure) {
		// Get the device MAC address
		String address = intent.getExtras().getString(
				DeviceListActivity.EXTRA_DEVICE_ADDRESS);
		// Get the BluetoothDevice object
		BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(address);
		// Attempt to connect to the device
		chatService.connect(remoteDevice, secure);
	}

	/**
	 * 使设备能够声明存在，准备数据从另一处接收
	 */
	final void ensureDiscoverable() {
		if (D)
			Log.d(TAG, "ensure discoverable");
		// Shows the system prompt only when the adapter is not already connectable and
		// discoverable.
		if (bluetoothAdapter.getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
			Intent discoverableIntent = new Intent(
					BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
			// The duration is in seconds, so 300 asks for five minutes of visibility.
			discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION,
					300);
			startActivity(discoverableIntent);
		}
	}

	/**
	 * 发送指令1
	 */
	final void sendCommandOne() {
		// Check that we're actually connected before trying anything
		if (chatService.getState() != 3) {
			// 3 is the state that BluetoothMessageHandler displays as connected; in any other
			// state the user gets a toast and nothing is written.
			Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT)
					.show();
			return;
		}

		chatService.write(COMMAND_ONE);
	}

	/**
	 * 发送指令2
	 */
	final void sendCommandTwo() {
		// Check that we're actually connected before trying anything
		if (chatService.getState() != 3) {
			Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		chatService.write(COMMAND_TWO);
	}

	/**
	 * 返回前页
	 * 
	 * @param v
	 */
	public void bluetooth_control_back(View v) {
		finish();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (D)
			Log.d(TAG, "onActivityResult " + resultCode);
		// There is no default branch, so any other request code is ignored.
		switch (requestCode) {
		case REQUEST_CONNECT_DEVICE_SECURE:
			// When DeviceListActivity returns with a device to connect
			if (resultCode == Activity.RESULT_OK) {
				// data carries the address extra set by DeviceListActivity, and true requests a
				// secure connection.
				connectToDevice(data, true);
			}
			break;
		case REQUEST_CONNECT_DEVICE_INSECURE:
			// When DeviceListActivity returns with a device to connect
			if (resultCode == Activity.RESULT_OK) {
				connectToDevice(data, false);
			}
			break;
		case REQUEST_ENABLE_BT:
			// When the request to enable Bluetooth returns
			if (resultCode == Activity.RESULT_OK) {
				// Bluetooth is now enabled, so set up a chat session
				setupChat();
			} else {
				// User did not enable Bluetooth or an error occurred
				Log.d(TAG, "BT not enabled");
				Toast.makeText(this, R.string.bt_not_enabled_leaving,
						Toast.LENGTH_SHORT).show();
				// Without Bluetooth the service is never created, so the screen closes.
				finish();
			}
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (D)
			Log.e(TAG, "+++ ON CREATE +++");
		// Set up the window layout
		setContentView(R.layout.bt_main);
		statusText = (TextView) findViewById(R.id.title_right_text);

		// 进入照相机
		enterCameraButton = (ImageButton) findViewById(R.id.button_entercamera);
		// Each listener keeps this activity and calls back into its package-private methods.
		enterCameraButton.setOnClickListener(new EnterCameraListener(this));

		// 拍照
		captureButton = (ImageButton) findViewById(R.id.button_capture);
		captureButton.setOnClickListener(new CaptureListener(this));

		// 连接设备
		secureSearchButton = (ImageButton) findViewById(R.id.secure_search);
		secureSearchButton.setOnClickListener(new SecureSearchListener(this));
		
		// 非安全连接
		insecureSearchButton = (ImageButton) findViewById(R.id.insecure_search);
		insecureSearchButton.setOnClickListener(new InsecureSearchListener(this));
		
		// 可搜索
		locationButton = (ImageButton) findViewById(R.id.location);
		locationButton.setOnClickListener(new LocationListener(this));
		
		// Get local Bluetooth adapter
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// If the adapter is null, then Bluetooth is not supported
		if (bluetoothAdapter == null) {
			Toast.makeText(this, R.string.bt_no_available, Toast.LENGTH_LONG)
					.show();
			// Finishing inside onCreate skips onStart, so onStart never sees the null adapter.
			finish();
			return;
		}
	}

	/**
	 * Returns true without adding any items.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public void onDestroy() {
		super.onDestroy();
		// Stop the Bluetooth chat services
		if (chatService != null)
			chatService.stop();
		if (D)
			Log.e(TAG, "--- ON DESTROY ---");
	}

	public synchronized void onPause() {
		super.onPause();
		if (D)
			Log.e(TAG, "- ON PAUSE -");
	}

	public synchronized void onResume() {
		super.onResume();
		if (D)
			Log.e(TAG, "+ ON RESUME +");
		if (chatService != null) {
			// Only if the state is STATE_NONE, do we know that we haven't
			// started already
			if (chatService.getState() == 0) {
				// Start the Bluetooth chat services
				chatService.start();
			}
		}
	}

	public void onStart() {
		super.onStart();
		if (D)
			Log.e(TAG, "++ ON START ++");
		// If BT is not on, request that it be enabled.
		if (!bluetoothAdapter.isEnabled()) {
			Intent enableIntent = new Intent(
					BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
			// Otherwise, setup the chat session
		} else if (chatService == null) {
			setupChat();
		}
	}

	public void onStop() {
		super.onStop();
		if (D)
			Log.e(TAG, "-- ON STOP --");
	}

}
