/*
 * Declares five color resource IDs, 2131230720 to 2131230724; text_select is the lowest, and the
 * two umeng_fb_ colors are the highest.
 */
package com.android.mlear.btcapture;

public final class R$color {
    public static final int text_select = 2131230720;
    public static final int umeng_fb_color_btn_normal = 2131230723;
    public static final int umeng_fb_color_btn_pressed = 2131230724;
    public static final int yellow = 2131230722;
    public static final int yin = 2131230721;
}
