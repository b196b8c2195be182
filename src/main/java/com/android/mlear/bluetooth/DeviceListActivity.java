/*
 * Shows bonded devices and, after the scan button, devices found by discovery in two lists, and
 * returns the tapped entry's address as EXTRA_DEVICE_ADDRESS with RESULT_OK. Entries are the
 * device name, a newline and the address, which the click listener relies on to cut the address
 * off the end. A broadcast receiver, registered in onCreate and unregistered in onDestroy, fills
 * the second list as devices are found.
 */
package com.android.mlear.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.mlear.btcapturemb.R;

import java.util.Set;

/**
 * 设备列表：列出已配对的设备，搜索其他设备，返回选中设备的地址。
 */
public class DeviceListActivity extends Activity {
	// Return Intent extra
	public static final String EXTRA_DEVICE_ADDRESS = "device_address";

	private BluetoothAdapter bluetoothAdapter;
	private ArrayAdapter<String> newDevicesAdapter;

	// 选中设备：停止搜索，返回其地址（每项最后 17 个字符）
	private final AdapterView.OnItemClickListener deviceClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			String info = ((TextView) v).getText().toString();
			// An address in colon form is 17 characters, so "Phone\nAA:BB:CC:DD:EE:FF" gives
			// "AA:BB:CC:DD:EE:FF"; Math.max keeps a text shorter than 17 from giving a negative
			// index.
			String address = info.substring(Math.max(0, info.length() - 17));
			// "none_paired" / "none_found" are not devices
			if (!BluetoothAdapter.checkBluetoothAddress(address))
				return;
			bluetoothAdapter.cancelDiscovery();
			Intent intent = new Intent();
			intent.putExtra(EXTRA_DEVICE_ADDRESS, address);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};

	// 搜索到设备，或搜索结束
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Bonded devices are already in the paired list, so only others are added.
				if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
					newDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
				}
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
				// Undoes the scanning title set in doDiscovery and adds a placeholder when nothing
				// was found.
				setTitle(R.string.select_device);
				if (newDevicesAdapter.getCount() == 0) {
					newDevicesAdapter.add(getString(R.string.none_found));
				}
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_device_list);
		// Set result CANCELED in case the user backs out
		setResult(Activity.RESULT_CANCELED);

		findViewById(R.id.button_scan).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doDiscovery();
				// The button is hidden after one press, so each opening of the screen scans at
				// most once.
				v.setVisibility(View.GONE);
			}
		});

		ArrayAdapter<String> pairedDevicesAdapter = new ArrayAdapter<String>(this, R.layout.bt_device_name);
		newDevicesAdapter = new ArrayAdapter<String>(this, R.layout.bt_device_name);
		ListView pairedListView = (ListView) findViewById(R.id.paired_devices);
		pairedListView.setAdapter(pairedDevicesAdapter);
		pairedListView.setOnItemClickListener(deviceClickListener);
		ListView newDevicesListView = (ListView) findViewById(R.id.new_devices);
		newDevicesListView.setAdapter(newDevicesAdapter);
		newDevicesListView.setOnItemClickListener(deviceClickListener);

		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		registerReceiver(receiver, filter);

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
		if (pairedDevices.size() > 0) {
			findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
			for (BluetoothDevice device : pairedDevices) {
				pairedDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
			}
		} else {
			pairedDevicesAdapter.add(getString(R.string.none_paired));
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Discovery is stopped so it does not keep running after the screen is gone, and the
		// receiver is unregistered to match registerReceiver in onCreate.
		if (bluetoothAdapter != null) {
			bluetoothAdapter.cancelDiscovery();
		}
		unregisterReceiver(receiver);
	}

	/**
	 * 开始搜索设备
	 */
	private void doDiscovery() {
		setTitle(R.string.scanning);
		findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);
		// A discovery already running is cancelled so that startDiscovery begins a fresh one.
		if (bluetoothAdapter.isDiscovering()) {
			bluetoothAdapter.cancelDiscovery();
		}
		bluetoothAdapter.startDiscovery();
	}
}
