/*
 * A Robolectric shadow of InputManagerGlobal whose injectInputEvent hands key events to the last
 * window view that WindowManagerGlobal lists, by posting the dispatch to the main looper and
 * returning true. A non-key event, or no window at all, returns false and nothing is posted. The
 * key therefore reaches the view only when the main looper is next idled.
 */
package com.android.mlear.host;

import android.hardware.input.InputManagerGlobal;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputManagerGlobal;

import java.util.List;

/**
 * Host bridge: Robolectric delivers no injected input. As the system does, a key that
 * Instrumentation injects goes to the top window, on the main looper.
 */
@Implements(value = InputManagerGlobal.class, isInAndroidSdk = false)
public class ShadowKeyInjection extends ShadowInputManagerGlobal {
    @Implementation
    protected boolean injectInputEvent(InputEvent event, int mode) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        if (!(event instanceof KeyEvent) || windows.isEmpty()) {
            return false;
        }
        // The last view in the list is taken as the top window, for example a dialog shown over an
        // activity.
        View top = windows.get(windows.size() - 1);
        new Handler(Looper.getMainLooper()).post(() -> top.dispatchKeyEvent((KeyEvent) event));
        return true;
    }
}
