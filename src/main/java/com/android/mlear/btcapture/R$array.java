/*
 * Declares eight array resource IDs, 2131165184 to 2131165191, numbered out of name order:
 * flash_icons holds the lowest value, ahead of flash_entries and flash_values.
 */
package com.android.mlear.btcapture;

public final class R$array {
    public static final int flash_entries = 2131165185;
    public static final int flash_icons = 2131165184;
    public static final int flash_values = 2131165186;
    public static final int focus_mode_entries = 2131165190;
    public static final int focus_mode_icons = 2131165189;
    public static final int focus_mode_values = 2131165191;
    public static final int preference_timer_entries = 2131165187;
    public static final int preference_timer_values = 2131165188;
}
