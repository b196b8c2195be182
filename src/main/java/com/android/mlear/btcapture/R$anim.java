/*
 * Declares four animation resource IDs, 2130968576 to 2130968579, all prefixed umeng_fb_ and
 * numbered in name order.
 */
package com.android.mlear.btcapture;

public final class R$anim {
    public static final int umeng_fb_slide_in_from_left = 2130968576;
    public static final int umeng_fb_slide_in_from_right = 2130968577;
    public static final int umeng_fb_slide_out_from_left = 2130968578;
    public static final int umeng_fb_slide_out_from_right = 2130968579;
}
