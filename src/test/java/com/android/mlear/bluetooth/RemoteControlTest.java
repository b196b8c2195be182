/*
 * Drives the Bluetooth remote-control screen and DeviceListActivity under Robolectric against a
 * shadow adapter with one bonded phone, set up before each test. connect() walks the whole pairing
 * path: it enables the adapter, opens the picker, taps the first paired entry, hands the picker's
 * result back and waits on statusText. It then returns a socket made from the same device, and the
 * tests read what the app sent from that socket's shadow streams and feed it what it receives.
 * Each test builds its own activity, so state carries over only through the adapter shadow.
 */
package com.android.mlear.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.android.mlear.btcapturemb.R;
import com.android.mlear.camera.CameraActivity;
import com.android.mlear.host.Storage;
import com.android.mlear.host.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private BluetoothDevice cameraPhone;
    private Bluetooth activity;

    @Before
    public void pairCameraPhone() {
        cameraPhone = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The name set here is what the app shows in "Connected to Camera phone".
        shadowOf(cameraPhone).setName("Camera phone");
        // Only this device is bonded, so it is item 0 of the paired list that connect() clicks.
        shadowOf(adapter).setBondedDevices(Collections.singleton(cameraPhone));
    }

    /** Opens the remote control with Bluetooth on, picks the paired phone and waits for the link. */
    private BluetoothSocket connect() throws Exception {
        shadowOf(adapter).setEnabled(true);
        activity = Robolectric.buildActivity(Bluetooth.class).setup().get();
        // Robolectric does not launch started activities, so the picker intent is taken from the
        // shadow and DeviceListActivity is built with it by hand.
        activity.findViewById(R.id.secure_search).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, picker).setup().get();
        shadowOf((ListView) list.findViewById(R.id.paired_devices)).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // receiveResult delivers the picker's result intent to the remote control as if the picker
        // had closed with OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // The link is made off the main thread; Wait.until idles the looper until the status text
        // reports the connection.
        Wait.until(() -> activity.statusText.getText().toString().equals("Connected to Camera phone"));
        return cameraPhone.createRfcommSocketToServiceRecord(UUID.randomUUID());
    }

    @Test
    public void refusingToEnableBluetoothClosesWithToast() {
        activity = Robolectric.buildActivity(Bluetooth.class).setup().get();
        // The adapter is never enabled in this test, so start-up asks for Bluetooth through
        // startActivityForResult with ACTION_REQUEST_ENABLE.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        // Answering RESULT_CANCELED must toast bt_not_enabled_leaving and finish the activity.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.bt_not_enabled_leaving), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutLinkCommandsToastAndLocationAsksToBeDiscoverable() {
        shadowOf(adapter).setEnabled(true);
        activity = Robolectric.buildActivity(Bluetooth.class).setup().get();
        // With no link, the capture command gives the not_connected toast.
        activity.findViewById(R.id.button_capture).performClick();
        assertEquals(activity.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.location).performClick();
        // The discoverability request is read with getNextStartedActivity, so it is started as a
        // plain activity, not for a result.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, request.getAction());
    }

    @Test
    public void pickedDeviceConnectsAndCommandsGoOverTheLink() throws Exception {
        BluetoothSocket link = connect();
        assertEquals("Connected to Camera phone", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.button_entercamera).performClick();
        activity.findViewById(R.id.button_capture).performClick();
        // Each click writes one byte, in order: entering the camera sends 0x1a, then capture sends
        // 0x2a, so exactly 2 bytes are waiting in the sink.
        byte[] sent = new byte[2];
        InputStream remote = shadowOf(link).getOutputStreamSink();
        assertEquals(2, remote.read(sent));
        assertArrayEquals(new byte[] { 0x1a, 0x2a }, sent);
    }

    @Test
    public void receivedCommandsOpenCameraThenTakePhoto() throws Exception {
        // The folder is emptied first so that the single file counted at the end can only be the
        // photo this test triggered.
        File photos = Storage.emptyPhotoFolder();
        BluetoothSocket link = connect();
        // Feeding COMMAND_ONE into the link must make the app start CameraActivity; it arrives
        // through the main looper, hence the wait.
        shadowOf(link).getInputStreamFeeder().write(Bluetooth.COMMAND_ONE);
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera activity is built by hand so that COMMAND_TWO has a camera to take the photo
        // with.
        Robolectric.buildActivity(CameraActivity.class, camera).setup();

        shadowOf(link).getInputStreamFeeder().write(Bluetooth.COMMAND_TWO);
        Wait.until(() -> photos.list() != null && photos.list().length == 1);
    }

    @Test
    public void deviceListScansForUnpairedDevices() {
        shadowOf(adapter).setEnabled(true);
        // With nothing bonded, the paired list holds the none_paired text as its only item.
        shadowOf(adapter).setBondedDevices(Collections.emptySet());
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        ListView paired = list.findViewById(R.id.paired_devices);
        assertEquals(list.getString(R.string.none_paired), paired.getAdapter().getItem(0));

        // A scan click must start discovery and change the title to the scanning text.
        list.findViewById(R.id.button_scan).performClick();
        assertTrue(adapter.isDiscovering());
        assertEquals(list.getString(R.string.scanning), list.getTitle().toString());
        BluetoothDevice other = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(other).setName("Other phone");
        // These broadcasts play the discovery results: a found device is listed as
        // "name\naddress", and the finished event restores the select_device title once idle
        // delivers them.
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, other));
        list.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = list.findViewById(R.id.new_devices);
        assertEquals("Other phone\n66:77:88:99:AA:BB", found.getAdapter().getItem(0));
        assertEquals(list.getString(R.string.select_device), list.getTitle().toString());
    }

    @Test
    public void lostLinkGoesBackToListening() throws Exception {
        BluetoothSocket link = connect();
        // Closing the feeder ends the app's input stream, which must drop it back to "Not
        // connected", after which commands toast again.
        shadowOf(link).getInputStreamFeeder().close();
        Wait.until(() -> activity.statusText.getText().toString().equals("Not connected"));
        activity.findViewById(R.id.button_capture).performClick();
        assertEquals(activity.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast());
    }
}
