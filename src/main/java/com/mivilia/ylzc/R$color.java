/*
 * Assigns an int key to each color resource name, so that code can ask Android for the color by
 * that key. The int is only an identifier: color_FF000000, for example, is 2131099911, not the
 * ARGB value its name spells, and the colors themselves are not held here. Values climb in listing
 * order from black at 2131099689 to white at 2131100279. Each is a static final constant that is
 * copied into every class reading it when that class compiles, so a value changed here is not seen
 * by classes that are not compiled again.
 */
package com.mivilia.ylzc;

public final class R$color {
    /**
     * black sits 31 keys below colorPrimaryDark, 2131099689 against 2131099720, with no fields in
     * between.
     */
    public static final int black = 2131099689;
    /**
     * colorPrimaryDark, at 2131099720, sorts before the color_ fields and directly precedes
     * color_000000.
     */
    public static final int colorPrimaryDark = 2131099720;
    /**
     * From color_000000 at 2131099721 to color_FFFFFAF7 at 2131099961, the hex-named fields span
     * 241 numbers but number only 240, because one value in the middle is unused.
     */
    public static final int color_000000 = 2131099721;
    /**
     * color_00000000 and color_000000 are separate fields with separate keys, 2131099722 and
     * 2131099721; code must name the one it means, since nothing links the two.
     */
    public static final int color_00000000 = 2131099722;
    public static final int color_000F55 = 2131099723;
    public static final int color_00214F = 2131099724;
    public static final int color_00A9BC = 2131099725;
    public static final int color_00BE88 = 2131099726;
    public static final int color_00C94F = 2131099727;
    public static final int color_00CCCCCC = 2131099728;
    public static final int color_07CCCCCC = 2131099729;
    /**
     * color_0AF4F4 (2131099730) and color_0D000000 (2131099731) are adjacent keys whatever their
     * names hold; key order follows the listing, not any brightness or hue.
     */
    public static final int color_0AF4F4 = 2131099730;
    public static final int color_0D000000 = 2131099731;
    public static final int color_0D0F1C = 2131099732;
    public static final int color_0DCCCCCC = 2131099733;
    public static final int color_0DFFFFFF = 2131099734;
    public static final int color_0F000000 = 2131099735;
    public static final int color_108EE9 = 2131099736;
    public static final int color_10CCCCCC = 2131099737;
    public static final int color_10EEB9 = 2131099738;
    public static final int color_12000000 = 2131099739;
    /**
     * Keys near each other need not share a prefix: color_1462BF (2131099740) directly follows
     * color_12000000 (2131099739).
     */
    public static final int color_1462BF = 2131099740;
    public static final int color_14CCCCCC = 2131099741;
    public static final int color_15000000 = 2131099742;
    public static final int color_15CCCCCC = 2131099743;
    public static final int color_184B4A = 2131099744;
    public static final int color_18B595 = 2131099745;
    public static final int color_1A000000 = 2131099746;
    public static final int color_1A202020 = 2131099747;
    public static final int color_1AB15C = 2131099748;
    public static final int color_1F7ED4 = 2131099749;
    /**
     * color_202020, color_FF202020 and color_1A202020 are three unrelated keys, 2131099750,
     * 2131099913 and 2131099747; putting one in place of another in code changes which resource is
     * fetched.
     */
    public static final int color_202020 = 2131099750;
    public static final int color_20232C = 2131099751;
    public static final int color_20CCCCCC = 2131099752;
    public static final int color_22050505 = 2131099753;
    public static final int color_26000000 = 2131099754;
    public static final int color_26FFFFFF = 2131099755;
    public static final int color_2B7BDBA1 = 2131099756;
    public static final int color_2E202020 = 2131099757;
    public static final int color_30CCCCCC = 2131099758;
    public static final int color_313131 = 2131099759;
    public static final int color_33000000 = 2131099760;
    /**
     * color_333333 (2131099761) and color_FF333333 (2131099914) are likewise separate keys.
     */
    public static final int color_333333 = 2131099761;
    public static final int color_33FFFFFF = 2131099762;
    public static final int color_378AFF = 2131099763;
    public static final int color_40000000 = 2131099764;
    public static final int color_40FFFFFF = 2131099765;
    public static final int color_4C1E00 = 2131099766;
    public static final int color_4D000000 = 2131099767;
    public static final int color_4D202020 = 2131099768;
    public static final int color_4DFFFFFF = 2131099769;
    public static final int color_4EC77E = 2131099770;
    public static final int color_52A2EA = 2131099771;
    public static final int color_536DFF = 2131099772;
    public static final int color_572507 = 2131099773;
    public static final int color_5856D6 = 2131099774;
    public static final int color_59000000 = 2131099775;
    public static final int color_59FFFFFF = 2131099776;
    public static final int color_5C5C5C = 2131099777;
    public static final int color_606060 = 2131099778;
    public static final int color_60DE8F = 2131099779;
    public static final int color_636363 = 2131099780;
    public static final int color_646464 = 2131099781;
    public static final int color_66000000 = 2131099782;
    /**
     * color_6633B5E5 has an eight-character suffix, and its key 2131099783 falls between
     * color_66000000 and color_666666.
     */
    public static final int color_6633B5E5 = 2131099783;
    public static final int color_666666 = 2131099784;
    public static final int color_66AFFF = 2131099785;
    public static final int color_66FFFFFF = 2131099786;
    public static final int color_67AEFF = 2131099787;
    public static final int color_6800B0 = 2131099788;
    public static final int color_696969 = 2131099789;
    public static final int color_6AA0FF = 2131099790;
    public static final int color_712FEF = 2131099791;
    public static final int color_73000000 = 2131099792;
    public static final int color_73FFFFFF = 2131099793;
    public static final int color_75BFFF = 2131099794;
    public static final int color_777777 = 2131099795;
    public static final int color_7C8090 = 2131099796;
    public static final int color_7F8AA0 = 2131099797;
    /**
     * color_8000 has a four-character suffix and is keyed 2131099798, between color_7F8AA0 and
     * color_80000000.
     */
    public static final int color_8000 = 2131099798;
    public static final int color_80000000 = 2131099799;
    public static final int color_80202020 = 2131099800;
    public static final int color_802222 = 2131099801;
    public static final int color_808080 = 2131099802;
    /**
     * The single gap in the hex-named run comes right after color_80FFFFFF: that field is
     * 2131099803 and color_855E00 is 2131099805, so no field holds 2131099804 and keys cannot be
     * found by counting fields.
     */
    public static final int color_80FFFFFF = 2131099803;
    public static final int color_855E00 = 2131099805;
    public static final int color_8BA5A4 = 2131099806;
    public static final int color_8C000000 = 2131099807;
    public static final int color_8C8C8C = 2131099808;
    public static final int color_8CFFFFFF = 2131099809;
    public static final int color_8D8D8D = 2131099810;
    public static final int color_90000000 = 2131099811;
    public static final int color_909090 = 2131099812;
    public static final int color_99000000 = 2131099813;
    /**
     * color_999999 at 2131099814 differs from color_FF999999 at 2131099928, so each resolves to
     * its own resource entry.
     */
    public static final int color_999999 = 2131099814;
    public static final int color_99FFFFFF = 2131099815;
    public static final int color_9A9A9A = 2131099816;
    public static final int color_A0A0A0 = 2131099817;
    public static final int color_A6000000 = 2131099818;
    public static final int color_A6FFFFFF = 2131099819;
    public static final int color_AEAEAE = 2131099820;
    public static final int color_B1C1BC = 2131099821;
    public static final int color_B3000000 = 2131099822;
    /**
     * color_B3373D41 at 2131099822 is the one B3-prefixed name whose last six characters are
     * neither 000000 nor FFFFFF; its key directly follows color_B3000000.
     */
    public static final int color_B3373D41 = 2131099823;
    public static final int color_B3FFFFFF = 2131099824;
    public static final int color_BEEB82 = 2131099825;
    public static final int color_BF000000 = 2131099826;
    public static final int color_BFC2CB = 2131099827;
    public static final int color_BFFFFFFF = 2131099828;
    public static final int color_C2D0D0 = 2131099829;
    public static final int color_C2E2FF = 2131099830;
    public static final int color_C6C5CB = 2131099831;
    public static final int color_CACACA = 2131099832;
    public static final int color_CBCBCB = 2131099833;
    public static final int color_CC000000 = 2131099834;
    public static final int color_CC1A1A = 2131099835;
    public static final int color_CC202020 = 2131099836;
    /**
     * color_CCCCCC (2131099837) sits between color_CC202020 and color_CCFFFFFF; these are three
     * keys, and being adjacent means nothing beyond listing order.
     */
    public static final int color_CCCCCC = 2131099837;
    public static final int color_CCFFFFFF = 2131099838;
    public static final int color_D1DBDB = 2131099839;
    public static final int color_D4D4D4 = 2131099840;
    public static final int color_D4ECE8 = 2131099841;
    public static final int color_D5DF2B = 2131099842;
    public static final int color_D7D7D7 = 2131099843;
    public static final int color_D8D8D8 = 2131099844;
    public static final int color_D9000000 = 2131099845;
    public static final int color_D9D9D9 = 2131099846;
    public static final int color_D9FFFFFF = 2131099847;
    public static final int color_DADADA = 2131099848;
    public static final int color_E1E9E8 = 2131099849;
    public static final int color_E5E5E5 = 2131099850;
    public static final int color_E6000000 = 2131099851;
    public static final int color_E6C577 = 2131099852;
    public static final int color_E6E6E6 = 2131099853;
    public static final int color_E6FFFFFF = 2131099854;
    public static final int color_E8EDED = 2131099855;
    public static final int color_E9E9EA = 2131099856;
    public static final int color_E9F2FF = 2131099857;
    public static final int color_EA4E00 = 2131099858;
    public static final int color_EAF5FF = 2131099859;
    public static final int color_EB3C3C = 2131099860;
    public static final int color_ECECEC = 2131099861;
    public static final int color_ED725E = 2131099862;
    public static final int color_EDEDED = 2131099863;
    public static final int color_EE6656 = 2131099864;
    public static final int color_EE9A04 = 2131099865;
    /**
     * color_EEEEEE is 2131099866, one above color_EE9A04, in the same single ascending sequence.
     */
    public static final int color_EEEEEE = 2131099866;
    public static final int color_F0F0F0 = 2131099867;
    public static final int color_F17839 = 2131099868;
    public static final int color_F1F1F1 = 2131099869;
    public static final int color_F1F6F5 = 2131099870;
    public static final int color_F2000000 = 2131099871;
    public static final int color_F2921A = 2131099872;
    public static final int color_F2F2F2 = 2131099873;
    public static final int color_F2F9FF = 2131099874;
    public static final int color_F2FFFFFF = 2131099875;
    public static final int color_F35252 = 2131099876;
    public static final int color_F37DFF = 2131099877;
    public static final int color_F3F3F3 = 2131099878;
    public static final int color_F3F8FF = 2131099879;
    public static final int color_F43530 = 2131099880;
    public static final int color_F4F4F4 = 2131099881;
    public static final int color_F5F5F5 = 2131099882;
    public static final int color_F6F6F6 = 2131099883;
    /**
     * color_F6F7Fb ends in a lowercase b; references must match that case exactly, because
     * color_F6F7FB would be an undeclared name.
     */
    public static final int color_F6F7Fb = 2131099884;
    public static final int color_F7F7F7 = 2131099885;
    public static final int color_F8F8F8 = 2131099886;
    public static final int color_F8FBFA = 2131099887;
    public static final int color_F96A0E = 2131099888;
    public static final int color_F9C33B = 2131099889;
    public static final int color_F9F9F9 = 2131099890;
    public static final int color_FA3A51 = 2131099891;
    public static final int color_FA8342 = 2131099892;
    public static final int color_FA8432 = 2131099893;
    public static final int color_FA9500 = 2131099894;
    public static final int color_FA997B = 2131099895;
    public static final int color_FABE34 = 2131099896;
    /**
     * color_FAFAFA, 2131099897, ends the FA-prefixed group of seven consecutive keys that starts
     * at color_FA3A51, 2131099891.
     */
    public static final int color_FAFAFA = 2131099897;
    public static final int color_FB6D5E = 2131099898;
    public static final int color_FC6526 = 2131099899;
    public static final int color_FC933B = 2131099900;
    public static final int color_FCE9D1 = 2131099901;
    public static final int color_FCFFCA = 2131099902;
    public static final int color_FD4343 = 2131099903;
    public static final int color_FDB424 = 2131099904;
    public static final int color_FDB7B5 = 2131099905;
    public static final int color_FE131E = 2131099906;
    public static final int color_FEBA6D = 2131099907;
    public static final int color_FEF5E4 = 2131099908;
    public static final int color_FEF9E6 = 2131099909;
    public static final int color_FEFCEB = 2131099910;
    /**
     * color_FF000000 and color_000000 are distinct fields, 2131099911 and 2131099721, even though
     * their names differ only by a leading FF.
     */
    public static final int color_FF000000 = 2131099911;
    public static final int color_FF0DA1 = 2131099912;
    public static final int color_FF202020 = 2131099913;
    public static final int color_FF333333 = 2131099914;
    /**
     * From color_FF4228 at 2131099915 to color_FFFFFAF7 at 2131099961 the keys are consecutive, so
     * each field here is exactly one above the line before it.
     */
    public static final int color_FF4228 = 2131099915;
    public static final int color_FF4848 = 2131099916;
    public static final int color_FF5400 = 2131099917;
    public static final int color_FF542E = 2131099918;
    public static final int color_FF5F65 = 2131099919;
    public static final int color_FF6C0D = 2131099920;
    public static final int color_FF7628 = 2131099921;
    public static final int color_FF777777 = 2131099922;
    public static final int color_FF7800 = 2131099923;
    public static final int color_FF8E00 = 2131099924;
    public static final int color_FF8E2E = 2131099925;
    public static final int color_FF9500 = 2131099926;
    public static final int color_FF9504 = 2131099927;
    public static final int color_FF999999 = 2131099928;
    public static final int color_FFA0A0A0 = 2131099929;
    public static final int color_FFA325 = 2131099930;
    public static final int color_FFA8A8A8 = 2131099931;
    public static final int color_FFAA33 = 2131099932;
    public static final int color_FFB000 = 2131099933;
    public static final int color_FFC142 = 2131099934;
    public static final int color_FFC3A4 = 2131099935;
    public static final int color_FFC47A = 2131099936;
    public static final int color_FFC62E = 2131099937;
    public static final int color_FFD462 = 2131099938;
    public static final int color_FFD791 = 2131099939;
    public static final int color_FFD7D7D7 = 2131099940;
    public static final int color_FFD910 = 2131099941;
    public static final int color_FFDCD8 = 2131099942;
    public static final int color_FFDFDFDF = 2131099943;
    public static final int color_FFE0CE = 2131099944;
    public static final int color_FFE4CC = 2131099945;
    public static final int color_FFE8E8E8 = 2131099946;
    public static final int color_FFEBCA82 = 2131099947;
    /**
     * color_FFEBDE at 2131099948 and color_FFFFEBDE at 2131099956 likewise stay separate keys,
     * eight apart.
     */
    public static final int color_FFEBDE = 2131099948;
    public static final int color_FFF0F0F0 = 2131099949;
    public static final int color_FFF2D4 = 2131099950;
    public static final int color_FFF3F8FF = 2131099951;
    public static final int color_FFF5F5F5 = 2131099952;
    public static final int color_FFF6F6F6 = 2131099953;
    public static final int color_FFF7F5 = 2131099954;
    public static final int color_FFF8F8F8 = 2131099955;
    public static final int color_FFFFEBDE = 2131099956;
    public static final int color_FFFFECE0 = 2131099957;
    public static final int color_FFFFF6F0 = 2131099958;
    public static final int color_FFFFF6F6 = 2131099959;
    public static final int color_FFFFF8F3 = 2131099960;
    /**
     * color_FFFFFAF7 closes the hex-named run at 2131099961.
     */
    public static final int color_FFFFFAF7 = 2131099961;
    /**
     * After the hex-named run the keys jump by 147, from 2131099961 to logo_background at
     * 2131100108; no field here holds the numbers in between.
     */
    public static final int logo_background = 2131100108;
    /**
     * The three purple fields are consecutive, 2131100216 to 2131100218.
     */
    public static final int purple_200 = 2131100216;
    public static final int purple_500 = 2131100217;
    public static final int purple_700 = 2131100218;
    public static final int sub_title_color = 2131100232;
    /**
     * teal_200 and teal_700 follow purple_700 after a gap of 22, at 2131100240 and 2131100241.
     */
    public static final int teal_200 = 2131100240;
    public static final int teal_700 = 2131100241;
    /**
     * themecolor is a key like the rest; the color it yields comes from the resource it names, not
     * from this class.
     */
    public static final int themecolor = 2131100244;
    /**
     * white ends the list with the largest key, 2131100279, 35 above themecolor.
     */
    public static final int white = 2131100279;

    /**
     * Nothing is set up here; all fields are static constants, so an instance adds nothing and
     * readers use the class directly.
     */
    public R$color() {
    }
}
