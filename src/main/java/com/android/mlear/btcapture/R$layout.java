/*
 * Declares the int ID of each layout resource, one static final field per layout. The 20 values
 * run from 2130903040 to 2130903059 in the same order as the sorted names, so activity_about is
 * the lowest and update the highest. The five umeng_fb_ layouts fill 2130903054 to 2130903058.
 */
package com.android.mlear.btcapture;

public final class R$layout {
    public static final int activity_about = 2130903040;
    public static final int activity_btcapture = 2130903041;
    public static final int activity_camera = 2130903042;
    public static final int activity_disclamier = 2130903043;
    public static final int activity_help = 2130903044;
    public static final int activity_helpdetail = 2130903045;
    public static final int activity_home = 2130903046;
    public static final int activity_home_setting = 2130903047;
    public static final int activity_phone = 2130903048;
    public static final int bt_device_list = 2130903049;
    public static final int bt_device_name = 2130903050;
    public static final int bt_main = 2130903051;
    public static final int encrypt_camera = 2130903052;
    public static final int extract_camera = 2130903053;
    public static final int umeng_fb_activity_contact = 2130903054;
    public static final int umeng_fb_activity_conversation = 2130903055;
    public static final int umeng_fb_list_header = 2130903056;
    public static final int umeng_fb_list_item = 2130903057;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903058;
    public static final int update = 2130903059;
}
