/*
 * A Robolectric shadow whose isSdkSandboxActivityIntent returns false for every context and
 * intent, so the check never throws and every intent is treated as an ordinary one.
 */
package com.android.mlear.host;

import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host bridge: under Robolectric this check has no system context and throws, which stops
 * LocalActivityManager from starting the main screen's pages. No intent here is a sandbox one.
 */
@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
