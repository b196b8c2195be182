/*
 * Declares two raw resource IDs, bt_connect and bt_disconnect, with consecutive values.
 */
package com.android.mlear.btcapture;

public final class R$raw {
    public static final int bt_connect = 2131099648;
    public static final int bt_disconnect = 2131099649;
}
