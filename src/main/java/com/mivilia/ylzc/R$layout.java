/*
 * Maps each named layout to an Android resource ID held as an int constant, for passing to Android
 * calls that take a layout resource ID. Each value has the top byte 0x7f, the type byte 0x0c
 * shared by every constant here, and a 16-bit entry index; activity_about_us = 0x7f0c001c has
 * index 0x1c, decimal 28. The fields are independent, fixed and read-only, so there is no shared
 * state or call order. Names are in character-code order and the values rise with them, but
 * indices skip in places, so no ID should be worked out from a neighbour's.
 */
package com.mivilia.ylzc;

/**
 * Declared final with only compile-time constant fields, so Java copies each value into the
 * classes that read it at their compile time; a value changed here reaches them only once they are
 * compiled again, and until then they keep the old number.
 */
public final class R$layout {
    public static final int activity_about_us=0x7f0c001c;
    public static final int activity_all_custom_push_message=0x7f0c001d;
    public static final int activity_chose_city=0x7f0c001e;
    /**
     * Index 0x1f is followed by 0x21 on the next line, one of several skips; the first four
     * activity_ entries are consecutive, and the next three start again at 0x21.
     */
    public static final int activity_chose_university_school=0x7f0c001f;
    public static final int activity_contest_end_details=0x7f0c0021;
    public static final int activity_contest_enlist=0x7f0c0022;
    public static final int activity_contest_works_upload=0x7f0c0023;
    /**
     * activity_guide jumps six indices to 0x29 from 0x23, then the entries through
     * activity_mapview at 0x30 run without a break.
     */
    public static final int activity_guide=0x7f0c0029;
    public static final int activity_lease_details=0x7f0c002a;
    public static final int activity_lease_order_confirm=0x7f0c002b;
    public static final int activity_lease_order_details=0x7f0c002c;
    public static final int activity_little_tips=0x7f0c002d;
    public static final int activity_load_image=0x7f0c002e;
    public static final int activity_main=0x7f0c002f;
    public static final int activity_mapview=0x7f0c0030;
    /**
     * activity_my_sign_in (0x33) sorts before activity_my_signin_integral (0x34) because the
     * underscore's code, 0x5f, is lower than that of i, 0x69.
     */
    public static final int activity_my_sign_in=0x7f0c0033;
    public static final int activity_my_signin_integral=0x7f0c0034;
    public static final int activity_my_signin_shop_details=0x7f0c0035;
    public static final int activity_my_signin_shop_logistics=0x7f0c0036;
    public static final int activity_my_signin_shop_order_confirm=0x7f0c0037;
    public static final int activity_my_signin_shop_order_details=0x7f0c0038;
    public static final int activity_my_tab=0x7f0c0039;
    public static final int activity_news_details=0x7f0c003a;
    public static final int activity_news_list=0x7f0c003b;
    public static final int activity_person_details=0x7f0c003c;
    public static final int activity_play_and_lease_comment_add=0x7f0c003d;
    public static final int activity_play_details=0x7f0c003e;
    public static final int activity_register=0x7f0c003f;
    public static final int activity_resource_details=0x7f0c0040;
    public static final int activity_resource_upload=0x7f0c0041;
    public static final int activity_scan=0x7f0c0042;
    public static final int activity_search=0x7f0c0043;
    public static final int activity_search_end=0x7f0c0044;
    public static final int activity_sets=0x7f0c0045;
    public static final int activity_sets_account_safe=0x7f0c0046;
    public static final int activity_sets_cancellation=0x7f0c0047;
    public static final int activity_sets_modify=0x7f0c0048;
    public static final int activity_sets_my_data=0x7f0c0049;
    public static final int activity_shop_goodies_recommend_circle_choose=0x7f0c004a;
    public static final int activity_student_identification=0x7f0c004b;
    public static final int activity_suggest_add=0x7f0c004c;
    public static final int activity_suggest_details=0x7f0c004d;
    /**
     * activity_university_student is at 0x4f, one past the skipped 0x4e after
     * activity_suggest_details at 0x4d; the activity_ names end at activity_yi_si_web_load, 0x53.
     */
    public static final int activity_university_student=0x7f0c004f;
    public static final int activity_user_address_add=0x7f0c0050;
    public static final int activity_user_address_chose=0x7f0c0051;
    public static final int activity_web_load=0x7f0c0052;
    public static final int activity_yi_si_web_load=0x7f0c0053;
    /**
     * add_photo_item_image_layout at 0x54 and all_list_layout at 0x56 straddle a skipped 0x55, so
     * the step after activity_yi_si_web_load (0x53) is one and the next is two.
     */
    public static final int add_photo_item_image_layout=0x7f0c0054;
    public static final int all_list_layout=0x7f0c0056;
    public static final int appointment_chose_store_time_bottom_dialog_recycle_view_items_layout=0x7f0c0057;
    public static final int appointment_chose_store_time_top_dialog_recycle_view_items_layout=0x7f0c0058;
    public static final int area_chose_dialog=0x7f0c0059;
    public static final int area_chose_recycle_view_item_layout=0x7f0c005a;
    public static final int area_chose_title_recycle_view_item_layout=0x7f0c005b;
    /**
     * banner_image_item_layout (0x5f) and banner_news_image_item_layout (0x60) are neighbours
     * because i sorts before n; the banner_ run starts four after
     * area_chose_title_recycle_view_item_layout at 0x5b.
     */
    public static final int banner_image_item_layout=0x7f0c005f;
    public static final int banner_news_image_item_layout=0x7f0c0060;
    public static final int call_phone_dialog=0x7f0c0063;
    public static final int cancel_play_bottom_dialog=0x7f0c0064;
    public static final int cancel_play_dilog_recycle_view_items_layout=0x7f0c0065;
    public static final int circle_detail_setting_layout=0x7f0c0066;
    public static final int city_item_city_listview=0x7f0c0067;
    public static final int city_item_hot_city_gridview=0x7f0c0068;
    public static final int city_item_search_result_listview=0x7f0c0069;
    public static final int city_view_hot_city=0x7f0c006a;
    public static final int city_view_locate_city=0x7f0c006b;
    public static final int city_view_no_search_result=0x7f0c006c;
    public static final int city_view_search=0x7f0c006d;
    /**
     * The four comment_image entries, digits 0 to 3, hold consecutive indices 0x6e through 0x71,
     * so within this run digit d gives 0x6e + d; comment_image2_list_recycle_view_items_layout is
     * 0x6e + 2 = 0x70.
     */
    public static final int comment_image0_list_recycle_view_items_layout=0x7f0c006e;
    public static final int comment_image1_list_recycle_view_items_layout=0x7f0c006f;
    public static final int comment_image2_list_recycle_view_items_layout=0x7f0c0070;
    public static final int comment_image3_list_recycle_view_items_layout=0x7f0c0071;
    public static final int comment_list_recycle_view_item_layout=0x7f0c0072;
    public static final int comment_reply_list_recycle_view_item_layout=0x7f0c0073;
    public static final int contest_end_details_top_layout=0x7f0c007a;
    public static final int contest_end_details_work_list_recycle_view_items_layout=0x7f0c007b;
    public static final int contest_list_recycle_view_items_layout=0x7f0c007c;
    public static final int contest_my_work_list_recycle_view_items_layout=0x7f0c007d;
    /**
     * The demo_ names take 17 unbroken indices, 0x7f through 0x8f (0x8f − 0x7f + 1 = 17), from
     * demo_activity_chat to demo_widget_contact_item.
     */
    public static final int demo_activity_chat=0x7f0c007f;
    public static final int demo_activity_search=0x7f0c0080;
    public static final int demo_activity_single_chat_set=0x7f0c0081;
    public static final int demo_dialog_default_list_item=0x7f0c0082;
    public static final int demo_fragment_dialog_list=0x7f0c0083;
    public static final int demo_fragment_group_edit=0x7f0c0084;
    public static final int demo_item_row_chat_history=0x7f0c0085;
    public static final int demo_layout_item_arrow=0x7f0c0086;
    public static final int demo_layout_item_switch=0x7f0c0087;
    public static final int demo_layout_no_data_show_nothing=0x7f0c0088;
    public static final int demo_layout_search=0x7f0c0089;
    public static final int demo_recorder_activity=0x7f0c008a;
    public static final int demo_row_notification=0x7f0c008b;
    public static final int demo_row_recall_message=0x7f0c008c;
    public static final int demo_row_received_conference_invite=0x7f0c008d;
    public static final int demo_row_sent_conference_invite=0x7f0c008e;
    public static final int demo_widget_contact_item=0x7f0c008f;
    public static final int dialog_select_layout=0x7f0c00a0;
    public static final int down_loder_progress_bar_dialog_layout=0x7f0c00a1;
    /**
     * The six ease_row_ entries use only odd indices: received ones at 0xc7, 0xc9, 0xcb and sent
     * ones at 0xd3, 0xd5, 0xd7, so each sent ID is its received counterpart plus 12 (0xd3 − 0xc7 =
     * 0xc). This holds only for these six values.
     */
    public static final int ease_row_received_user_card=0x7f0c00c7;
    public static final int ease_row_received_video_call=0x7f0c00c9;
    public static final int ease_row_received_voice_call=0x7f0c00cb;
    public static final int ease_row_sent_user_card=0x7f0c00d3;
    public static final int ease_row_sent_video_call=0x7f0c00d5;
    public static final int ease_row_sent_voice_call=0x7f0c00d7;
    public static final int exit_dialog_layout=0x7f0c00e4;
    /**
     * The fragment_ entries sit at 0xe6, 0xe8, 0xe9, 0xeb and 0xec, so even adjacent names here
     * may differ by two.
     */
    public static final int fragment_main_layout=0x7f0c00e6;
    public static final int fragment_message_layout=0x7f0c00e8;
    public static final int fragment_mine_layout=0x7f0c00e9;
    public static final int fragment_shop_layout=0x7f0c00eb;
    public static final int fragment_university_student_recommend_top_layout=0x7f0c00ec;
    public static final int guide_photo=0x7f0c00ed;
    public static final int history_address_seach_recycle_view_item_layout=0x7f0c00ee;
    public static final int history_seach_recycle_view_item_layout=0x7f0c00ef;
    public static final int index_info_comment_issue_layout=0x7f0c00f2;
    public static final int integral_list_recycle_view_items_layout=0x7f0c00f3;
    public static final int integral_shop_order_list_recycle_view_items_layout=0x7f0c00f4;
    public static final int integral_shop_recycle_view_items_layout=0x7f0c00f5;
    public static final int item_adress=0x7f0c00f6;
    public static final int item_adress_door=0x7f0c00f7;
    public static final int item_infowindow=0x7f0c00f8;
    public static final int lease_details_top_view_layout=0x7f0c0100;
    public static final int lease_list_recycle_view_items_layout=0x7f0c0101;
    public static final int lease_order_details_info_recycle_view_item_layout=0x7f0c0102;
    public static final int litte_tips_recycle_view_items_layout=0x7f0c0103;
    public static final int load_image_layout=0x7f0c0104;
    public static final int load_view_layout=0x7f0c0105;
    public static final int logistics_list_recycle_view_item_layout=0x7f0c0106;
    public static final int main_shop2_recycle_view_items_layout=0x7f0c0107;
    public static final int main_shop_recycle_view_items_layout=0x7f0c0108;
    public static final int message_comment_and_fans_list_recycle_view_items_layout=0x7f0c0119;
    /**
     * message_list_logistics_recycle_view_items0_layout (0x11a) sorts before
     * message_list_recycle_view_items0_layout (0x11b) because l comes before r at the first point
     * the names differ.
     */
    public static final int message_list_logistics_recycle_view_items0_layout=0x7f0c011a;
    public static final int message_list_recycle_view_items0_layout=0x7f0c011b;
    public static final int message_list_recycle_view_items1_layout=0x7f0c011c;
    /**
     * my_follow_list_recycle_view_items2_layout (0x13a) precedes
     * my_follow_list_recycle_view_items_layout (0x13b) since the digit 2 sorts below the
     * underscore; news_list_recycle_view_items2_layout and its partner at 0x143 and 0x144 follow
     * the same rule.
     */
    public static final int my_follow_list_recycle_view_items2_layout=0x7f0c013a;
    public static final int my_follow_list_recycle_view_items_layout=0x7f0c013b;
    public static final int my_lease_list_recycle_view_items_layout=0x7f0c013c;
    public static final int my_play_list_recycle_view_items_layout=0x7f0c013d;
    public static final int my_signin_day_list_recycle_view_item_layout=0x7f0c013e;
    public static final int my_signin_integra_details_top_view_layout=0x7f0c013f;
    public static final int my_signin_shop_details_image_item_viewpager=0x7f0c0140;
    public static final int news_comment_all_bootom_view_layout=0x7f0c0141;
    public static final int news_details_recycleview_top_layout=0x7f0c0142;
    public static final int news_list_recycle_view_items2_layout=0x7f0c0143;
    public static final int news_list_recycle_view_items_layout=0x7f0c0144;
    public static final int news_list_top_layout=0x7f0c0145;
    public static final int no_hx_message_view_layout=0x7f0c0146;
    public static final int no_view_layout=0x7f0c0147;
    /**
     * onkey_login_dialog_background at 0x14e follows no_view_layout at 0x147, seven indices on,
     * and the photo_ entries after it start at 0x14f.
     */
    public static final int onkey_login_dialog_background=0x7f0c014e;
    public static final int photo_activity_image_switcher=0x7f0c014f;
    public static final int photo_activity_photo_selector=0x7f0c0150;
    public static final int photo_grid_item_photo=0x7f0c0152;
    public static final int photo_item_image_switcher=0x7f0c0153;
    public static final int photo_list_item_dir_pop_window=0x7f0c0154;
    public static final int photo_popwindow_img_dir=0x7f0c0155;
    public static final int play_details_top_view_layout=0x7f0c0158;
    public static final int project_model_chose_type_bottom_dialog=0x7f0c0159;
    public static final int project_model_chose_type_select_bottom_dialog=0x7f0c015a;
    public static final int project_model_chose_type_select_recycle_view_items_layout=0x7f0c015b;
    public static final int project_model_details_recycle_view_items_layout=0x7f0c015c;
    public static final int project_model_school_list_top_view_layout=0x7f0c015d;
    /**
     * resource_details_image_recycle_view_items_layout (0x16b) and
     * resource_list_recycle_view_items_layout (0x16c) come before resources_top_view_layout
     * (0x16d) because the underscore sorts below s.
     */
    public static final int resource_details_image_recycle_view_items_layout=0x7f0c016b;
    public static final int resource_list_recycle_view_items_layout=0x7f0c016c;
    public static final int resources_top_view_layout=0x7f0c016d;
    public static final int select_dialog_item_layout=0x7f0c016e;
    public static final int share_bottom_dialog=0x7f0c0172;
    public static final int share_dilog_recycle_view_items_layout=0x7f0c0173;
    public static final int share_friend_dilog_recycle_view_items_layout=0x7f0c0174;
    public static final int shop_address_layout=0x7f0c0176;
    public static final int shop_list_recycle_view_items_layout=0x7f0c0177;
    public static final int suggest_list_recycle_view_item_layout=0x7f0c017a;
    public static final int suggest_list_top_layout=0x7f0c017b;
    public static final int university_student_recommend_recycle_view_items_layout=0x7f0c0194;
    public static final int university_student_uploding_chose_type_bottom_dialog=0x7f0c0195;
    public static final int university_student_uploding_chose_type_recycle_view_items_layout=0x7f0c0196;
    /**
     * update_dialog (0x197) precedes upgrade_dialog (0x198), d sorting before g; the two names
     * differ by one letter but are separate entries with separate IDs.
     */
    public static final int update_dialog=0x7f0c0197;
    public static final int upgrade_dialog=0x7f0c0198;
    /**
     * Highest value here, index 0x199, decimal 409, reached right after upgrade_dialog at 0x198.
     */
    public static final int we_come_yin_si_dialog=0x7f0c0199;
}
