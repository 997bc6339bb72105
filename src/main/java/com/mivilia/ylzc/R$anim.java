/*
 * Maps twelve animation names to int keys for Android resource lookups; as static final constants,
 * the numbers are copied into any class that reads them when that class is compiled.
 */
package com.mivilia.ylzc;

public final class R$anim {
    public static final int bottomview_anim_enter = 2130771989;
    public static final int bottomview_anim_exit = 2130771990;
    public static final int fade_in = 2130772011;
    public static final int fade_out = 2130772012;
    public static final int photo_dialog_in_anim = 2130772021;
    public static final int photo_dialog_out_anim = 2130772022;
    /**
     * The six slide keys run without gaps, from 2130772029 to 2130772034.
     */
    public static final int slide_in_from_bottom = 2130772029;
    public static final int slide_in_from_left = 2130772030;
    public static final int slide_in_from_right = 2130772031;
    public static final int slide_in_out_bottom = 2130772032;
    public static final int slide_out_to_left = 2130772033;
    public static final int slide_out_to_right = 2130772034;

    public R$anim() {
    }
}
