package com.umeng.fb;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the feedback service's agent, which can't be had here: e() only tells the user
 * that feedback is not available in this build.
 */
public class m {
    private final Context context;

    public m(Context context) {
        this.context = context;
    }

    /** Opens the feedback screen. */
    public void e() {
        new AlertDialog.Builder(this.context)
                .setTitle("Feedback")
                .setMessage("The feedback service is not available in this build.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
