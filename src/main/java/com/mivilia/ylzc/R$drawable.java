/*
 * Maps each named drawable to an Android resource ID held as an int constant, for passing to
 * Android calls that take a drawable resource ID. Every value packs a top byte 0x7f, which Android
 * gives to an app's own resources, a type byte 0x08 that all constants here share, and a 16-bit
 * entry index; animate_00025 = 0x7f080056, for example, has index 0x0056, decimal 86. The
 * constants depend on nothing else and hold no changing state, so no call order applies. Names are
 * sorted by character code and the values rise with them, so sorting either way gives the same
 * order.
 */
package com.mivilia.ylzc;

/**
 * Declared final, so it cannot be subclassed. Each field is a compile-time constant, so Java
 * copies its value into any class that reads it when that class is compiled; a value edited here
 * reaches such a class only after that class is compiled again, and until then it keeps the old
 * number.
 */
public final class R$drawable {
    /**
     * The animate_ names run 64 steps, 00025 through 00088, and their IDs have no gaps from
     * 0x7f080056 to 0x7f080095, since 0x95 − 0x56 = 63 and both ends count. Inside this run the ID
     * for animate_ number n is 0x7f080056 + (n − 25); n = 40 gives 0x56 + 15 = 0x65, which matches
     * animate_00040.
     */
    public static final int animate_00025=0x7f080056;
    public static final int animate_00026=0x7f080057;
    public static final int animate_00027=0x7f080058;
    public static final int animate_00028=0x7f080059;
    public static final int animate_00029=0x7f08005a;
    public static final int animate_00030=0x7f08005b;
    public static final int animate_00031=0x7f08005c;
    public static final int animate_00032=0x7f08005d;
    public static final int animate_00033=0x7f08005e;
    public static final int animate_00034=0x7f08005f;
    public static final int animate_00035=0x7f080060;
    public static final int animate_00036=0x7f080061;
    public static final int animate_00037=0x7f080062;
    public static final int animate_00038=0x7f080063;
    public static final int animate_00039=0x7f080064;
    public static final int animate_00040=0x7f080065;
    public static final int animate_00041=0x7f080066;
    public static final int animate_00042=0x7f080067;
    public static final int animate_00043=0x7f080068;
    public static final int animate_00044=0x7f080069;
    public static final int animate_00045=0x7f08006a;
    public static final int animate_00046=0x7f08006b;
    public static final int animate_00047=0x7f08006c;
    public static final int animate_00048=0x7f08006d;
    public static final int animate_00049=0x7f08006e;
    public static final int animate_00050=0x7f08006f;
    public static final int animate_00051=0x7f080070;
    public static final int animate_00052=0x7f080071;
    public static final int animate_00053=0x7f080072;
    public static final int animate_00054=0x7f080073;
    /**
     * Midway check of the same rule: animate_00055 is 30 steps past animate_00025, so its index is
     * 0x56 + 30 = 0x74, decimal 116.
     */
    public static final int animate_00055=0x7f080074;
    public static final int animate_00056=0x7f080075;
    public static final int animate_00057=0x7f080076;
    public static final int animate_00058=0x7f080077;
    public static final int animate_00059=0x7f080078;
    public static final int animate_00060=0x7f080079;
    public static final int animate_00061=0x7f08007a;
    public static final int animate_00062=0x7f08007b;
    public static final int animate_00063=0x7f08007c;
    public static final int animate_00064=0x7f08007d;
    public static final int animate_00065=0x7f08007e;
    public static final int animate_00066=0x7f08007f;
    public static final int animate_00067=0x7f080080;
    public static final int animate_00068=0x7f080081;
    public static final int animate_00069=0x7f080082;
    public static final int animate_00070=0x7f080083;
    public static final int animate_00071=0x7f080084;
    public static final int animate_00072=0x7f080085;
    public static final int animate_00073=0x7f080086;
    public static final int animate_00074=0x7f080087;
    public static final int animate_00075=0x7f080088;
    public static final int animate_00076=0x7f080089;
    public static final int animate_00077=0x7f08008a;
    public static final int animate_00078=0x7f08008b;
    public static final int animate_00079=0x7f08008c;
    public static final int animate_00080=0x7f08008d;
    public static final int animate_00081=0x7f08008e;
    public static final int animate_00082=0x7f08008f;
    public static final int animate_00083=0x7f080090;
    public static final int animate_00084=0x7f080091;
    public static final int animate_00085=0x7f080092;
    public static final int animate_00086=0x7f080093;
    public static final int animate_00087=0x7f080094;
    /**
     * Last of the run, index 0x95 (149). Adding one more yields 0x7f080096, which no constant here
     * holds; the next name, background_tab, sits 18 indices further at 0xa7, so the number-to-ID
     * arithmetic must stop at 00088.
     */
    public static final int animate_00088=0x7f080095;
    public static final int background_tab=0x7f0800a7;
    public static final int button_border_184b4a_21=0x7f0800b7;
    public static final int button_border_666666_21=0x7f0800b8;
    public static final int button_border_666666_6=0x7f0800b9;
    public static final int button_border_999999_21=0x7f0800ba;
    /**
     * button_no2_21 (0xbb) comes before button_no_21 (0xbc) because the digit 2 has a lower
     * character code than the underscore; the order is by raw code, not by word. The eight button_
     * entries fill 0xb7 through 0xbe without gaps.
     */
    public static final int button_no2_21=0x7f0800bb;
    public static final int button_no_21=0x7f0800bc;
    public static final int button_ok2_6=0x7f0800bd;
    public static final int button_ok_21=0x7f0800be;
    public static final int chat_user_info=0x7f0800d7;
    public static final int d_chat_video_call_receive=0x7f0800da;
    public static final int d_chat_video_call_self=0x7f0800db;
    public static final int d_chat_voice_call=0x7f0800dc;
    public static final int d_exclamationmark_in_triangle=0x7f0800df;
    public static final int demo_switch_thumb_selector=0x7f0800f3;
    public static final int demo_switch_track_selector=0x7f0800f4;
    /**
     * Index 0x183 is decimal 387, a jump of 0x8f (143) from demo_switch_track_selector at 0xf4, so
     * neighbouring names do not imply neighbouring IDs.
     */
    public static final int edit_text_color_cursor=0x7f080183;
    public static final int em_back=0x7f0801a9;
    public static final int em_conversation_friend=0x7f0801dd;
    public static final int em_conversation_menu_group=0x7f0801de;
    public static final int em_conversation_menu_scan=0x7f0801df;
    public static final int em_conversation_menu_video=0x7f0801e0;
    public static final int grayround_4dp=0x7f08020f;
    public static final int horizontal_progress=0x7f080210;
    public static final int ic_launcher_background=0x7f08021a;
    public static final int ic_launcher_foreground=0x7f08021b;
    /**
     * The icon_ entries come in pairs, each base name followed by its _cover name at the next
     * index: icon_002 = 0x232, icon_002_cover = 0x233. The 16 pairs fill 0x232 through 0x251 with
     * no gap (0x251 − 0x232 + 1 = 32), so within this run a cover's ID is its base ID plus one.
     */
    public static final int icon_002=0x7f080232;
    public static final int icon_002_cover=0x7f080233;
    public static final int icon_007=0x7f080234;
    public static final int icon_007_cover=0x7f080235;
    public static final int icon_010=0x7f080236;
    public static final int icon_010_cover=0x7f080237;
    public static final int icon_012=0x7f080238;
    public static final int icon_012_cover=0x7f080239;
    public static final int icon_013=0x7f08023a;
    public static final int icon_013_cover=0x7f08023b;
    public static final int icon_018=0x7f08023c;
    public static final int icon_018_cover=0x7f08023d;
    public static final int icon_019=0x7f08023e;
    public static final int icon_019_cover=0x7f08023f;
    public static final int icon_020=0x7f080240;
    public static final int icon_020_cover=0x7f080241;
    public static final int icon_021=0x7f080242;
    public static final int icon_021_cover=0x7f080243;
    public static final int icon_022=0x7f080244;
    public static final int icon_022_cover=0x7f080245;
    public static final int icon_024=0x7f080246;
    public static final int icon_024_cover=0x7f080247;
    public static final int icon_027=0x7f080248;
    public static final int icon_027_cover=0x7f080249;
    public static final int icon_029=0x7f08024a;
    public static final int icon_029_cover=0x7f08024b;
    public static final int icon_030=0x7f08024c;
    public static final int icon_030_cover=0x7f08024d;
    public static final int icon_035=0x7f08024e;
    public static final int icon_035_cover=0x7f08024f;
    /**
     * Final pair of the icon_ run; item_home_tab follows directly at 0x252, so the four item_ tab
     * entries occupy 0x252 through 0x255.
     */
    public static final int icon_040=0x7f080250;
    public static final int icon_040_cover=0x7f080251;
    public static final int item_home_tab=0x7f080252;
    public static final int item_message_tab=0x7f080253;
    public static final int item_mine_tab=0x7f080254;
    public static final int item_shop_tab=0x7f080255;
    public static final int login_bg=0x7f080264;
    public static final int news_have_fun_bg=0x7f08027a;
    public static final int news_lease_bg=0x7f08027b;
    public static final int news_list_bg=0x7f08027c;
    public static final int oval_border_999999=0x7f080289;
    public static final int oval_f2921a=0x7f08028a;
    public static final int oval_ffd910=0x7f08028b;
    public static final int pay_checkstate=0x7f08028d;
    public static final int photo_choose_bg=0x7f08028e;
    public static final int progress_load_style=0x7f080291;
    public static final int project_entrepreneurship=0x7f080292;
    public static final int project_model=0x7f080293;
    public static final int project_model_topbg=0x7f080294;
    public static final int project_resources=0x7f080295;
    public static final int select_dialog_item_bg_buttom=0x7f080297;
    public static final int select_dialog_item_bg_center=0x7f080298;
    public static final int select_dialog_item_bg_only=0x7f080299;
    public static final int select_dialog_item_bg_top=0x7f08029a;
    /**
     * shap_triangle_regular_fff_background (0x29c) sorts ahead of every shape_ name because the
     * underscore's code is lower than that of the letter e.
     */
    public static final int shap_triangle_regular_fff_background=0x7f08029c;
    /**
     * From here the shape_ names take 44 consecutive indices, 0x29d through 0x2c8 (0x2c8 − 0x29d +
     * 1 = 0x2c = 44), and share_dashed_line_999999, share_image and signin_bg continue straight on
     * to 0x2cb.
     */
    public static final int shape_00000000_background_12=0x7f08029d;
    public static final int shape_184b4a_background_6=0x7f08029e;
    public static final int shape_33ffffff_background_12=0x7f08029f;
    public static final int shape_40ffffff_12=0x7f0802a0;
    public static final int shape_4d00000000_background_8=0x7f0802a1;
    public static final int shape_4d000000_00000000_top_left_right_12=0x7f0802a2;
    public static final int shape_646464_8=0x7f0802a3;
    public static final int shape_b1c1bc_background_12=0x7f0802a4;
    public static final int shape_d1dbdb_background_19=0x7f0802a5;
    public static final int shape_e8eded_background_19=0x7f0802a6;
    public static final int shape_eeeeee_background_18=0x7f0802a7;
    public static final int shape_f2921a_background_19=0x7f0802a8;
    public static final int shape_f2f2f2_background_12=0x7f0802a9;
    public static final int shape_f2f2f2_background_bottom_lef_right_12=0x7f0802aa;
    public static final int shape_f2f2f2_background_top_lef_right_23=0x7f0802ab;
    public static final int shape_f3f3f3_6=0x7f0802ac;
    public static final int shape_f9f9f9_background_12=0x7f0802ad;
    public static final int shape_f9f9f9_background_2=0x7f0802ae;
    public static final int shape_f9f9f9_background_23=0x7f0802af;
    public static final int shape_f9f9f9_background_6=0x7f0802b0;
    public static final int shape_ffc47a_fcffca_background_top_lef_right_23=0x7f0802b1;
    public static final int shape_ffd910_13=0x7f0802b2;
    public static final int shape_ffffff_f9f9f9_background_top_lef_right_23=0x7f0802b3;
    /**
     * shape_oval_99000000 (0x2b4) follows every shape_ name whose next character is a digit or a
     * letter up to f, because o has a higher character code than all of those.
     */
    public static final int shape_oval_99000000=0x7f0802b4;
    public static final int shape_rectangle_border_2e202020_background_12=0x7f0802b5;
    public static final int shape_rectangle_border_333333_background_15=0x7f0802b6;
    public static final int shape_rectangle_border_333333_background_21=0x7f0802b7;
    public static final int shape_rectangle_border_cccccc_background_12=0x7f0802b8;
    public static final int shape_rectangle_border_e6e6e6_background_12=0x7f0802b9;
    public static final int shape_rectangle_border_f2921a_background_18=0x7f0802ba;
    public static final int shape_rectangle_c2d0d0_background_12=0x7f0802bb;
    public static final int shape_rectangle_f4f4f4_background_18=0x7f0802bc;
    public static final int shape_rectangle_ff777777_left_bottom_background_12=0x7f0802bd;
    public static final int shape_rectangle_hui_background=0x7f0802be;
    public static final int shape_white_background_12=0x7f0802bf;
    public static final int shape_white_background_18=0x7f0802c0;
    public static final int shape_white_background_21=0x7f0802c1;
    public static final int shape_white_background_34=0x7f0802c2;
    public static final int shape_white_background_4=0x7f0802c3;
    public static final int shape_white_background_6=0x7f0802c4;
    public static final int shape_white_background_top_lef_right_23=0x7f0802c5;
    public static final int shape_white_bottom_background_12=0x7f0802c6;
    public static final int shape_white_bottom_background_15=0x7f0802c7;
    public static final int shape_white_top_background_12=0x7f0802c8;
    public static final int share_dashed_line_999999=0x7f0802c9;
    public static final int share_image=0x7f0802ca;
    public static final int signin_bg=0x7f0802cb;
    /**
     * Highest value here, index 0x2e9 (745), 30 past signin_bg at 0x2cb.
     */
    public static final int wecome_bg=0x7f0802e9;
}
