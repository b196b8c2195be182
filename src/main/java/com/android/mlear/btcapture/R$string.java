/*
 * Declares the int ID of each string resource, one public static final field per text. The 101
 * values cover 2131361792 to 2131361892 with no gaps. Unlike R$drawable, the values do not follow
 * the names: the fields are listed in character order, yet app_name holds the lowest value and the
 * umeng_fb_ strings the highest. As compile-time constants, the values are copied into callers
 * when those callers are compiled.
 */
package com.android.mlear.btcapture;

public final class R$string {
    /**
     * Focus and Later_download are listed first because capital letters sort before lower case,
     * but their values, 2131361802 and 2131361812, sit among the lowercase ones.
     */
    public static final int Focus = 2131361802;
    public static final int Later_download = 2131361812;
    public static final int app_copyright = 2131361794;
    public static final int app_name = 2131361792;
    public static final int app_name_ver = 2131361793;
    public static final int bt_about_tip_caption = 2131361803;
    /**
     * R$raw also has a bt_connect, at 2131099648, a different value from this 2131361795, so the
     * two constants cannot be swapped.
     */
    public static final int bt_connect = 2131361795;
    public static final int bt_connect_capture = 2131361796;
    public static final int bt_connected_to = 2131361873;
    public static final int bt_copyright_caption = 2131361804;
    public static final int bt_ctrl = 2131361808;
    public static final int bt_enter_camera_first = 2131361799;
    public static final int bt_enter_camera_second = 2131361800;
    public static final int bt_help_caption = 2131361805;
    public static final int bt_no_available = 2131361872;
    public static final int bt_no_connect = 2131361797;
    public static final int bt_no_connect_tip = 2131361798;
    public static final int bt_not_enabled_leaving = 2131361861;
    public static final int bt_open = 2131361807;
    public static final int bt_setting_tip = 2131361806;
    public static final int bt_setting_tip_caption = 2131361801;
    /**
     * button_scan here is 2131361871, while R$id.button_scan is 2131558435; enter_camer_intro and
     * the other _intro names are likewise split between the two classes.
     */
    public static final int button_scan = 2131361871;
    public static final int decryption_finished = 2131361846;
    public static final int decryption_title = 2131361839;
    public static final int disclm_detail = 2131361814;
    public static final int download = 2131361811;
    public static final int download_tip = 2131361810;
    public static final int download_update = 2131361809;
    public static final int encryption_finished = 2131361845;
    public static final int encryption_title = 2131361838;
    public static final int enter_camer_intro = 2131361874;
    public static final int enter_capture_intro = 2131361875;
    /**
     * The flash_ strings run off, auto, on, torch, redeye from 2131361848 to 2131361852, an order
     * that matches neither this listing nor the flash_ drawables, so a position in one set does
     * not give the matching entry in the other.
     */
    public static final int flash_auto = 2131361849;
    public static final int flash_off = 2131361848;
    public static final int flash_on = 2131361850;
    public static final int flash_redeye = 2131361852;
    public static final int flash_torch = 2131361851;
    public static final int focus_mode_auto = 2131361853;
    public static final int focus_mode_continuous_video = 2131361858;
    public static final int focus_mode_edof = 2131361857;
    public static final int focus_mode_fixed = 2131361856;
    public static final int focus_mode_infinity = 2131361854;
    public static final int focus_mode_macro = 2131361855;
    public static final int global_no = 2131361841;
    public static final int global_no_file_exist = 2131361844;
    public static final int global_password_error = 2131361843;
    public static final int global_waiting = 2131361842;
    public static final int global_yes = 2131361840;
    public static final int help_detail = 2131361815;
    public static final int help_detail_1 = 2131361816;
    public static final int insecure_search_intro = 2131361877;
    public static final int location_intro = 2131361878;
    public static final int none_found = 2131361868;
    public static final int none_paired = 2131361867;
    public static final int not_connected = 2131361860;
    public static final int password_null = 2131361847;
    /**
     * The preference_ strings fill 2131361818 to 2131361837. Each category's value comes right
     * before the entries numbered after it: camera_effects is 2131361818, then color_effect,
     * scene_mode and white_balance take 2131361819 to 2131361821.
     */
    public static final int preference_category_camera_controls = 2131361822;
    public static final int preference_category_camera_effects = 2131361818;
    public static final int preference_category_camera_quality = 2131361829;
    public static final int preference_color_effect = 2131361819;
    public static final int preference_decryption = 2131361836;
    public static final int preference_decryption_summary = 2131361837;
    public static final int preference_encrption = 2131361832;
    public static final int preference_encrption_pwd = 2131361834;
    public static final int preference_encrption_pwd_summary = 2131361835;
    public static final int preference_encrption_summary = 2131361833;
    public static final int preference_resolution = 2131361830;
    public static final int preference_resolution_summary = 2131361831;
    public static final int preference_scene_mode = 2131361820;
    public static final int preference_shutter_sound = 2131361827;
    public static final int preference_shutter_sound_summary = 2131361828;
    public static final int preference_timer = 2131361823;
    public static final int preference_timer_beep = 2131361825;
    public static final int preference_timer_beep_summary = 2131361826;
    public static final int preference_timer_summary = 2131361824;
    public static final int preference_white_balance = 2131361821;
    public static final int remote_control = 2131361817;
    public static final int scanning = 2131361865;
    public static final int secure_search_intro = 2131361876;
    public static final int select_device = 2131361866;
    public static final int send = 2131361859;
    public static final int title_connected_to = 2131361863;
    public static final int title_connecting = 2131361862;
    public static final int title_not_connected = 2131361864;
    public static final int title_other_devices = 2131361870;
    public static final int title_paired_devices = 2131361869;
    /**
     * The 14 umeng_fb_ strings are the last block, 2131361879 to 2131361892; umeng_fb_back and
     * umeng_fb_send also exist in R$id, with the values 2131558451 and 2131558460.
     */
    public static final int umeng_fb_back = 2131361879;
    public static final int umeng_fb_contact_info = 2131361880;
    public static final int umeng_fb_contact_info_hint = 2131361881;
    public static final int umeng_fb_contact_title = 2131361882;
    public static final int umeng_fb_contact_update_at = 2131361883;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131361884;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131361885;
    public static final int umeng_fb_notification_ticker_text = 2131361886;
    public static final int umeng_fb_powered_by = 2131361887;
    public static final int umeng_fb_reply_content_default = 2131361888;
    public static final int umeng_fb_reply_content_hint = 2131361889;
    public static final int umeng_fb_reply_date_default = 2131361890;
    public static final int umeng_fb_send = 2131361891;
    public static final int umeng_fb_title = 2131361892;
    /**
     * update_cancel is listed last by name but holds 2131361813, right after Later_download at
     * 2131361812.
     */
    public static final int update_cancel = 2131361813;
}
