/*
 * Declares the int ID of each view ID name, one public static final field per name. The 66 values
 * fill 2131558400 to 2131558465 without gaps, but the listing is sorted by name, capitals first,
 * while the values are not: app_ver is 2131558400 and vPager 2131558401, yet vPager is listed near
 * the end, between update_progress and voice.
 */
package com.android.mlear.btcapture;

public final class R$id {
    public static final int app_ver = 2131558400;
    public static final int bottom = 2131558407;
    public static final int bt_back = 2131558428;
    public static final int bt_bg = 2131558420;
    public static final int bt_enter_camera = 2131558426;
    public static final int bt_open_tip = 2131558429;
    public static final int bt_pic_con = 2131558421;
    public static final int bt_txt_con = 2131558422;
    public static final int bt_txt_con_tip = 2131558423;
    public static final int button_capture = 2131558439;
    public static final int button_entercamera = 2131558437;
    public static final int button_scan = 2131558435;
    /**
     * camera_descption_1 and camera_descption_2 are not adjacent in value, 2131558425 and
     * 2131558427, because bt_enter_camera holds 2131558426 between them.
     */
    public static final int camera_descption_1 = 2131558425;
    public static final int camera_descption_2 = 2131558427;
    public static final int connect_via_bt = 2131558430;
    public static final int encrypt_progress = 2131558448;
    public static final int enter_camer_intro = 2131558438;
    public static final int enter_capture_intro = 2131558440;
    public static final int extract_progress = 2131558449;
    public static final int flash = 2131558410;
    /**
     * gallery, line, locker, timer, voice and connect_via_bt also appear in R$drawable with other
     * values, for example gallery is 2131558409 here and 2130837534 there.
     */
    public static final int gallery = 2131558409;
    public static final int insecure_search = 2131558443;
    public static final int insecure_search_intro = 2131558444;
    public static final int line = 2131558424;
    public static final int location = 2131558445;
    public static final int location_intro = 2131558446;
    public static final int locker = 2131558412;
    /**
     * The three tab button ids are consecutive, 2131558403 to 2131558405, right after main_radio
     * at 2131558402. TabCheckedListener and PageChangeListener read their switch and check ids
     * from com.android.mlear.btcapturemb.R instead of these fields, so changing a value here does
     * not change what those listeners match.
     */
    public static final int mainTabs_radio_about = 2131558403;
    public static final int mainTabs_radio_home = 2131558404;
    public static final int mainTabs_radio_phone = 2131558405;
    public static final int main_radio = 2131558402;
    public static final int new_devices = 2131558434;
    public static final int paired_devices = 2131558432;
    public static final int percent = 2131558447;
    public static final int preview = 2131558406;
    public static final int secure_search = 2131558441;
    public static final int secure_search_intro = 2131558442;
    public static final int switch_camera = 2131558411;
    public static final int take_photo = 2131558408;
    public static final int timer = 2131558413;
    public static final int timer_voice = 2131558414;
    public static final int title_new_devices = 2131558433;
    public static final int title_paired_devices = 2131558431;
    public static final int title_right_text = 2131558436;
    public static final int tv_about = 2131558416;
    public static final int tv_copyright = 2131558417;
    public static final int tv_feedback = 2131558419;
    public static final int tv_help = 2131558418;
    /**
     * The 15 umeng_fb_ ids run from 2131558450 to 2131558464, starting with
     * umeng_fb_contact_header rather than umeng_fb_back, so their numbers do not follow their
     * names.
     */
    public static final int umeng_fb_back = 2131558451;
    public static final int umeng_fb_contact_header = 2131558450;
    public static final int umeng_fb_contact_info = 2131558453;
    public static final int umeng_fb_contact_update_at = 2131558454;
    public static final int umeng_fb_conversation_contact_entry = 2131558456;
    public static final int umeng_fb_conversation_header = 2131558455;
    public static final int umeng_fb_conversation_list_wrapper = 2131558457;
    public static final int umeng_fb_conversation_umeng_logo = 2131558462;
    public static final int umeng_fb_list_reply_header = 2131558463;
    public static final int umeng_fb_reply_content = 2131558461;
    public static final int umeng_fb_reply_content_wrapper = 2131558459;
    public static final int umeng_fb_reply_date = 2131558464;
    public static final int umeng_fb_reply_list = 2131558458;
    public static final int umeng_fb_save = 2131558452;
    public static final int umeng_fb_send = 2131558460;
    public static final int update_progress = 2131558465;
    public static final int vPager = 2131558401;
    public static final int voice = 2131558415;
}
