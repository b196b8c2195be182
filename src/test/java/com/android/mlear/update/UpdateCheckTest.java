/*
 * Tests UpdateManager against a local UpdateServer started on a free port; serve() writes the apk
 * bytes to tmpdir/served.apk and puts the server's version URL into the btcapture.versionUrl
 * property. Each test then opens an activity that checks, or is told to check, and follows the
 * dialogs: the offer titled download_tip, then a download dialog with the update_progress bar.
 * stopServer stops the server and restores the property's starting value after every test, so each
 * serve must be matched by a stop.
 */
package com.android.mlear.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;

import com.android.mlear.btcapture.BtCaptureAbout;
import com.android.mlear.btcapture.BtCaptureActivity;
import com.android.mlear.btcapturemb.R;
import com.android.mlear.host.Wait;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import updateserver.UpdateServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static final String PACKAGE = "com.android.mlear.btcapturemb";
    /**
     * Captured when the test object is built, before serve() replaces it, so stopServer can put it
     * back.
     */
    private final String defaultUrl = System.getProperty("btcapture.versionUrl");
    private final byte[] apk = new byte[64 * 1024];
    private HttpServer server;

    @Before
    public void newProcess() {
        // The static flag is set to true again before every test.
        UpdateManager.checkEnabled = true;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // All 65536 bytes are 7, so the saved file can be compared byte for byte with what was
        // served.
        Arrays.fill(apk, (byte) 7);
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.setProperty("btcapture.versionUrl", defaultUrl);
    }

    /** Starts the update server stand-in on this machine and points the app's setting at it. */
    private void serve(String pack, int versionCode) throws Exception {
        serve(pack, versionCode, "BTCapture");
    }

    private void serve(String pack, int versionCode, String name) throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "served.apk");
        Files.write(file.toPath(), apk);
        // Port 0 lets the system choose a free port; the URL is built from the port the server
        // actually bound.
        server = UpdateServer.start(0, pack, versionCode, name, file);
        System.setProperty("btcapture.versionUrl",
                "http://127.0.0.1:" + server.getAddress().getPort() + UpdateServer.VERSION_PATH);
    }

    private static AlertDialog dialogTitled(Activity activity, int title) throws Exception {
        // Waits until a dialog exists and its title equals the given string resource.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && activity.getString(title).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void higherVersionIsOfferedAndDownloadedButNotInstalledWithoutThisAppsSignature() throws Exception {
        // Version code 2 is offered, while the test serving 1 expects no update.
        serve(PACKAGE, 2);
        // No checkUpdate call here: building the main screen starts the check itself.
        BtCaptureActivity activity = Robolectric.buildActivity(BtCaptureActivity.class).setup().get();
        AlertDialog offer = dialogTitled(activity, R.string.download_tip);
        assertEquals(activity.getString(R.string.download_update), shadowOf(offer).getMessage().toString());
        assertEquals(activity.getString(R.string.Later_download), offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Tapping download brings up a new dialog; its closing marks the end of the download.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != offer && !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ProgressBar progress = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_progress);
        assertTrue(progress.getProgress() >= 99);
        File saved = new File(Environment.getExternalStorageDirectory(), "BTCapture/BTCapture.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is started after the download, so no installer opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        serve(PACKAGE, 2);
        CountDownLatch cancelled = new CountDownLatch(1);
        // The apk handler is replaced by one that sends the first 1024 bytes, flushes and blocks
        // on the latch; the rest is written only after the test releases it, and a closed link
        // ends in the swallowed exception.
        server.removeContext("/upload/upload_apk/BTCapture.apk");
        server.createContext("/upload/upload_apk/BTCapture.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk, 0, 1024);
                out.flush();
                cancelled.await();
                out.write(apk, 1024, apk.length - 1024);
            } catch (InterruptedException | java.io.IOException e) {
                // the app closed the link
            }
        });
        Activity activity = Robolectric.buildActivity(BtCaptureAbout.class).setup().get();
        UpdateManager updater = new UpdateManager(activity);
        updater.checkUpdate();
        dialogTitled(activity, R.string.download_tip).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "BTCapture/BTCapture.apk");
        // Waiting for exactly 1024 saved bytes makes the cancel land in the middle of the
        // download.
        Wait.until(() -> saved.length() == 1024);

        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        download.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Wait.until(() -> updater.cancelled);
        // The server is released only after the updater reports cancelled, so the file must stay
        // shorter than 65536 bytes.
        cancelled.countDown();
        Wait.until(() -> !download.isShowing());
        assertTrue(saved.length() < apk.length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void apkNamedOutsideTheDownloadFolderIsNotSaved() throws Exception {
        // The name "../BTCapture" points one folder above the download folder; the check is that
        // BTCapture.apk never appears at the storage root.
        serve(PACKAGE, 2, "../BTCapture");
        Activity activity = Robolectric.buildActivity(BtCaptureAbout.class).setup().get();
        new UpdateManager(activity).checkUpdate();
        AlertDialog offer = dialogTitled(activity, R.string.download_tip);
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != offer && !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "BTCapture.apk").exists());
    }

    @Test
    public void sameVersionOrAnotherPackageOffersNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(BtCaptureAbout.class).setup().get();
        serve(PACKAGE, 1);
        // isUpdateAvailable is called directly and must say no for the version the app already
        // has.
        assertFalse(new UpdateManager(activity).isUpdateAvailable());
        // The first server is stopped before serve() replaces the field, since stopServer only
        // stops the last one.
        server.stop(0);
        serve("com.example.other", 5);
        // A higher version under another package name must not count either.
        assertFalse(new UpdateManager(activity).isUpdateAvailable());
    }
}
