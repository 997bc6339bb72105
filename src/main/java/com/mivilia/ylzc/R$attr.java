/*
 * Assigns int keys to the custom view attributes this package declares, grouped by name prefix
 * such as arrowItem, switchItem, expandable and psts. The keys rise strictly in the order listed,
 * from 2130968635 to 2130969781, but they are not consecutive, so no key may be found by adding to
 * another. Because they are constant variables, they can also serve as case labels in a switch.
 */
package com.mivilia.ylzc;

public final class R$attr {
    /**
     * The twelve arrowItem keys form one unbroken run, 2130968635 to 2130968646, one per attribute
     * name in the listed order.
     */
    public static final int arrowItemAvatarHeight = 2130968635;
    public static final int arrowItemAvatarSrc = 2130968636;
    public static final int arrowItemAvatarWidth = 2130968637;
    public static final int arrowItemContent = 2130968638;
    public static final int arrowItemContentColor = 2130968639;
    public static final int arrowItemContentSize = 2130968640;
    public static final int arrowItemShowArrow = 2130968641;
    public static final int arrowItemShowAvatar = 2130968642;
    public static final int arrowItemShowDivider = 2130968643;
    public static final int arrowItemTitle = 2130968644;
    public static final int arrowItemTitleColor = 2130968645;
    public static final int arrowItemTitleSize = 2130968646;
    /**
     * Here the run breaks: background_color is 2130968667, 21 above arrowItemTitleSize, so
     * neighbouring fields tell nothing about each other's values.
     */
    public static final int background_color = 2130968667;
    public static final int border_color = 2130968714;
    public static final int border_width = 2130968715;
    public static final int cardBackgroundColor = 2130968750;
    public static final int cardCornerRadius = 2130968751;
    public static final int cardElevation = 2130968752;
    /**
     * cardMaxElevation is 2130968754, two above cardElevation at 2130968752; no field here holds
     * 2130968753.
     */
    public static final int cardMaxElevation = 2130968754;
    public static final int cardPreventCornerOverlap = 2130968755;
    public static final int cardUseCompatPadding = 2130968756;
    public static final int centerView = 2130968758;
    public static final int circle_color = 2130968793;
    public static final int contactItemBottomLineMarginLeft = 2130968843;
    public static final int contactItemBottomLineMarginRight = 2130968844;
    public static final int contactItemImage = 2130968845;
    public static final int contactItemName = 2130968846;
    /**
     * The contentPadding keys skip numbers too: Left is 2130968858 and Top is 2130968861, and no
     * field holds 2130968857 or 2130968860.
     */
    public static final int contentPadding = 2130968855;
    public static final int contentPaddingBottom = 2130968856;
    public static final int contentPaddingLeft = 2130968858;
    public static final int contentPaddingRight = 2130968859;
    public static final int contentPaddingTop = 2130968861;
    public static final int contentView = 2130968863;
    public static final int endColor = 2130969028;
    public static final int expandable_btn_clickable = 2130969048;
    public static final int expandable_margin_horizontal = 2130969049;
    public static final int expandable_text_collapselines = 2130969050;
    public static final int expandable_textcolor = 2130969051;
    public static final int expandable_textsize = 2130969052;
    public static final int isScroll = 2130969159;
    public static final int leftDownView = 2130969262;
    public static final int maskLayerColor = 2130969286;
    /**
     * The sixteen psts keys are consecutive, 2130969433 through 2130969448.
     */
    public static final int pstsDividerColor = 2130969433;
    public static final int pstsDividerPadding = 2130969434;
    public static final int pstsIndicatorColor = 2130969435;
    public static final int pstsIndicatorHeight = 2130969436;
    public static final int pstsIndicatorIsRound = 2130969437;
    public static final int pstsIndicatorOffset = 2130969438;
    public static final int pstsIndicatorRoundRadius = 2130969439;
    public static final int pstsScrollOffset = 2130969440;
    public static final int pstsShouldExpand = 2130969441;
    public static final int pstsTabBackground = 2130969442;
    public static final int pstsTabPaddingLeftRight = 2130969443;
    public static final int pstsTextAllCaps = 2130969444;
    public static final int pstsTextBackgroundIsShow = 2130969445;
    public static final int pstsUnderlineColor = 2130969446;
    public static final int pstsUnderlineEqualText = 2130969447;
    public static final int pstsUnderlineHeight = 2130969448;
    public static final int radius = 2130969486;
    public static final int radiusLeftRight = 2130969487;
    public static final int radiusLeftTopBottom = 2130969488;
    public static final int radiusRightTopBottom = 2130969489;
    public static final int rightUpView = 2130969500;
    public static final int scrollOrientation = 2130969510;
    public static final int selectedTabTextColor = 2130969525;
    public static final int speed = 2130969551;
    public static final int src = 2130969556;
    public static final int startColor = 2130969618;
    public static final int startmode = 2130969625;
    /**
     * The seven switchItem keys run consecutively from 2130969650 to 2130969656.
     */
    public static final int switchItemCheckEnable = 2130969650;
    public static final int switchItemClickable = 2130969651;
    public static final int switchItemHint = 2130969652;
    public static final int switchItemShowDivider = 2130969653;
    public static final int switchItemTitle = 2130969654;
    public static final int switchItemTitleColor = 2130969655;
    public static final int switchItemTitleSize = 2130969656;
    public static final int textChoseTabSize = 2130969718;
    /**
     * Java names must match in case and spelling, so code must refer to textDefaultCorlor in just
     * this form; any other spelling is a different, undeclared name and will not compile.
     */
    public static final int textDefaultCorlor = 2130969721;
    public static final int textTabSize = 2130969727;
    /**
     * topDelta holds the largest attribute key, 2130969781.
     */
    public static final int topDelta = 2130969781;

    /**
     * The public no-argument constructor sets nothing; every member is static, so an instance
     * carries no state and the keys are read through the class.
     */
    public R$attr() {
    }
}
