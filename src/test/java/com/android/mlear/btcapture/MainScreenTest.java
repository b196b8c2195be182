/*
 * Checks the main screen BtCaptureActivity, whose radio tab group, ViewPager and
 * LocalActivityManager must stay in step: page 0 is help, page 1 home and page 2 phone. Each page
 * is an embedded activity's view tree held in pageViews. click() taps a view on one of those
 * pages, idles the main looper and returns the next activity started, which the tests compare by
 * component class or by action. The settings screen is built on its own, outside the pager.
 */
package com.android.mlear.btcapture;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import com.android.mlear.bluetooth.Bluetooth;
import com.android.mlear.btcapturemb.R;
import com.android.mlear.camera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BtCaptureActivity activity;

    @Before
    public void openMainScreen() {
        activity = Robolectric.buildActivity(BtCaptureActivity.class).setup().get();
        // Idling runs whatever the screen posted during setup before any test looks at the pager.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the pager's page; a page is an embedded activity's own view tree. */
    private Intent click(int page, int id) {
        // The view is looked up in the page's own tree, because ids repeat per embedded activity.
        activity.pageViews.get(page).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The start is read from the application's shadow rather than from the main activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void checkingTabShowsItsPageAndSwipingChecksItsTab() {
        // The pager opens on the home page, index 1; checking the phone tab moves it to 2 and
        // makes BtCapturePhone the current embedded activity.
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.tabGroup.check(R.id.mainTabs_radio_phone);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(activity.localActivityManager.getCurrentActivity() instanceof BtCapturePhone);

        // In the other direction, a swipe to page 0 must check the about radio and make
        // BtCaptureHelp current.
        activity.viewPager.setCurrentItem(0);
        assertEquals(R.id.mainTabs_radio_about, activity.tabGroup.getCheckedRadioButtonId());
        assertTrue(activity.localActivityManager.getCurrentActivity() instanceof BtCaptureHelp);
    }

    @Test
    public void homeViewsOpenCameraBluetoothSettingsAndSettingScreen() {
        assertStarts(CameraActivity.class, click(1, R.id.bt_enter_camera));
        assertStarts(CameraActivity.class, click(1, R.id.camera_descption_1));
        // This view opens the system Bluetooth settings, an intent known by action and not by
        // component.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, click(1, R.id.bt_pic_con).getAction());
        assertStarts(BtCaptureHome_Setting.class, click(1, R.id.bt_txt_con_tip));
    }

    @Test
    public void helpViewsOpenAboutHelpDisclaimerAndFeedback() {
        assertStarts(BtCaptureAbout.class, click(0, R.id.tv_about));
        assertStarts(BtCaptureHelp_Detail.class, click(0, R.id.tv_help));
        assertStarts(BtCaptureDisclaimer.class, click(0, R.id.tv_copyright));
        // Feedback starts no activity; it shows a dialog, read back as the latest one.
        click(0, R.id.tv_feedback);
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(feedback.isShowing());
    }

    @Test
    public void phoneViewOpensRemoteControl() {
        assertStarts(Bluetooth.class, click(2, R.id.connect_via_bt));
    }

    @Test
    public void settingTipLinkOpensBluetoothSettingsAndBackCloses() {
        BtCaptureHome_Setting setting = Robolectric.buildActivity(BtCaptureHome_Setting.class).setup().get();
        TextView tip = setting.findViewById(R.id.bt_open_tip);
        long now = SystemClock.uptimeMillis();
        // A down and an up at point (5,5), both stamped with the same uptime, form a tap sent
        // through the touch path instead of performClick.
        tip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started.getAction());

        // The back view must finish the settings screen.
        setting.findViewById(R.id.bt_back).performClick();
        assertTrue(setting.isFinishing());
    }
}
