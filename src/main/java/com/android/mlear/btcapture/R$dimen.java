/*
 * Declares five dimension resource IDs, 2131296256 to 2131296260, out of name order:
 * slidingmenu_offset, at 2131296258, comes before list_padding.
 */
package com.android.mlear.btcapture;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131296256;
    public static final int activity_vertical_margin = 2131296257;
    public static final int list_padding = 2131296259;
    public static final int shadow_width = 2131296260;
    public static final int slidingmenu_offset = 2131296258;
}
