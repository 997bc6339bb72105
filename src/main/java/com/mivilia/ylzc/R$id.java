/*
 * Declares 804 public static final int constants, each a hexadecimal literal whose upper 16 bits
 * are 0x7f09 and whose low 16 bits run from 0x0019 (about_view) to 0x068a (zxingview). The class
 * has no methods and no instance state, so the only way to use it is to name a field and take its
 * number. Fields are listed in ASCII name order, where digits sort before uppercase letters,
 * uppercase before the underscore, and the underscore before lowercase. The values rise down that
 * order, with gaps between some runs. Every field is a constant variable, so any class that names
 * one has the number copied into it when that class is compiled.
 */
package com.mivilia.ylzc;

/**
 * Being final, the class cannot be subclassed. Because it declares no constructor, Java supplies a
 * public no-argument one, so an instance can be created, but it holds nothing, since every field
 * is static. Each field is a compile-time constant, so a class that reads one keeps the number it
 * was compiled with. If a literal here changes, every class that names that field must be
 * recompiled, or it goes on using the old number. The same rule lets these fields serve as switch
 * case labels.
 */
public final class R$id {
    /**
     * Worked value: 0x7f090019 is 0x7f090000 (2131296256) plus 0x19 (25), which is 2131296281. The
     * top byte 0x7f is below 0x80, so the int sign bit is clear and the number is positive. That
     * holds up to the largest literal, 0x7f09068a (2131297930), which is still below
     * Integer.MAX_VALUE (2147483647). None of the values is zero, so a variable still holding 0
     * matches no constant here. The next literal, 0x7f09003e, is 37 higher, so the values are not
     * dense.
     */
    public static final int about_view = 0x7f090019;
    /**
     * The 31 action_ constants span 0x7f09003e to 0x7f090077, with holes. action_chat_copy is
     * 0x47, nine above action_add_black at 0x3e, and action_chat_recall is 0x4e, five above
     * action_chat_forward at 0x49. So the difference between two of these constants does not count
     * the names between them. Worked: action_video minus action_add_black is 0x77 - 0x3e = 57, yet
     * only 31 names are listed.
     */
    public static final int action_add_black = 0x7f09003e;
    public static final int action_chat_copy = 0x7f090047;
    public static final int action_chat_delete = 0x7f090048;
    public static final int action_chat_forward = 0x7f090049;
    public static final int action_chat_recall = 0x7f09004e;
    public static final int action_detail_delete = 0x7f090056;
    public static final int action_friend = 0x7f090058;
    public static final int action_friend_block = 0x7f090059;
    public static final int action_friend_delete = 0x7f09005a;
    public static final int action_friend_unblock = 0x7f09005b;
    /**
     * action_group (0x5c) is a field of its own, separate from action_group_add (0x5d) and the
     * other action_group_ names. A shared prefix creates no link between fields in Java, and the
     * bare prefix sorts first only because a shorter string comes before its own extensions.
     */
    public static final int action_group = 0x7f09005c;
    public static final int action_group_add = 0x7f09005d;
    public static final int action_group_add_admin = 0x7f09005e;
    public static final int action_group_add_black = 0x7f09005f;
    public static final int action_group_black = 0x7f090060;
    public static final int action_group_member = 0x7f090061;
    public static final int action_group_mute = 0x7f090062;
    public static final int action_group_remove_admin = 0x7f090063;
    public static final int action_group_remove_black = 0x7f090064;
    public static final int action_group_remove_member = 0x7f090065;
    public static final int action_group_transfer_owner = 0x7f090066;
    public static final int action_group_unmute = 0x7f090067;
    /**
     * action_invite_agree is 0x69, two above action_group_unmute at 0x67, so 0x7f090068 belongs to
     * no name here. A lookup that expects consecutive values across this prefix change would land
     * on that unused number.
     */
    public static final int action_invite_agree = 0x7f090069;
    public static final int action_invite_delete = 0x7f09006a;
    public static final int action_invite_refuse = 0x7f09006b;
    public static final int action_scan = 0x7f090071;
    public static final int action_search = 0x7f090072;
    public static final int action_search_friend = 0x7f090073;
    public static final int action_search_group = 0x7f090074;
    public static final int action_shared_delete = 0x7f090075;
    public static final int action_video = 0x7f090077;
    /**
     * The adders_ prefix (0x7c to 0x7f) and the address_ prefix (0x80 to 0x8e) differ by one
     * letter. adders_ sorts first because 'e' comes before 'r'. A text search for one spelling
     * will not find the fields spelled the other way.
     */
    public static final int adders_history_delete = 0x7f09007c;
    public static final int adders_history_top_text_view = 0x7f09007d;
    public static final int adders_history_top_view = 0x7f09007e;
    public static final int adders_history_view = 0x7f09007f;
    public static final int address_address_context = 0x7f090080;
    public static final int address_address_title = 0x7f090081;
    public static final int address_comment = 0x7f090082;
    public static final int address_default_title = 0x7f090083;
    public static final int address_info_context = 0x7f090084;
    public static final int address_info_title = 0x7f090085;
    public static final int address_name_context = 0x7f090086;
    public static final int address_name_title = 0x7f090087;
    public static final int address_phone_context = 0x7f090088;
    public static final int address_phone_title = 0x7f090089;
    /**
     * address_view1 through address_view4 hold consecutive literals, 0x8b to 0x8e, so
     * address_view1 + 2 equals address_view3 in the numbers shown. That arithmetic rests only on
     * these literals and nothing in Java ties them together, so naming each field directly keeps a
     * caller correct if any literal moves. The bare address_view (0x8a) is a separate field, and
     * there is no address_view0.
     */
    public static final int address_view = 0x7f09008a;
    public static final int address_view1 = 0x7f09008b;
    public static final int address_view2 = 0x7f09008c;
    public static final int address_view3 = 0x7f09008d;
    public static final int address_view4 = 0x7f09008e;
    /**
     * adress_check (0x8f) sits straight after address_view4 (0x8e) because "add" sorts before
     * "adr". It shares no prefix with the address_ fields, so a search or reflective lookup by the
     * address_ prefix skips it.
     */
    public static final int adress_check = 0x7f09008f;
    /**
     * The all_ run is 0x97 to 0x9b. It sorts after adress_check because 'l' follows 'd', and there
     * is a gap of eight values (0x8f to 0x97) between the two.
     */
    public static final int all_background = 0x7f090097;
    public static final int all_listBg = 0x7f090098;
    public static final int all_money = 0x7f090099;
    public static final int all_moneyTitle = 0x7f09009a;
    public static final int all_moneyUnit = 0x7f09009b;
    public static final int appbar = 0x7f09009f;
    public static final int appointment_comment = 0x7f0900a0;
    public static final int appointment_playView = 0x7f0900a1;
    public static final int appointment_view = 0x7f0900a2;
    /**
     * author_image (0xa6) and author_name (0xa7) come before authorize_context (0xa8) because the
     * underscore (95) sorts before 'i' (105). So the authorize_ pair follows the author_ pair
     * directly, even though the authorize_ names are longer.
     */
    public static final int author_image = 0x7f0900a6;
    public static final int author_name = 0x7f0900a7;
    public static final int authorize_context = 0x7f0900a8;
    public static final int authorize_title = 0x7f0900a9;
    public static final int avatar = 0x7f0900c0;
    public static final int back_icon = 0x7f0900c1;
    public static final int back_view = 0x7f0900c2;
    /**
     * background_view_2 (0xc7) uses an underscore before its digit, while names such as
     * address_view2 append the digit directly. Java resolves only the exact spelling, so
     * background_view2 is not a field here.
     */
    public static final int background_view = 0x7f0900c6;
    public static final int background_view_2 = 0x7f0900c7;
    public static final int banner_discover = 0x7f0900cc;
    public static final int banner_image = 0x7f0900cd;
    public static final int banner_news = 0x7f0900cf;
    public static final int banner_title = 0x7f0900d2;
    public static final int borrow_hont_price_zhi = 0x7f0900dd;
    public static final int borrow_ok = 0x7f0900de;
    public static final int bottom_line = 0x7f0900e0;
    public static final int bottom_view = 0x7f0900e5;
    /**
     * bottomeView (0xe6) and bottom_view (0xe5) are one apart and differ only at the sixth
     * character, '_' against 'e'. The underscore sorts first, which puts bottom_view at the lower
     * number.
     */
    public static final int bottomeView = 0x7f0900e6;
    public static final int btn_cancel = 0x7f0900ee;
    public static final int btn_dialog_no = 0x7f0900f1;
    public static final int btn_dialog_yes = 0x7f0900f2;
    public static final int btn_next = 0x7f0900f9;
    public static final int bubble = 0x7f090109;
    /**
     * capture_imageview_back and capture_preview are the only capture_ entries, at 0x110 and
     * 0x111. The literal before them, bubble, is 0x109, so 0x10a to 0x10f belong to no field here.
     */
    public static final int capture_imageview_back = 0x7f090110;
    public static final int capture_preview = 0x7f090111;
    /**
     * ch_photo_select (0x115) and ch_switcher_isSelected (0x116) sort before check_wxpay (0x120)
     * because the underscore comes before 'e'. The bare ch_ prefix does not group them with the
     * che- names.
     */
    public static final int ch_photo_select = 0x7f090115;
    public static final int ch_switcher_isSelected = 0x7f090116;
    public static final int check_wxpay = 0x7f090120;
    public static final int check_zfbpay = 0x7f090121;
    public static final int children_recycle = 0x7f090124;
    /**
     * chose_time_ entries (0x12a to 0x12c) come before chosetime_ entries (0x12d, 0x12e) because
     * '_' sorts before 't'. The two spellings are separate fields with different numbers, so they
     * cannot be swapped for each other.
     */
    public static final int chose_time_bottom_recyclerView = 0x7f09012a;
    public static final int chose_time_top_recyclerView = 0x7f09012b;
    public static final int chose_time_view2 = 0x7f09012c;
    public static final int chosetime_bottom_items_title = 0x7f09012d;
    public static final int chosetime_top_items_title = 0x7f09012e;
    public static final int chronometer = 0x7f09012f;
    /**
     * circle_detail_setting_View (0x131) and circle_detail_setting_view (0x136) differ only in the
     * case of one letter. Java identifiers are case-sensitive, so these are two fields, five
     * apart. The imageView and textView1 to textView3 entries sit between them because uppercase
     * 'V' sorts before 'i' and 't', and those sort before lowercase 'v'.
     */
    public static final int circle_detail_setting_View = 0x7f090131;
    public static final int circle_detail_setting_imageView = 0x7f090132;
    public static final int circle_detail_setting_textView1 = 0x7f090133;
    public static final int circle_detail_setting_textView2 = 0x7f090134;
    public static final int circle_detail_setting_textView3 = 0x7f090135;
    public static final int circle_detail_setting_view = 0x7f090136;
    public static final int cl_user = 0x7f090137;
    public static final int clear_user_phone = 0x7f090139;
    public static final int code_bg = 0x7f09013e;
    public static final int collect_commentView = 0x7f090140;
    public static final int comment_add = 0x7f090141;
    public static final int comment_anonymousTitle = 0x7f090142;
    public static final int comment_anonymousTitle2 = 0x7f090143;
    public static final int comment_context = 0x7f090144;
    public static final int comment_issue_edittext = 0x7f090145;
    public static final int comment_issue_text = 0x7f090146;
    /**
     * comment_list_item_image1 to image3 (0x147 to 0x149) come before comment_list_item_imageCount
     * (0x14a), which comes before comment_list_item_imageView1 (0x14b). Digits sort before
     * uppercase letters, so the numbered names take the lower values.
     */
    public static final int comment_list_item_image1 = 0x7f090147;
    public static final int comment_list_item_image2 = 0x7f090148;
    public static final int comment_list_item_image3 = 0x7f090149;
    public static final int comment_list_item_imageCount = 0x7f09014a;
    public static final int comment_list_item_imageView1 = 0x7f09014b;
    public static final int comment_list_item_reply = 0x7f09014c;
    public static final int comment_list_item_textView1 = 0x7f09014d;
    public static final int comment_list_item_textView2 = 0x7f09014e;
    public static final int comment_list_item_textView3 = 0x7f09014f;
    public static final int comment_list_load_reply = 0x7f090150;
    public static final int comment_list_reply_recycleView = 0x7f090151;
    public static final int comment_number = 0x7f090152;
    public static final int comment_reply = 0x7f090153;
    public static final int comment_reply_list_item_imageView1 = 0x7f090154;
    public static final int comment_reply_list_item_textView1 = 0x7f090155;
    public static final int comment_reply_list_item_textView2 = 0x7f090156;
    public static final int comment_reply_list_item_textView3 = 0x7f090157;
    public static final int comment_reply_list_more_item_textView = 0x7f090158;
    public static final int comment_title = 0x7f090159;
    /**
     * confirm (0x15c) sorts before contact_header_item_chat_room_list (0x15e) because 'f' comes
     * before 't' at the fourth character. 0x15d is left without a name.
     */
    public static final int confirm = 0x7f09015c;
    public static final int contact_header_item_chat_room_list = 0x7f09015e;
    public static final int contact_header_item_group_list = 0x7f09015f;
    public static final int contact_header_item_new_chat = 0x7f090160;
    public static final int content_layout = 0x7f090167;
    /**
     * The contest_author fields run Email, Name, Phone, School, Title at 0x16a to 0x172, matching
     * the alphabetical order of E, N, P, S, T after the shared prefix. contest_allWorks (0x169)
     * comes first because "al" sorts before "au".
     */
    public static final int contest_allWorks = 0x7f090169;
    public static final int contest_authorEmailTitle = 0x7f09016a;
    public static final int contest_authorEmailView = 0x7f09016b;
    public static final int contest_authorNameTitle = 0x7f09016c;
    public static final int contest_authorNameView = 0x7f09016d;
    public static final int contest_authorPhoneTitle = 0x7f09016e;
    public static final int contest_authorPhoneView = 0x7f09016f;
    public static final int contest_authorSchoolTitle = 0x7f090170;
    public static final int contest_authorSchoolView = 0x7f090171;
    public static final int contest_authorTitle = 0x7f090172;
    public static final int contest_image = 0x7f090173;
    public static final int contest_sponsor = 0x7f090174;
    public static final int contest_time = 0x7f090175;
    public static final int contest_title = 0x7f090176;
    public static final int contest_title2 = 0x7f090177;
    public static final int contest_type = 0x7f090178;
    public static final int contest_uploding = 0x7f090179;
    public static final int contest_view = 0x7f09017a;
    /**
     * conversationListView (0x17e) follows contest_view (0x17a) because "cont" sorts before
     * "conv". The run jumps from 0x17e to dialog_item_bt at 0x194, a gap of 22.
     */
    public static final int conversationListView = 0x7f09017e;
    public static final int dialog_item_bt = 0x7f090194;
    public static final int dialog_list = 0x7f090195;
    public static final int door_tv_name = 0x7f09019f;
    public static final int download_add_comment = 0x7f0901a0;
    public static final int download_progress_ba = 0x7f0901a1;
    public static final int download_tv_context = 0x7f0901a3;
    public static final int download_tv_title = 0x7f0901a4;
    public static final int download_view = 0x7f0901a5;
    public static final int editImage = 0x7f0901b1;
    /**
     * The four em_main_nav_ fields are consecutive, 0x1b7 to 0x1ba. Because they are constant
     * expressions, a switch may use them as case labels. The compiler rejects duplicate case
     * labels, so two of them can share a switch only while their literals stay distinct.
     */
    public static final int em_main_nav_discover = 0x7f0901b7;
    public static final int em_main_nav_friends = 0x7f0901b8;
    public static final int em_main_nav_home = 0x7f0901b9;
    public static final int em_main_nav_me = 0x7f0901ba;
    public static final int empty_view = 0x7f0901c0;
    public static final int enter_app = 0x7f0901c7;
    public static final int et_content = 0x7f0901c8;
    public static final int et_moto = 0x7f0901c9;
    public static final int et_nick = 0x7f0901ca;
    /**
     * et_seach (0x1cb) and et_search (0x1cc) are separate fields, one apart, that differ by a
     * single 'r'. A reference uses exactly the number of the spelling it names, so writing one in
     * place of the other points at the neighbouring value.
     */
    public static final int et_seach = 0x7f0901cb;
    public static final int et_search = 0x7f0901cc;
    public static final int extend_item_conference_call = 0x7f0901d2;
    public static final int extend_item_delivery = 0x7f0901d3;
    public static final int extend_item_user_card = 0x7f0901d8;
    public static final int extend_item_video_call = 0x7f0901da;
    public static final int fast = 0x7f0901dd;
    public static final int fl_fragment = 0x7f0901e9;
    public static final int games_image = 0x7f0901f0;
    public static final int get_code = 0x7f0901f1;
    public static final int gridview_hot_city = 0x7f0901fa;
    public static final int guide_image = 0x7f090201;
    public static final int guide_viewpager = 0x7f090202;
    public static final int gv_photos = 0x7f090204;
    /**
     * head_Image_view (0x205) comes before head_circleimage (0x206) because uppercase 'I' sorts
     * before lowercase 'c'. header (0x208) follows them because '_' comes before 'e' at the fifth
     * character.
     */
    public static final int head_Image_view = 0x7f090205;
    public static final int head_circleimage = 0x7f090206;
    public static final int header = 0x7f090208;
    /**
     * hide_keybod (0x20a) and hindeKeyboardView (0x20c) are two separate fields, two apart. Each
     * must be referenced by its exact spelling, and neither name leads to the other.
     */
    public static final int hide_keybod = 0x7f09020a;
    public static final int hindeKeyboardView = 0x7f09020c;
    /**
     * The home_ view fields follow spelling, not the order words in their names suggest: first
     * 0x210, five 0x211, four 0x212, tab_bottom 0x213, third 0x214. There is no home_second_view.
     * A word such as "five" in a name says nothing about where its value falls.
     */
    public static final int home_first_view = 0x7f090210;
    public static final int home_five_view = 0x7f090211;
    public static final int home_four_view = 0x7f090212;
    public static final int home_tab_bottom = 0x7f090213;
    public static final int home_third_view = 0x7f090214;
    public static final int horizontal = 0x7f090216;
    public static final int icon_update = 0x7f09021d;
    public static final int image = 0x7f090221;
    public static final int img_dir_dot = 0x7f09022f;
    public static final int img_dir_header = 0x7f090230;
    public static final int img_photo = 0x7f090231;
    public static final int img_play = 0x7f090232;
    public static final int img_switcher_image = 0x7f090233;
    public static final int indicator = 0x7f090236;
    /**
     * integra_top_title (0x23b) comes right before integral_add (0x23c) because the underscore
     * (95) sorts before 'l' (108). The two prefixes differ by one letter and have separate fields.
     */
    public static final int integra_top_title = 0x7f09023b;
    public static final int integral_add = 0x7f09023c;
    public static final int integral_count = 0x7f09023d;
    public static final int integral_info = 0x7f09023e;
    public static final int integral_no_view = 0x7f09023f;
    public static final int integral_time = 0x7f090240;
    public static final int integral_title = 0x7f090241;
    public static final int is_accp = 0x7f090244;
    public static final int item_clear_history = 0x7f090246;
    public static final int item_search_history = 0x7f090247;
    public static final int item_switch_top = 0x7f090249;
    public static final int item_user_info = 0x7f09024b;
    public static final int item_user_not_disturb = 0x7f09024c;
    public static final int iv_arrow = 0x7f09024e;
    public static final int iv_back = 0x7f090251;
    public static final int iv_bg = 0x7f090252;
    public static final int iv_call_icon = 0x7f090253;
    public static final int iv_fengmian = 0x7f09025b;
    public static final int iv_flashlight = 0x7f09025c;
    public static final int iv_img = 0x7f09025f;
    public static final int iv_logo = 0x7f090260;
    public static final int iv_nodatapic = 0x7f090262;
    /**
     * iv_paly (0x263) and iv_play (0x264) are adjacent, separate fields whose names differ by
     * swapped letters. Each reference takes exactly the literal of the name as written.
     */
    public static final int iv_paly = 0x7f090263;
    public static final int iv_play = 0x7f090264;
    public static final int iv_search_clear = 0x7f090265;
    public static final int iv_userhead = 0x7f090267;
    public static final int iv_xieyi = 0x7f090269;
    public static final int label = 0x7f090275;
    public static final int layout_bubble = 0x7f090279;
    public static final int layout_locate = 0x7f09027e;
    /**
     * The 36 lease_ fields hold an unbroken run of literals: 0x2a7 - 0x284 + 1 = 36, with no holes
     * between lease_appintmentInfo and lease_type2. The digit-suffixed fields follow their bare
     * names, for example lease_price (0x29a) and then lease_price1 to lease_price4 (0x29b to
     * 0x29e).
     */
    public static final int lease_appintmentInfo = 0x7f090284;
    public static final int lease_cancel = 0x7f090285;
    public static final int lease_endTimeContext = 0x7f090286;
    public static final int lease_endTimeTitle = 0x7f090287;
    public static final int lease_image = 0x7f090288;
    public static final int lease_noId = 0x7f090289;
    public static final int lease_note = 0x7f09028a;
    public static final int lease_orderCancel = 0x7f09028b;
    public static final int lease_orderDepositPrice = 0x7f09028c;
    public static final int lease_orderImageView = 0x7f09028d;
    public static final int lease_orderInfoRecycleView = 0x7f09028e;
    public static final int lease_orderInfoTitle = 0x7f09028f;
    public static final int lease_orderInfoValue = 0x7f090290;
    public static final int lease_orderPrice = 0x7f090291;
    public static final int lease_orderPriceZhi = 0x7f090292;
    public static final int lease_orderQrcode = 0x7f090293;
    public static final int lease_orderTime = 0x7f090294;
    public static final int lease_orderTitle = 0x7f090295;
    public static final int lease_orderType = 0x7f090296;
    public static final int lease_orderView = 0x7f090297;
    public static final int lease_orderView2 = 0x7f090298;
    public static final int lease_peoperCount = 0x7f090299;
    public static final int lease_price = 0x7f09029a;
    public static final int lease_price1 = 0x7f09029b;
    public static final int lease_price2 = 0x7f09029c;
    public static final int lease_price3 = 0x7f09029d;
    public static final int lease_price4 = 0x7f09029e;
    public static final int lease_startTimeContext = 0x7f09029f;
    public static final int lease_startTimeTitle = 0x7f0902a0;
    public static final int lease_time = 0x7f0902a1;
    public static final int lease_timeTitle = 0x7f0902a2;
    public static final int lease_title = 0x7f0902a3;
    public static final int lease_title2 = 0x7f0902a4;
    public static final int lease_type = 0x7f0902a5;
    public static final int lease_type1 = 0x7f0902a6;
    public static final int lease_type2 = 0x7f0902a7;
    /**
     * list_itease_layout (0x2b2) comes before listview_all_city (0x2b5) because '_' sorts before
     * 'v'. 0x2b3 and 0x2b4 belong to no name.
     */
    public static final int list_itease_layout = 0x7f0902b2;
    public static final int listview_all_city = 0x7f0902b5;
    public static final int listview_search_result = 0x7f0902b6;
    public static final int ll_flashlight = 0x7f0902ba;
    public static final int ll_logon = 0x7f0902bc;
    public static final int ll_photo = 0x7f0902bd;
    public static final int ll_progressbar = 0x7f0902be;
    public static final int ll_root = 0x7f0902bf;
    public static final int ll_seach = 0x7f0902c0;
    public static final int ll_sure = 0x7f0902c1;
    public static final int ll_update = 0x7f0902c2;
    public static final int load = 0x7f0902c7;
    public static final int load_pb = 0x7f0902cc;
    public static final int load_tv = 0x7f0902cd;
    public static final int logistics_code = 0x7f0902d6;
    public static final int logistics_code_copy = 0x7f0902d7;
    public static final int logistics_context = 0x7f0902d8;
    public static final int logistics_time1 = 0x7f0902d9;
    public static final int logistics_time2 = 0x7f0902da;
    public static final int logistics_title = 0x7f0902db;
    public static final int look_number = 0x7f0902dc;
    public static final int look_numberImage = 0x7f0902dd;
    public static final int lv_img_dir = 0x7f0902de;
    public static final int ly_dir = 0x7f0902df;
    public static final int ly_top_bar = 0x7f0902e0;
    /**
     * mBtn_Cancel (0x2e1), mTv_Title (0x2e7) and mVideoView (0x2e8) come before main_centView
     * (0x2e9) because each has an uppercase letter right after 'm', and uppercase sorts before the
     * 'a' of "main". Six values are skipped between the first two.
     */
    public static final int mBtn_Cancel = 0x7f0902e1;
    public static final int mTv_Title = 0x7f0902e7;
    public static final int mVideoView = 0x7f0902e8;
    /**
     * The 11 main_ fields run from 0x2e9 to 0x2f3 with no holes: 0x2f3 - 0x2e9 + 1 = 11. mapView
     * follows at 0x2f4 because "mai" sorts before "map".
     */
    public static final int main_centView = 0x7f0902e9;
    public static final int main_newsTitle = 0x7f0902ea;
    public static final int main_shopMore = 0x7f0902eb;
    public static final int main_shopRecyclerView = 0x7f0902ec;
    public static final int main_shopTitle = 0x7f0902ed;
    public static final int main_topSearch = 0x7f0902ee;
    public static final int main_topSearchButton = 0x7f0902ef;
    public static final int main_topSearchEd = 0x7f0902f0;
    public static final int main_topSearchHistoryImage = 0x7f0902f1;
    public static final int main_topSearchHistoryTitle = 0x7f0902f2;
    public static final int main_topSearchView = 0x7f0902f3;
    public static final int mapView = 0x7f0902f4;
    public static final int mentioned = 0x7f09030d;
    public static final int menu_item_multi_device_kick = 0x7f09030f;
    /**
     * message (0x311) takes the lowest number of its prefix because a string sorts before any
     * longer string that starts with it. The _right names follow their base names directly, for
     * example message_fans at 0x315 and message_fans_right at 0x316.
     */
    public static final int message = 0x7f090311;
    public static final int message_all = 0x7f090312;
    public static final int message_context = 0x7f090313;
    public static final int message_context2 = 0x7f090314;
    public static final int message_fans = 0x7f090315;
    public static final int message_fans_right = 0x7f090316;
    public static final int message_image = 0x7f090317;
    public static final int message_info = 0x7f090318;
    public static final int message_logistics = 0x7f09031a;
    public static final int message_news = 0x7f09031b;
    public static final int message_news_right = 0x7f09031c;
    public static final int message_noticeContext = 0x7f09031d;
    public static final int message_noticeContext_right = 0x7f09031e;
    public static final int message_noticeImage = 0x7f09031f;
    public static final int message_noticeTime = 0x7f090320;
    public static final int message_noticeTitle = 0x7f090321;
    public static final int message_time = 0x7f090322;
    public static final int message_title = 0x7f090323;
    public static final int message_view = 0x7f090324;
    public static final int message_view1 = 0x7f090325;
    public static final int message_view2 = 0x7f090326;
    public static final int mine_bgImage = 0x7f09032a;
    /**
     * The six mine_bottomTv fields start at 0: mine_bottomTv0 to mine_bottomTv5 are 0x32b to
     * 0x330. The four mine_centTv fields start at 1: mine_centTv1 to mine_centTv4 are 0x332 to
     * 0x335. So mine_bottomTv1 is second in its run while mine_centTv1 is first. An index k maps
     * to mine_bottomTvk at 0x32b + k only in these literals.
     */
    public static final int mine_bottomTv0 = 0x7f09032b;
    public static final int mine_bottomTv1 = 0x7f09032c;
    public static final int mine_bottomTv2 = 0x7f09032d;
    public static final int mine_bottomTv3 = 0x7f09032e;
    public static final int mine_bottomTv4 = 0x7f09032f;
    public static final int mine_bottomTv5 = 0x7f090330;
    public static final int mine_bottomView = 0x7f090331;
    public static final int mine_centTv1 = 0x7f090332;
    public static final int mine_centTv2 = 0x7f090333;
    public static final int mine_centTv3 = 0x7f090334;
    public static final int mine_centTv4 = 0x7f090335;
    public static final int mine_centView1 = 0x7f090336;
    public static final int mine_centView2 = 0x7f090337;
    public static final int mine_orderAll = 0x7f090338;
    /**
     * mine_orderNumberState1 to 4 (0x339 to 0x33c) come before mine_orderState1 to 4 (0x33d to
     * 0x340) because 'N' sorts before 'S'. In these literals, state k's number field is exactly 4
     * below its state field (0x339 + 4 = 0x33d). Only the names guarantee that pairing.
     */
    public static final int mine_orderNumberState1 = 0x7f090339;
    public static final int mine_orderNumberState2 = 0x7f09033a;
    public static final int mine_orderNumberState3 = 0x7f09033b;
    public static final int mine_orderNumberState4 = 0x7f09033c;
    public static final int mine_orderState1 = 0x7f09033d;
    public static final int mine_orderState2 = 0x7f09033e;
    public static final int mine_orderState3 = 0x7f09033f;
    public static final int mine_orderState4 = 0x7f090340;
    public static final int mine_orderTitle = 0x7f090341;
    public static final int mine_orderView = 0x7f090342;
    public static final int mine_pst = 0x7f090343;
    public static final int mine_studentIdentficationButton = 0x7f090344;
    public static final int mine_studentIdentficationTitle = 0x7f090345;
    /**
     * mine_topView (0x346) comes before mine_top_imageView (0x347) because uppercase 'V' (86)
     * sorts before '_' (95). So the camel-case and underscore forms of the same prefix are
     * interleaved by these character codes, not grouped by style.
     */
    public static final int mine_topView = 0x7f090346;
    public static final int mine_top_imageView = 0x7f090347;
    public static final int mine_top_imageView2 = 0x7f090348;
    /**
     * mine_top_imageView2_2 (0x349) directly follows mine_top_imageView2 (0x348) and is a separate
     * field. Its "_2" suffix adds to the name and does not refer back to the shorter field.
     */
    public static final int mine_top_imageView2_2 = 0x7f090349;
    public static final int mine_top_title_textView = 0x7f09034a;
    public static final int mine_top_view1 = 0x7f09034b;
    public static final int mine_userEdit = 0x7f09034c;
    public static final int mine_userFans = 0x7f09034d;
    public static final int mine_userFollow = 0x7f09034e;
    public static final int mine_userImage = 0x7f09034f;
    public static final int mine_userInfo = 0x7f090350;
    public static final int mine_userNickName = 0x7f090351;
    public static final int mine_userPrivateLetter = 0x7f090352;
    public static final int mine_userSchool = 0x7f090353;
    public static final int mine_userSchoolImage = 0x7f090354;
    public static final int mine_view_pager = 0x7f090355;
    public static final int money_info = 0x7f09035c;
    public static final int move_image = 0x7f090365;
    public static final int msg_state = 0x7f090366;
    public static final int msg_status = 0x7f090367;
    /**
     * The 13 must_ fields fill 0x380 to 0x38c without holes: 0x38c - 0x380 + 1 = 13.
     */
    public static final int must_context = 0x7f090380;
    public static final int must_image = 0x7f090381;
    public static final int must_imageContext = 0x7f090382;
    public static final int must_index = 0x7f090383;
    public static final int must_indexImage = 0x7f090384;
    public static final int must_title = 0x7f090385;
    public static final int must_type1 = 0x7f090386;
    public static final int must_type2 = 0x7f090387;
    public static final int must_typeContext1 = 0x7f090388;
    public static final int must_typeContext2 = 0x7f090389;
    public static final int must_typeTitle1 = 0x7f09038a;
    public static final int must_typeTitle2 = 0x7f09038b;
    public static final int must_uploding = 0x7f09038c;
    public static final int my_coord = 0x7f09038d;
    public static final int my_data_comment = 0x7f09038e;
    public static final int name = 0x7f09038f;
    public static final int nesteScrollView = 0x7f090398;
    public static final int news_centContext1 = 0x7f09039a;
    public static final int news_centContext2 = 0x7f09039b;
    public static final int news_centContext3 = 0x7f09039c;
    public static final int news_centContext4 = 0x7f09039d;
    public static final int news_detailsImageCollect = 0x7f09039e;
    public static final int news_detailsImageComment = 0x7f09039f;
    public static final int news_detailsImageMoveTop = 0x7f0903a0;
    public static final int news_detailsTextCollect = 0x7f0903a1;
    public static final int news_detailsTextComment = 0x7f0903a2;
    public static final int news_detailsTime = 0x7f0903a3;
    public static final int news_detailsTitle = 0x7f0903a4;
    public static final int news_haveFun = 0x7f0903a5;
    public static final int news_image = 0x7f0903a6;
    public static final int news_lease = 0x7f0903a7;
    public static final int news_number = 0x7f0903a8;
    public static final int news_numberImage = 0x7f0903a9;
    public static final int news_time = 0x7f0903aa;
    public static final int news_title = 0x7f0903ab;
    public static final int news_topBg = 0x7f0903ac;
    public static final int news_vote = 0x7f0903ad;
    public static final int news_vote_count = 0x7f0903ae;
    public static final int num_progress = 0x7f0903b5;
    public static final int order_address_context = 0x7f0903be;
    public static final int order_address_details = 0x7f0903bf;
    public static final int order_address_name = 0x7f0903c0;
    public static final int order_address_nodata_add = 0x7f0903c1;
    public static final int order_address_nodata_title = 0x7f0903c2;
    public static final int order_address_phone = 0x7f0903c3;
    public static final int order_address_title = 0x7f0903c4;
    public static final int order_address_title2 = 0x7f0903c5;
    public static final int order_address_view = 0x7f0903c6;
    public static final int order_address_view2 = 0x7f0903c7;
    public static final int order_integral_context = 0x7f0903c8;
    public static final int order_integral_title = 0x7f0903c9;
    public static final int order_line = 0x7f0903ca;
    public static final int order_price_context = 0x7f0903cb;
    public static final int order_price_title = 0x7f0903cc;
    public static final int order_shop_count_context = 0x7f0903cd;
    public static final int order_shop_count_title = 0x7f0903ce;
    public static final int order_shop_image = 0x7f0903cf;
    public static final int order_shop_line = 0x7f0903d0;
    public static final int order_shop_mail_context = 0x7f0903d1;
    public static final int order_shop_mail_title = 0x7f0903d2;
    public static final int order_shop_title = 0x7f0903d3;
    public static final int order_shop_type = 0x7f0903d4;
    public static final int order_shop_view = 0x7f0903d5;
    public static final int order_time_context = 0x7f0903d6;
    public static final int order_time_title = 0x7f0903d7;
    public static final int ordinary = 0x7f0903d8;
    public static final int pay_ok = 0x7f0903e9;
    public static final int pay_title = 0x7f0903ea;
    public static final int pay_view = 0x7f0903eb;
    public static final int people_number = 0x7f0903ee;
    public static final int people_numberImage = 0x7f0903ef;
    public static final int phone_bg = 0x7f0903f2;
    public static final int photo_vp = 0x7f0903f3;
    public static final int picture_iv_index = 0x7f0903f4;
    public static final int play_collect = 0x7f0903f6;
    public static final int play_share = 0x7f0903f7;
    public static final int play_topCount = 0x7f0903f8;
    public static final int play_topLocationContext = 0x7f0903f9;
    public static final int play_topLocationImage = 0x7f0903fa;
    public static final int play_topPhone = 0x7f0903fb;
    public static final int play_topRecycleTag = 0x7f0903fc;
    public static final int play_topShowContext = 0x7f0903fd;
    public static final int play_topShowTitle = 0x7f0903fe;
    public static final int play_topTitle = 0x7f0903ff;
    public static final int play_topType = 0x7f090400;
    public static final int play_topView = 0x7f090401;
    public static final int play_topView2 = 0x7f090402;
    public static final int play_topView3 = 0x7f090403;
    public static final int play_topView4 = 0x7f090404;
    /**
     * pm_DetailsContext1 (0x405) comes before pm_image (0x408) because uppercase 'D' sorts before
     * lowercase 'i'. The pm_ fields as a group come before pmcts_cancel (0x409) because '_' (95)
     * sorts before 'c' (99).
     */
    public static final int pm_DetailsContext1 = 0x7f090405;
    public static final int pm_DetailsContext2 = 0x7f090406;
    public static final int pm_DetailsTitle = 0x7f090407;
    public static final int pm_image = 0x7f090408;
    public static final int pmcts_cancel = 0x7f090409;
    public static final int pmcts_itemType = 0x7f09040a;
    public static final int pmcts_ok = 0x7f09040b;
    public static final int pmcts_recycleIndustry = 0x7f09040c;
    public static final int pmcts_recycleType = 0x7f09040d;
    public static final int pmcts_title = 0x7f09040e;
    public static final int pmcts_title2 = 0x7f09040f;
    public static final int project_entrepreneurship = 0x7f09041e;
    public static final int project_model = 0x7f09041f;
    public static final int project_resources = 0x7f090420;
    public static final int provision_noteContext = 0x7f090421;
    public static final int provision_noteTitle = 0x7f090422;
    public static final int provision_peopleCount = 0x7f090423;
    public static final int provision_peopleCountTitle = 0x7f090424;
    /**
     * provision_peopleJia (0x425) and provision_peopleJian (0x426) differ by one trailing letter.
     * The shorter name sorts first, and each reference resolves only to its exact spelling.
     */
    public static final int provision_peopleJia = 0x7f090425;
    public static final int provision_peopleJian = 0x7f090426;
    public static final int provision_phoneTitle = 0x7f090427;
    public static final int provision_title_dialog_title2 = 0x7f090428;
    public static final int provision_title_dialog_title3 = 0x7f090429;
    /**
     * pst is 0x42a and the next field, pwd_login_textView, is 0x45c. That jump of 0x32 (50) is the
     * widest shown between neighbours, so code cannot treat adjacent names as adjacent numbers.
     */
    public static final int pst = 0x7f09042a;
    public static final int pwd_login_textView = 0x7f09045c;
    public static final int query = 0x7f09045d;
    public static final int re_pst_view = 0x7f090460;
    public static final int re_view = 0x7f090461;
    public static final int recommend_image = 0x7f090462;
    public static final int recommend_school = 0x7f090463;
    public static final int recommend_title = 0x7f090464;
    public static final int recommend_view = 0x7f090465;
    public static final int recorder_start = 0x7f090466;
    public static final int recorder_stop = 0x7f090467;
    /**
     * recyclerView, recyclerView2 and recyclerView3 are 0x46b, 0x46c and 0x46d.
     * recyclerView_context (0x46e) comes after them because digits (the '3' is 51) sort before '_'
     * (95). recyclerView2 is the second field of the run, not a name built from recyclerView.
     */
    public static final int recyclerView = 0x7f09046b;
    public static final int recyclerView2 = 0x7f09046c;
    public static final int recyclerView3 = 0x7f09046d;
    public static final int recyclerView_context = 0x7f09046e;
    public static final int recyclerView_title = 0x7f09046f;
    public static final int refreshLayout = 0x7f090471;
    public static final int refreshLayout2 = 0x7f090472;
    public static final int register_close = 0x7f090474;
    public static final int register_codeTitle = 0x7f090475;
    public static final int register_codeTitle2 = 0x7f090476;
    public static final int register_codeTitle3 = 0x7f090477;
    public static final int register_getCode = 0x7f090478;
    public static final int register_title = 0x7f090479;
    public static final int register_title2 = 0x7f09047a;
    public static final int resource_addressContext = 0x7f09047b;
    public static final int resource_addressTitle = 0x7f09047c;
    public static final int resource_context = 0x7f09047d;
    public static final int resource_ctypeView = 0x7f09047e;
    public static final int resource_detailsContext = 0x7f09047f;
    public static final int resource_detailsFollow = 0x7f090480;
    public static final int resource_detailsImages = 0x7f090481;
    public static final int resource_detailsItemsImages = 0x7f090482;
    public static final int resource_detailsLook = 0x7f090483;
    public static final int resource_detailsTime = 0x7f090484;
    public static final int resource_detailsTitle = 0x7f090485;
    public static final int resource_detailsType = 0x7f090486;
    public static final int resource_detailsUserImage = 0x7f090487;
    public static final int resource_detailsUserMotto = 0x7f090488;
    public static final int resource_detailsUserName = 0x7f090489;
    public static final int resource_detailsUserName2 = 0x7f09048a;
    public static final int resource_image = 0x7f09048b;
    public static final int resource_location = 0x7f09048c;
    public static final int resource_time = 0x7f09048d;
    public static final int resource_title = 0x7f09048e;
    public static final int resource_type = 0x7f09048f;
    public static final int resource_typeContext = 0x7f090490;
    public static final int resource_typeTitle = 0x7f090491;
    public static final int resource_view = 0x7f090492;
    /**
     * The rl_ run (0x49f to 0x4a6) and the rv_ run (0x4af, 0x4b2) are separated by a gap of nine
     * values. The rv_ entries are not consecutive with each other either, with 0x4b0 and 0x4b1
     * unnamed.
     */
    public static final int rl_home_four_view = 0x7f09049f;
    public static final int rl_nodata = 0x7f0904a0;
    public static final int rl_pay_apply = 0x7f0904a1;
    public static final int rl_pay_wechat = 0x7f0904a2;
    public static final int rl_phosel_title = 0x7f0904a3;
    public static final int rl_search_root = 0x7f0904a4;
    public static final int rl_title = 0x7f0904a5;
    public static final int rl_video = 0x7f0904a6;
    public static final int rv_dialog_list = 0x7f0904af;
    public static final int rv_list = 0x7f0904b2;
    public static final int save_imageButton = 0x7f0904b5;
    public static final int save_imageTitle = 0x7f0904b6;
    public static final int school_back_icon = 0x7f0904bd;
    public static final int school_title_bar = 0x7f0904be;
    public static final int scroll = 0x7f0904c0;
    public static final int scroll_content = 0x7f0904c4;
    public static final int search_clear = 0x7f0904ca;
    public static final int search_layout = 0x7f0904ce;
    public static final int search_recyclerView = 0x7f0904d1;
    public static final int seek_bar = 0x7f0904d5;
    public static final int select_schoolImage = 0x7f0904d8;
    public static final int select_schoolSelectImage = 0x7f0904d9;
    public static final int select_schoolSelectTitle = 0x7f0904da;
    public static final int select_schoolTitle = 0x7f0904db;
    public static final int select_schoolView = 0x7f0904dc;
    public static final int shape_id = 0x7f0904e0;
    /**
     * shareImage (0x4e1) and share_image (0x4e2) are separate fields, one apart. The camel-case
     * form sorts first because 'I' (73) comes before '_' (95), so changing the naming style
     * changes which number is used.
     */
    public static final int shareImage = 0x7f0904e1;
    public static final int share_image = 0x7f0904e2;
    public static final int share_title = 0x7f0904e3;
    public static final int shop_address_chose_image = 0x7f0904e9;
    public static final int shop_address_context = 0x7f0904ea;
    public static final int shop_address_default = 0x7f0904eb;
    public static final int shop_address_name = 0x7f0904ec;
    public static final int shop_address_update_image = 0x7f0904ed;
    public static final int shop_bg = 0x7f0904ee;
    public static final int shop_bg2 = 0x7f0904ef;
    public static final int shop_bg3 = 0x7f0904f0;
    public static final int shop_count = 0x7f0904f1;
    public static final int shop_image = 0x7f0904f2;
    public static final int shop_image_news = 0x7f0904f3;
    public static final int shop_integral = 0x7f0904f4;
    public static final int shop_integral_count = 0x7f0904f5;
    public static final int shop_next = 0x7f0904f6;
    public static final int shop_price = 0x7f0904f7;
    public static final int shop_priceUnit = 0x7f0904f8;
    public static final int shop_right_line_view = 0x7f0904f9;
    public static final int shop_sales = 0x7f0904fa;
    public static final int shop_show_line1 = 0x7f0904fb;
    public static final int shop_show_line2 = 0x7f0904fc;
    public static final int shop_show_title = 0x7f0904fd;
    public static final int shop_show_type1 = 0x7f0904fe;
    public static final int shop_show_type2 = 0x7f0904ff;
    public static final int shop_show_type3 = 0x7f090500;
    public static final int shop_time = 0x7f090501;
    public static final int shop_title = 0x7f090502;
    public static final int shop_type = 0x7f090503;
    public static final int show_line = 0x7f090508;
    public static final int side_letter_bar = 0x7f09050a;
    /**
     * The signIn_ fields (0x50b to 0x515) and signin_image (0x517) differ only in the case of one
     * letter. Between them sits signature (0x516): "signI" sorts before "signa", and "signa" sorts
     * before "signi".
     */
    public static final int signIn_bg = 0x7f09050b;
    public static final int signIn_button = 0x7f09050c;
    public static final int signIn_count = 0x7f09050d;
    public static final int signIn_day_bg = 0x7f09050e;
    public static final int signIn_day_recycleView = 0x7f09050f;
    public static final int signIn_day_title = 0x7f090510;
    public static final int signIn_exchange_record = 0x7f090511;
    public static final int signIn_shop_all = 0x7f090512;
    public static final int signIn_shop_recycleView = 0x7f090513;
    public static final int signIn_shop_title = 0x7f090514;
    public static final int signIn_title = 0x7f090515;
    public static final int signature = 0x7f090516;
    public static final int signin_image = 0x7f090517;
    public static final int slow = 0x7f09051c;
    /**
     * The 15 student_identification fields fill 0x541 to 0x54f without holes. They begin 37 above
     * slow (0x51c), so 0x51d to 0x540 are unnamed.
     */
    public static final int student_identificationDeleteImage = 0x7f090541;
    public static final int student_identificationEducation = 0x7f090542;
    public static final int student_identificationEducationContext = 0x7f090543;
    public static final int student_identificationEducationView = 0x7f090544;
    public static final int student_identificationJoinCredentialImage = 0x7f090545;
    public static final int student_identificationJoinTime = 0x7f090546;
    public static final int student_identificationJoinTimeContext = 0x7f090547;
    public static final int student_identificationJoinTimeView = 0x7f090548;
    public static final int student_identificationName = 0x7f090549;
    public static final int student_identificationNameContext = 0x7f09054a;
    public static final int student_identificationNameView = 0x7f09054b;
    public static final int student_identificationSchool = 0x7f09054c;
    public static final int student_identificationSchoolContext = 0x7f09054d;
    public static final int student_identificationSchoolView = 0x7f09054e;
    public static final int student_identificationTitle = 0x7f09054f;
    public static final int suggest_add_title_editView = 0x7f090553;
    public static final int suggest_add_title_etHint = 0x7f090554;
    public static final int suggest_answerContext = 0x7f090555;
    public static final int suggest_answerTitle = 0x7f090556;
    public static final int suggest_questionContext = 0x7f090557;
    public static final int suggest_questionTitle = 0x7f090558;
    public static final int swipe_layout = 0x7f09055a;
    public static final int switch_btn = 0x7f09055b;
    /**
     * switch_item (0x55c) comes before switcher_title (0x55d) because '_' sorts before 'e'. The
     * two prefixes are separate, so one cannot be reached from the other by name.
     */
    public static final int switch_item = 0x7f09055c;
    public static final int switcher_title = 0x7f09055d;
    public static final int task_type_dialog_close = 0x7f09056e;
    public static final int task_type_dialog_ok = 0x7f09056f;
    public static final int task_type_dialog_phone = 0x7f090570;
    public static final int task_type_dialog_title = 0x7f090571;
    public static final int task_type_dialog_work = 0x7f090572;
    public static final int text_content = 0x7f09057f;
    public static final int time = 0x7f09058e;
    public static final int timestamp = 0x7f090590;
    public static final int tips_image = 0x7f090591;
    public static final int tips_praise = 0x7f090592;
    public static final int tips_praiseNumber = 0x7f090593;
    public static final int tips_time = 0x7f090594;
    public static final int tips_title = 0x7f090595;
    public static final int title = 0x7f090596;
    public static final int title_back = 0x7f090598;
    public static final int title_bar = 0x7f090599;
    /**
     * title_text2 (0x59c) and title_text4 (0x59d) are consecutive, and there is no title_text3.
     * The digit suffixes are part of the names and say nothing about position: title_text4 is only
     * one above title_text2.
     */
    public static final int title_text2 = 0x7f09059c;
    public static final int title_text4 = 0x7f09059d;
    public static final int title_view = 0x7f09059e;
    public static final int title_view2 = 0x7f09059f;
    public static final int title_view3 = 0x7f0905a0;
    public static final int toolbar = 0x7f0905a2;
    public static final int tv_1 = 0x7f0905b3;
    public static final int tv_2 = 0x7f0905b4;
    public static final int tv_ack = 0x7f0905b5;
    public static final int tv_add_follow = 0x7f0905b7;
    public static final int tv_adress = 0x7f0905b8;
    public static final int tv_app_info = 0x7f0905ba;
    public static final int tv_birthday = 0x7f0905bb;
    public static final int tv_birthday_number = 0x7f0905bc;
    /**
     * tv_cancel (0x5c3), tv_cancellation (0x5c4) and tv_cancle (0x5c5) are three separate fields
     * in a row. tv_cancellation sorts between the other two because it extends tv_cancel, and
     * "cance" sorts before "cancl".
     */
    public static final int tv_cancel = 0x7f0905c3;
    public static final int tv_cancellation = 0x7f0905c4;
    public static final int tv_cancle = 0x7f0905c5;
    public static final int tv_chatcontent = 0x7f0905c6;
    public static final int tv_city = 0x7f0905c7;
    public static final int tv_city_number = 0x7f0905c8;
    public static final int tv_clear = 0x7f0905c9;
    public static final int tv_code = 0x7f0905ca;
    public static final int tv_conf = 0x7f0905cb;
    public static final int tv_content = 0x7f0905cc;
    public static final int tv_count = 0x7f0905cd;
    public static final int tv_day = 0x7f0905da;
    public static final int tv_delivered = 0x7f0905db;
    public static final int tv_dir_title = 0x7f0905dc;
    public static final int tv_fatie = 0x7f0905dd;
    public static final int tv_gongsi = 0x7f0905e1;
    public static final int tv_head = 0x7f0905e4;
    public static final int tv_hint = 0x7f0905e5;
    public static final int tv_hint_context = 0x7f0905e6;
    public static final int tv_hot_city_name = 0x7f0905e7;
    public static final int tv_huancun = 0x7f0905e8;
    public static final int tv_imageCount = 0x7f0905e9;
    public static final int tv_imageCover = 0x7f0905ea;
    public static final int tv_info = 0x7f0905eb;
    public static final int tv_info_station_name = 0x7f0905ec;
    public static final int tv_item_city_listview_letter = 0x7f0905ed;
    public static final int tv_item_city_listview_name = 0x7f0905ee;
    public static final int tv_item_result_listview_name = 0x7f0905ef;
    public static final int tv_left1 = 0x7f0905f0;
    public static final int tv_left2 = 0x7f0905f1;
    public static final int tv_letter_overlay = 0x7f0905f3;
    public static final int tv_located_city = 0x7f0905f4;
    public static final int tv_logout = 0x7f0905f7;
    public static final int tv_moto = 0x7f0905f9;
    public static final int tv_msgnum = 0x7f0905fa;
    public static final int tv_name = 0x7f0905fc;
    public static final int tv_nick = 0x7f0905fe;
    /**
     * tv_no_follow (0x601) sorts before tv_nodatapic (0x602) because '_' comes before 'd'.
     * tv_nodatapic and iv_nodatapic (0x262) share a suffix but have unrelated values, 0x3a0 apart.
     */
    public static final int tv_no_follow = 0x7f090601;
    public static final int tv_nodatapic = 0x7f090602;
    public static final int tv_number = 0x7f090603;
    public static final int tv_onkey_login = 0x7f090604;
    /**
     * tv_phone (0x605), tv_phone2 (0x606) and tv_phone_number (0x607) are three separate fields.
     * The digit form sorts before the underscore form, so tv_phone2 takes the middle number.
     */
    public static final int tv_phone = 0x7f090605;
    public static final int tv_phone2 = 0x7f090606;
    public static final int tv_phone_number = 0x7f090607;
    public static final int tv_push = 0x7f09060a;
    public static final int tv_push_on_off = 0x7f09060b;
    public static final int tv_push_user = 0x7f09060c;
    public static final int tv_push_user_on_off = 0x7f09060d;
    public static final int tv_right = 0x7f09060f;
    public static final int tv_safe = 0x7f090610;
    public static final int tv_search = 0x7f090611;
    public static final int tv_search_cancel = 0x7f090612;
    public static final int tv_sex = 0x7f090613;
    public static final int tv_sex_number = 0x7f090614;
    public static final int tv_title = 0x7f090618;
    public static final int tv_title2 = 0x7f090619;
    public static final int tv_top_bar_title = 0x7f09061a;
    public static final int tv_updatelog = 0x7f09061b;
    public static final int tv_userid = 0x7f09061c;
    public static final int tv_version = 0x7f09061d;
    public static final int tv_xieyi = 0x7f09061f;
    public static final int tv_yes = 0x7f090620;
    public static final int tv_yinsi = 0x7f090621;
    public static final int tv_yonghu = 0x7f090622;
    public static final int type_dialog_recycleview = 0x7f090623;
    public static final int type_dialog_recycleview2 = 0x7f090624;
    public static final int type_dialog_title = 0x7f090625;
    public static final int type_dialog_title2 = 0x7f090626;
    public static final int type_title = 0x7f090627;
    public static final int university_centContext1 = 0x7f09062d;
    public static final int university_centContext2 = 0x7f09062e;
    public static final int university_centContext3 = 0x7f09062f;
    public static final int university_centContext4 = 0x7f090630;
    public static final int university_choseImage = 0x7f090631;
    public static final int university_ctypeView = 0x7f090632;
    public static final int university_image = 0x7f090633;
    public static final int university_view = 0x7f090634;
    public static final int unread_msg_number = 0x7f090636;
    public static final int unselected = 0x7f090638;
    public static final int update_progress = 0x7f09063a;
    public static final int user_authorEmail = 0x7f09063c;
    public static final int user_authorName = 0x7f09063d;
    public static final int user_authorPhone = 0x7f09063e;
    public static final int user_authorSchool = 0x7f09063f;
    public static final int user_card = 0x7f090640;
    public static final int user_code = 0x7f090641;
    public static final int user_id = 0x7f090642;
    public static final int user_image = 0x7f090643;
    /**
     * user_nickName (0x644) and user_nick_name (0x645) spell the same words in two styles, and
     * each is its own field. The camel-case one is lower because 'N' (78) sorts before '_' (95).
     */
    public static final int user_nickName = 0x7f090644;
    public static final int user_nick_name = 0x7f090645;
    public static final int user_phone = 0x7f090646;
    public static final int user_phoneArea = 0x7f090647;
    public static final int user_phoneView = 0x7f090648;
    /**
     * user_phone_num (0x649) and user_phonenum (0x64a) differ only by one underscore. The
     * underscore form sorts first because '_' (95) comes before 'n' (110), and each name resolves
     * only to its own literal.
     */
    public static final int user_phone_num = 0x7f090649;
    public static final int user_phonenum = 0x7f09064a;
    public static final int user_suggestAdd = 0x7f09064b;
    public static final int user_suggestTitle = 0x7f09064c;
    /**
     * The two versionchecklib_ fields are 0x650 and 0x651. vertical follows at 0x652 because
     * "vers" sorts before "vert".
     */
    public static final int versionchecklib_version_dialog_cancel = 0x7f090650;
    public static final int versionchecklib_version_dialog_commit = 0x7f090651;
    public static final int vertical = 0x7f090652;
    /**
     * view, view1, view2 and view4 are 0x655 to 0x658 in a row, and there is no view3. The suffix
     * 4 therefore sits one above view2, and an index used as a digit suffix would have no field
     * for 3.
     */
    public static final int view = 0x7f090655;
    public static final int view1 = 0x7f090656;
    public static final int view2 = 0x7f090657;
    public static final int view4 = 0x7f090658;
    /**
     * viewPage (0x65a), viewPage_bottpmView (0x65b) and viewPager_image_switcher (0x65c) sort in
     * that order because '_' (95) comes before 'r' (114). view_divider (0x65d) comes after them
     * because 'P' (80) sorts before '_'.
     */
    public static final int viewPage = 0x7f09065a;
    public static final int viewPage_bottpmView = 0x7f09065b;
    public static final int viewPager_image_switcher = 0x7f09065c;
    public static final int view_divider = 0x7f09065d;
    public static final int view_line = 0x7f09065e;
    public static final int view_line1 = 0x7f09065f;
    public static final int view_line2 = 0x7f090660;
    public static final int voteView = 0x7f09066a;
    public static final int webView = 0x7f09066c;
    public static final int works_addressDetails = 0x7f09066f;
    public static final int works_addressName = 0x7f090670;
    public static final int works_addressTitle = 0x7f090671;
    public static final int works_addressView = 0x7f090672;
    public static final int works_contestTitle = 0x7f090673;
    public static final int works_context = 0x7f090674;
    public static final int works_contextView = 0x7f090675;
    public static final int works_image = 0x7f090676;
    public static final int works_infos = 0x7f090677;
    public static final int works_number = 0x7f090678;
    public static final int works_numberImage = 0x7f090679;
    public static final int works_title = 0x7f09067a;
    public static final int works_titleView = 0x7f09067b;
    public static final int works_type = 0x7f09067c;
    public static final int works_userNickName = 0x7f09067d;
    public static final int works_view = 0x7f09067e;
    public static final int works_vote = 0x7f09067f;
    public static final int yz_code = 0x7f090688;
    /**
     * zxingview is the last and largest literal: 0x7f09068a is 2131297930. It is 0x671 (1649)
     * above about_view, so the 804 fields occupy 804 of the 1650 numbers from 0x7f090019 to
     * 0x7f09068a, leaving 846 in that range unnamed.
     */
    public static final int zxingview = 0x7f09068a;
}
