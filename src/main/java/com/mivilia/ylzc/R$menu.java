/*
 * Maps each named menu to an Android resource ID, all with the type byte 0x0d; the twelve entries
 * fill indices 0 through 0x0b with no gap, from bottom_main_nav_menu = 0x7f0d0000 to
 * demo_search_menu = 0x7f0d000b, in character-code order of their names.
 */
package com.mivilia.ylzc;

public final class R$menu {
    public static final int bottom_main_nav_menu=0x7f0d0000;
    public static final int demo_black_list_menu=0x7f0d0001;
    public static final int demo_chat_list_menu=0x7f0d0002;
    public static final int demo_conversation_menu=0x7f0d0003;
    public static final int demo_friends_contact_detail_menu=0x7f0d0004;
    public static final int demo_friends_list_menu=0x7f0d0005;
    public static final int demo_group_member_authority_item_menu=0x7f0d0006;
    public static final int demo_group_member_authority_menu=0x7f0d0007;
    public static final int demo_group_shared_files_menu=0x7f0d0008;
    public static final int demo_invite_list_menu=0x7f0d0009;
    public static final int demo_multi_device_menu_item=0x7f0d000a;
    public static final int demo_search_menu=0x7f0d000b;
}
