/*
 * Resolves the app's launcher activity through the package manager, builds it with Robolectric
 * through its full lifecycle, and prints the visible view tree as indented text. It then sleeps,
 * runs the main looper so that anything worker threads posted can take effect, and prints the
 * latest alert dialog if one appeared. The recursive print skips hidden subtrees, and for a
 * ViewPager it prints only the current page, taken from TabPagerAdapter's views list, instead of
 * walking the pager's children.
 */
package com.android.mlear;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.mlear.btcapture.TabPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches the app as the launcher intent would, under
 * Robolectric, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String pack = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pack);
        // resolveActivity picks the activity that matches MAIN plus LAUNCHER within this package;
        // if the manifest has none, launcher is null and the next line throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Setting the class name makes the intent explicit, so the activity is built with the
        // intent a home screen would send.
        launch.setClassName(pack, launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Started " + launcher.activityInfo.name);
        print(activity.getWindow().getDecorView(), "");
        // The sleep gives worker threads time to post their results; idle then runs those messages
        // so a dialog they show can be read below.
        Thread.sleep(2000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage()
                    + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
                    + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE returns at once, so nothing beneath it is printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // CompoundButton extends TextView, so checkboxes and radio buttons print their text
            // and get " (checked)" appended when on.
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " (checked)" : "") : "";
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"" + state);
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // The page number is one-based: current item 0 of an adapter with 3 pages prints "page
            // 1 of 3".
            System.out.println(indent + "ViewPager, page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount() + ":");
            // Because this branch comes before the ViewGroup one, the pager's own children are
            // never walked, and only the adapter's view at the current index is printed.
            print(((TabPagerAdapter) pager.getAdapter()).views.get(pager.getCurrentItem()), indent + "  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
