/*
 * Maps each of the app's mipmap images to an int resource ID, one public static final field per
 * image, so other code can hand an ID such as R$mipmap.logo to Android calls like
 * ImageView.setImageResource or Resources.getDrawable. The class holds no methods and no mutable
 * state. Each field is a compile-time constant, so javac copies its number into every class that
 * reads it. A caller built against one value keeps that value until it is compiled again together
 * with this class.
 */
package com.mivilia.ylzc;

public final class R$mipmap {
    /**
     * Fields appear in name order, and their values rise with that order, but not always in steps
     * of one: addpic_student is 2131623937 and the next field, delete, is 2131623942. No ID may
     * therefore be derived from another by adding an offset.
     */
    public static final int addpic = 2131623936;
    public static final int addpic_student = 2131623937;
    public static final int delete = 2131623942;
    public static final int dingwei = 2131623943;
    public static final int dingwei_shadow = 2131623944;
    /**
     * Each on/off state has its own ID, flashlight_off 2131623945 and flashlight_on 2131623946, so
     * code that shows a state picks the matching constant by name rather than by adding 1 to the
     * other.
     */
    public static final int flashlight_off = 2131623945;
    public static final int flashlight_on = 2131623946;
    /**
     * guide1 to guide4 are consecutive, 2131623947 to 2131623950, while other neighbours such as
     * icon_scan2 and icon_school2 (2131624003 and 2131624005) are not. A list of pages should
     * therefore hold the four constants explicitly.
     */
    public static final int guide1 = 2131623947;
    public static final int guide2 = 2131623948;
    public static final int guide3 = 2131623949;
    public static final int guide4 = 2131623950;
    public static final int home_shop_bg = 2131623952;
    public static final int icon_chose_no = 2131623954;
    public static final int icon_chose_ok = 2131623955;
    public static final int icon_close = 2131623956;
    public static final int icon_close2 = 2131623957;
    public static final int icon_collect_no = 2131623958;
    public static final int icon_collect_ok = 2131623959;
    public static final int icon_comment = 2131623960;
    public static final int icon_comment_image_count = 2131623961;
    public static final int icon_delete2 = 2131623962;
    public static final int icon_delete3 = 2131623963;
    public static final int icon_edit = 2131623964;
    public static final int icon_edit2 = 2131623965;
    public static final int icon_edit3 = 2131623966;
    public static final int icon_fatie = 2131623967;
    public static final int icon_game_bg = 2131623968;
    public static final int icon_hint = 2131623969;
    public static final int icon_join_peoper = 2131623970;
    public static final int icon_location = 2131623971;
    public static final int icon_location2 = 2131623972;
    public static final int icon_main_search = 2131623973;
    public static final int icon_message1 = 2131623974;
    public static final int icon_message2 = 2131623975;
    public static final int icon_message3 = 2131623976;
    public static final int icon_message4 = 2131623977;
    /**
     * icon_mine_bottom0 to icon_mine_bottom5 are numbered from 0 and give six IDs, so code that
     * maps a position to one of them needs six entries, not five.
     */
    public static final int icon_mine_bottom0 = 2131623978;
    public static final int icon_mine_bottom1 = 2131623979;
    public static final int icon_mine_bottom2 = 2131623980;
    public static final int icon_mine_bottom3 = 2131623981;
    public static final int icon_mine_bottom4 = 2131623982;
    public static final int icon_mine_bottom5 = 2131623983;
    public static final int icon_mine_cen1 = 2131623984;
    public static final int icon_mine_cen2 = 2131623985;
    public static final int icon_mine_cen3 = 2131623986;
    public static final int icon_mine_cen4 = 2131623987;
    public static final int icon_mine_order_state1 = 2131623988;
    public static final int icon_mine_order_state2 = 2131623989;
    public static final int icon_mine_order_state3 = 2131623990;
    public static final int icon_mine_order_state4 = 2131623991;
    public static final int icon_more_open = 2131623992;
    public static final int icon_move_top = 2131623993;
    public static final int icon_no_follow_fans = 2131623994;
    public static final int icon_number_of_views = 2131623995;
    public static final int icon_pay_wechat = 2131623996;
    public static final int icon_pay_zfb = 2131623997;
    public static final int icon_phone2 = 2131623998;
    public static final int icon_right = 2131623999;
    public static final int icon_right2 = 2131624000;
    public static final int icon_right3 = 2131624001;
    public static final int icon_saomiao = 2131624002;
    public static final int icon_scan2 = 2131624003;
    public static final int icon_school2 = 2131624005;
    public static final int icon_select = 2131624006;
    public static final int icon_share = 2131624007;
    public static final int icon_share2 = 2131624008;
    public static final int icon_share_black = 2131624009;
    public static final int icon_share_copy_link = 2131624010;
    public static final int icon_share_wechat = 2131624011;
    public static final int icon_share_wechat_circle = 2131624012;
    public static final int icon_share_white = 2131624013;
    public static final int icon_shop_news = 2131624014;
    public static final int icon_shop_show_type1 = 2131624015;
    public static final int icon_shop_show_type2 = 2131624016;
    public static final int icon_shop_show_type3 = 2131624017;
    public static final int icon_sign_in_bt_no = 2131624018;
    public static final int icon_sign_in_bt_ok = 2131624019;
    public static final int icon_sign_in_day1 = 2131624020;
    public static final int icon_sign_in_day2 = 2131624021;
    public static final int icon_sign_in_day3 = 2131624022;
    public static final int icon_sign_in_day4 = 2131624023;
    public static final int icon_sign_in_im1 = 2131624024;
    public static final int icon_sign_in_im2 = 2131624025;
    public static final int icon_signin_bg = 2131624026;
    public static final int icon_university_student1 = 2131624027;
    public static final int icon_university_student2 = 2131624028;
    public static final int icon_university_student3 = 2131624029;
    public static final int icon_university_student4 = 2131624030;
    public static final int icon_update = 2131624031;
    public static final int icon_update_close = 2131624032;
    public static final int icon_update_version = 2131624033;
    public static final int icon_vote_big_no = 2131624034;
    public static final int icon_vote_big_yes = 2131624035;
    public static final int logo = 2131624036;
    public static final int logo2 = 2131624037;
    /**
     * Four checked/uncheck pairs exist: main, message, my and, further down, shop. In each pair
     * the checked ID is one less than its uncheck ID, e.g. main_checked 2131624038 and
     * main_uncheck 2131624039.
     */
    public static final int main_checked = 2131624038;
    public static final int main_uncheck = 2131624039;
    public static final int message_checked = 2131624040;
    public static final int message_uncheck = 2131624041;
    public static final int my_checked = 2131624042;
    public static final int my_uncheck = 2131624043;
    public static final int news_bg1 = 2131624044;
    public static final int news_bg2 = 2131624045;
    public static final int news_bg3 = 2131624046;
    public static final int news_bg4 = 2131624047;
    public static final int no_data_fans = 2131624048;
    public static final int no_data_search = 2131624049;
    public static final int no_data_send = 2131624050;
    public static final int photo_icon_play = 2131624052;
    public static final int photo_icon_zhankai = 2131624053;
    public static final int photo_picker_photo_filter_checked = 2131624054;
    public static final int progress_load = 2131624056;
    /**
     * selected is 2131624066 while the field before it, progress_load, is 2131624056, which is the
     * widest gap in this class. selected and unselected are not adjacent either, since unselected
     * is 2131624069.
     */
    public static final int selected = 2131624066;
    public static final int shop_checked = 2131624067;
    public static final int shop_uncheck = 2131624068;
    public static final int unselected = 2131624069;
    public static final int wecome = 2131624070;
}
