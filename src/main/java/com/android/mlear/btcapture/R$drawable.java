/*
 * Declares the int ID of each drawable resource, one public static final field per image. The 106
 * values run without gaps from 2130837504 to 2130837609, in the order the names sort, so about_act
 * is the lowest and voice_silent the highest. Each field is a compile-time constant, which Java
 * copies into every class that uses it, so a changed value reaches a caller only when that caller
 * is recompiled.
 */
package com.android.mlear.btcapture;

public final class R$drawable {
    /**
     * For about, help, home, phone and set, the _act variant always has a lower value than the
     * _nor one, because act sorts first: about_act is 2130837504 and about_nor is 2130837506.
     */
    public static final int about_act = 2130837504;
    public static final int about_icon = 2130837505;
    public static final int about_nor = 2130837506;
    public static final int app_icon = 2130837507;
    public static final int bg_help_title = 2130837508;
    public static final int bg_title = 2130837509;
    public static final int bottom_bg = 2130837510;
    public static final int bt_camer_enter = 2130837511;
    public static final int bt_connected = 2130837512;
    public static final int bt_disconnected = 2130837513;
    public static final int bt_icon = 2130837514;
    public static final int bt_setting = 2130837515;
    public static final int btn_take_photo = 2130837516;
    public static final int camer_enter = 2130837517;
    public static final int camera_take = 2130837518;
    public static final int connect_via_bt = 2130837519;
    public static final int copyright = 2130837520;
    public static final int copyright_icon = 2130837521;
    public static final int feedback_icon = 2130837522;
    /**
     * The five flash_ drawables take 2130837523 to 2130837527 in name order; the red-eye one is
     * spelled flash_red_eye here and flash_redeye in R$string, so the two sets cannot be paired by
     * identical names.
     */
    public static final int flash_auto = 2130837523;
    public static final int flash_off = 2130837524;
    public static final int flash_on = 2130837525;
    public static final int flash_red_eye = 2130837526;
    public static final int flash_torch = 2130837527;
    /**
     * The six focus_mode_ drawables share their suffixes with the focus_mode_ strings, but they
     * are numbered in a different order: continuous_video is second here and last in R$string.
     */
    public static final int focus_mode_auto = 2130837528;
    public static final int focus_mode_continuous_video = 2130837529;
    public static final int focus_mode_edof = 2130837530;
    public static final int focus_mode_fixed = 2130837531;
    public static final int focus_mode_infinity = 2130837532;
    public static final int focus_mode_macro = 2130837533;
    public static final int gallery = 2130837534;
    public static final int help_act = 2130837535;
    public static final int help_icon = 2130837536;
    public static final int help_nor = 2130837537;
    public static final int home_act = 2130837538;
    public static final int home_bg = 2130837539;
    public static final int home_circle = 2130837540;
    public static final int home_nor = 2130837541;
    /**
     * ic_launcher sorts before icon because the underscore has a lower character code than o,
     * which gives 2130837542 and 2130837543.
     */
    public static final int ic_launcher = 2130837542;
    public static final int icon = 2130837543;
    public static final int image_progress = 2130837544;
    public static final int line = 2130837545;
    /**
     * A name shared with another class has a different value there: locker is 2130837546 here and
     * 2131558412 in R$id, so the class you choose decides which resource a call gets.
     */
    public static final int locker = 2130837546;
    public static final int phone_act = 2130837547;
    public static final int phone_nor = 2130837548;
    public static final int photo = 2130837549;
    public static final int photo_lock = 2130837550;
    public static final int photo_unlock = 2130837551;
    public static final int progress = 2130837552;
    public static final int radius = 2130837553;
    public static final int search_sec = 2130837554;
    public static final int set_act = 2130837555;
    public static final int set_back = 2130837556;
    public static final int set_nor = 2130837557;
    public static final int set_tip_chinese = 2130837558;
    public static final int set_tip_english = 2130837559;
    public static final int setting = 2130837560;
    public static final int switch_camera = 2130837561;
    public static final int tab_about = 2130837562;
    public static final int tab_home = 2130837563;
    public static final int tab_phone = 2130837564;
    public static final int take_photo = 2130837565;
    /**
     * Numbering follows character order, not numeric order: timer_10 is 2130837567, and timer_5 is
     * 2130837571, after timer_40 and before timer_50.
     */
    public static final int timer = 2130837566;
    public static final int timer_10 = 2130837567;
    public static final int timer_20 = 2130837568;
    public static final int timer_30 = 2130837569;
    public static final int timer_40 = 2130837570;
    public static final int timer_5 = 2130837571;
    public static final int timer_50 = 2130837572;
    public static final int timer_60 = 2130837573;
    public static final int timer_voice = 2130837574;
    public static final int timer_voice_silent = 2130837575;
    /**
     * The 31 umeng_fb_ drawables form one unbroken block, 2130837576 to 2130837606, between
     * timer_voice_silent and unlocker.
     */
    public static final int umeng_fb_arrow_right = 2130837576;
    public static final int umeng_fb_back_normal = 2130837577;
    public static final int umeng_fb_back_selected = 2130837578;
    public static final int umeng_fb_back_selector = 2130837579;
    public static final int umeng_fb_bar_bg = 2130837580;
    public static final int umeng_fb_btn_bg_selector = 2130837581;
    public static final int umeng_fb_conversation_bg = 2130837582;
    public static final int umeng_fb_gradient_green = 2130837583;
    public static final int umeng_fb_gradient_orange = 2130837584;
    public static final int umeng_fb_gray_frame = 2130837585;
    public static final int umeng_fb_list_item = 2130837586;
    public static final int umeng_fb_list_item_pressed = 2130837587;
    public static final int umeng_fb_list_item_selector = 2130837588;
    public static final int umeng_fb_logo = 2130837589;
    public static final int umeng_fb_point_new = 2130837590;
    public static final int umeng_fb_point_normal = 2130837591;
    public static final int umeng_fb_reply_left_bg = 2130837592;
    public static final int umeng_fb_reply_right_bg = 2130837593;
    public static final int umeng_fb_see_list_normal = 2130837594;
    public static final int umeng_fb_see_list_pressed = 2130837595;
    public static final int umeng_fb_see_list_selector = 2130837596;
    public static final int umeng_fb_statusbar_icon = 2130837597;
    public static final int umeng_fb_submit_selector = 2130837598;
    public static final int umeng_fb_tick_normal = 2130837599;
    public static final int umeng_fb_tick_selected = 2130837600;
    public static final int umeng_fb_tick_selector = 2130837601;
    public static final int umeng_fb_top_banner = 2130837602;
    public static final int umeng_fb_user_bubble = 2130837603;
    public static final int umeng_fb_write_normal = 2130837604;
    public static final int umeng_fb_write_pressed = 2130837605;
    public static final int umeng_fb_write_selector = 2130837606;
    public static final int unlocker = 2130837607;
    public static final int voice = 2130837608;
    public static final int voice_silent = 2130837609;
}
