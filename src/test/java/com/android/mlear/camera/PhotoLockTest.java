/*
 * Exercises CameraActivity's photo capture and its locker, which, given a password, packs the .jpg
 * files of DCIM/BTCamera into BTCamera.zip and later unpacks them. The locked state is read from
 * the default shared preference "preference_encrption" and from the resource the locker background
 * was made from. Each test starts with an emptied photo folder, taps through enterPassword, and
 * then uses Wait.until while the app's worker threads finish and post back.
 */
package com.android.mlear.camera;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.android.mlear.btcapturemb.R;
import com.android.mlear.encryption.EncryptFolderThread;
import com.android.mlear.host.Storage;
import com.android.mlear.host.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoLockTest {
    private CameraActivity camera;
    private File photos;
    private File zip;

    @Before
    public void openCamera() {
        photos = Storage.emptyPhotoFolder();
        zip = new File(photos, "BTCamera.zip");
        camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    private String[] photoNames() {
        // Only .jpg names are listed, so the zip in the same folder never counts; sorting makes
        // arrays from two moments comparable.
        String[] names = photos.list((folder, name) -> name.endsWith(".jpg"));
        java.util.Arrays.sort(names);
        return names;
    }

    /** Takes photos; the host's camera gives empty pictures, so each gets the bytes a real one has. */
    private void takePhotos(int count) throws IOException {
        // Each click saves one empty picture; the loop after it rewrites every .jpg in the folder,
        // including those from earlier calls in the same test, as "jpeg of <name>".
        for (int i = 0; i < count; i++) {
            camera.findViewById(R.id.take_photo).performClick();
        }
        for (String name : photoNames()) {
            Files.write(new File(photos, name).toPath(), ("jpeg of " + name).getBytes());
        }
    }

    private boolean locked() {
        // Gives false when the preference has never been written.
        return PreferenceManager.getDefaultSharedPreferences(camera).getBoolean("preference_encrption", false);
    }

    private int lockerImage() {
        // getCreatedFromResId names the drawable resource the background came from, either
        // R.drawable.locker or R.drawable.unlocker.
        return shadowOf(camera.findViewById(R.id.locker).getBackground()).getCreatedFromResId();
    }

    /** Taps the locker and answers its password prompt. */
    private void enterPassword(String password) {
        camera.findViewById(R.id.locker).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText(password);
        // Confirming then idling lets the app's click handling run before the caller checks
        // anything.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void takePhotoSavesJpgsInBtCameraFolder() throws Exception {
        takePhotos(2);
        assertEquals(2, photoNames().length);
    }

    @Test
    public void lockMovesPhotosIntoZipAndUnlockBringsThemBack() throws Exception {
        assertEquals(R.drawable.unlocker, lockerImage());
        takePhotos(2);
        String[] taken = photoNames();

        enterPassword("secret");
        // Once locked, no .jpg is left, the zip exists and the locker icon switches.
        Wait.until(this::locked);
        assertEquals(0, photoNames().length);
        assertTrue(zip.exists());
        assertEquals(R.drawable.locker, lockerImage());
        // Polls until no EncryptFolderThread is alive, so the unlock below starts only after the
        // locking thread is done.
        Wait.until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof EncryptFolderThread));

        enterPassword("secret");
        Wait.until(() -> !locked());
        assertArrayEquals(taken, photoNames());
        // The content survives the round trip, for example "jpeg of " followed by the second
        // photo's name.
        assertEquals("jpeg of " + taken[1], new String(Files.readAllBytes(new File(photos, taken[1]).toPath())));
        assertFalse(zip.exists());
        assertEquals(R.drawable.unlocker, lockerImage());
    }

    @Test
    public void lockingAgainBesideAnEarlierZipKeepsItsPhotos() throws Exception {
        takePhotos(1);
        // After the first lock the folder holds no .jpg, so the name read at index 0 after the
        // next takePhotos is the second photo alone.
        String first = photoNames()[0];
        enterPassword("secret");
        Wait.until(this::locked);
        // as a failed run leaves it: the zip stays and the state is unlocked
        PreferenceManager.getDefaultSharedPreferences(camera).edit().putBoolean("preference_encrption", false).commit();
        takePhotos(1);
        String second = photoNames()[0];
        enterPassword("secret");
        Wait.until(this::locked);

        enterPassword("secret");
        Wait.until(() -> !locked());
        String[] both = {first, second};
        java.util.Arrays.sort(both);
        // The single unlock must restore both photos, the one from the earlier zip and the one
        // locked beside it.
        assertArrayEquals(both, photoNames());
    }

    @Test
    public void emptyPasswordOnlyToasts() throws Exception {
        takePhotos(1);
        // The checks follow right away, with no Wait: the toast is there, the photo stays and the
        // state stays unlocked.
        enterPassword("");
        assertEquals(camera.getString(R.string.password_null), ShadowToast.getTextOfLatestToast());
        assertEquals(1, photoNames().length);
        assertFalse(locked());
    }

    @Test
    public void wrongPasswordToastsAndStaysLocked() throws Exception {
        takePhotos(1);
        enterPassword("secret");
        Wait.until(this::locked);
        enterPassword("wrong");
        // The wrong-password toast is awaited; the flag and the zip must be untouched afterwards.
        Wait.until(() -> camera.getString(R.string.global_password_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(locked());
        assertTrue(zip.exists());
    }

    @Test
    public void unlockWithoutZipToastsNoFile() throws Exception {
        // The flag says locked while no zip exists, so the unlock path has no file to open.
        PreferenceManager.getDefaultSharedPreferences(camera).edit().putBoolean("preference_encrption", true).commit();
        enterPassword("secret");
        Wait.until(() -> camera.getString(R.string.global_no_file_exist).equals(ShadowToast.getTextOfLatestToast()));
    }
}
