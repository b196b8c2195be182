/*
 * Turns messages from the chat service into UI effects on the thread that owns the handler: status
 * text for state changes, the connected device name, logs for traffic, opening the camera screen
 * and injecting a key press. It writes the activity's package-private fields directly.
 */
package com.android.mlear.bluetooth;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.android.mlear.btcapturemb.R;
import com.android.mlear.camera.CameraActivity;

class BluetoothMessageHandler extends Handler {
	final Bluetooth activity;

	BluetoothMessageHandler(Bluetooth activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case Bluetooth.MESSAGE_STATE_CHANGE:
			Log.i("BluetoothChat", "MESSAGE_STATE_CHANGE: " + msg.arg1);
			// arg1 carries the service state: 3 is shown as connected, 2 as connecting, and 0 or 1
			// as not connected; any other value leaves the text unchanged.
			switch (msg.arg1) {
			case 3:
				activity.statusText
						.setText(R.string.title_connected_to);
				activity.statusText
						.append(activity.connectedDeviceName);
				break;
			case 2:
				activity.statusText
						.setText(R.string.title_connecting);
				break;
			case 0:
			case 1:
				activity.statusText
						.setText(R.string.title_not_connected);
				break;
			}
			break;

		case Bluetooth.MESSAGE_WRITE:
			byte writeBuf[] = (byte[]) msg.obj;
			// Decodes the whole buffer with the platform default charset.
			Log.i("BluetoothChat", "--writeMessage--" + new String(writeBuf));
			break;

		case Bluetooth.MESSAGE_READ:
			byte readBuf[] = (byte[]) msg.obj;

			Log.i("BluetoothChat",
					"--MESSAGE_READ--" + new String(readBuf, 0, msg.arg1));
			break;

		case Bluetooth.MESSAGE_DEVICE_NAME:
			activity.connectedDeviceName = msg.getData().getString(
					Bluetooth.DEVICE_NAME);
			Toast.makeText(
					activity.getApplicationContext(),
					activity.getString(R.string.bt_connected_to)
							+ activity.connectedDeviceName,
					Toast.LENGTH_SHORT).show();
			break;

		case Bluetooth.MESSAGE_ENTERCAMERA:
			Log.i("BluetoothChat", "--enter camera--");
			Intent intent = new Intent(activity,
					CameraActivity.class);
			activity.startActivity(intent);
			break;
		case Bluetooth.MESSAGE_CAPTURE:
			Log.i("BluetoothChat", "--capture--");
			// Enter is delivered to whichever window has focus once KeySendThread runs.
			Bluetooth.sendKeyEvent(KeyEvent.KEYCODE_ENTER);
			break;
		}
	}
}
