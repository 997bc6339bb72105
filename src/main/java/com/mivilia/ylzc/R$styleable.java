/*
 * Pairs each custom view's attribute array with named index constants into it, for reading XML
 * attributes through Context.obtainStyledAttributes. That call takes the int[] (for example
 * R$styleable.ArrowItemView) and returns a TypedArray whose slot i holds the value of the
 * attribute at position i of that array. A constant such as ArrowItemView_arrowItemTitle is that
 * position, 9 here, so getString(R$styleable.ArrowItemView_arrowItemTitle) on the TypedArray reads
 * the tenth attribute. Each group of index constants and its array must agree in order and length,
 * and callers recycle the TypedArray once they have read it.
 */
package com.mivilia.ylzc;

public final class R$styleable {
    /**
     * ArrowItemView's twelve indices run from 0 to 11 and match the twelve elements of the array
     * below, one index per element.
     */
    public static final int ArrowItemView_arrowItemAvatarHeight = 0;
    public static final int ArrowItemView_arrowItemAvatarSrc = 1;
    public static final int ArrowItemView_arrowItemAvatarWidth = 2;
    public static final int ArrowItemView_arrowItemContent = 3;
    public static final int ArrowItemView_arrowItemContentColor = 4;
    public static final int ArrowItemView_arrowItemContentSize = 5;
    public static final int ArrowItemView_arrowItemShowArrow = 6;
    public static final int ArrowItemView_arrowItemShowAvatar = 7;
    public static final int ArrowItemView_arrowItemShowDivider = 8;
    public static final int ArrowItemView_arrowItemTitle = 9;
    public static final int ArrowItemView_arrowItemTitleColor = 10;
    public static final int ArrowItemView_arrowItemTitleSize = 11;
    /**
     * Elements are in ascending numeric order, as they are in every array here, and each index
     * constant above names the element in the same position. Inserting or reordering an element
     * would shift every index after it.
     */
    public static final int[] ArrowItemView = {2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646};
    /**
     * Indices follow each element's place in the array, not the order of the field names:
     * android_minHeight is 1 and android_minWidth is 0. minWidth therefore reads slot 0, which
     * holds 16843071, the smallest value in the array.
     */
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;
    public static final int CardView_endColor = 13;
    public static final int CardView_startColor = 14;
    public static final int CardView_topDelta = 15;
    /**
     * The first two elements, 16843071 and 16843072, are far below the rest, which start at
     * 2130968750. Because the array is ascending, these two take slots 0 and 1 ahead of every
     * other CardView attribute.
     */
    public static final int[] CardView = {16843071, 16843072, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968855, 2130968856, 2130968858, 2130968859, 2130968861, 2130969028, 2130969618, 2130969781};
    /**
     * Two-attribute groups such as this one and SwitchButton use indices 0 and 1 only, and their
     * arrays have exactly two elements.
     */
    public static final int CircleImageView_border_color = 0;
    public static final int CircleImageView_border_width = 1;
    public static final int[] CircleImageView = {2130968714, 2130968715};
    public static final int ContactItemView_contactItemBottomLineMarginLeft = 0;
    public static final int ContactItemView_contactItemBottomLineMarginRight = 1;
    public static final int ContactItemView_contactItemImage = 2;
    public static final int ContactItemView_contactItemName = 3;
    public static final int[] ContactItemView = {2130968843, 2130968844, 2130968845, 2130968846};
    public static final int ExpandableShowTextView_expandable_btn_clickable = 0;
    public static final int ExpandableShowTextView_expandable_margin_horizontal = 1;
    public static final int ExpandableShowTextView_expandable_text_collapselines = 2;
    public static final int ExpandableShowTextView_expandable_textcolor = 3;
    public static final int ExpandableShowTextView_expandable_textsize = 4;
    public static final int[] ExpandableShowTextView = {2130969048, 2130969049, 2130969050, 2130969051, 2130969052};
    /**
     * A one-element array: startmode is index 0, and the TypedArray read through LoadingViewAttrs
     * has length 1.
     */
    public static final int LoadingViewAttrs_startmode = 0;
    public static final int[] LoadingViewAttrs = {2130969625};
    public static final int OCRCameraLayout_centerView = 0;
    public static final int OCRCameraLayout_contentView = 1;
    public static final int OCRCameraLayout_leftDownView = 2;
    public static final int OCRCameraLayout_rightUpView = 3;
    public static final int[] OCRCameraLayout = {2130968758, 2130968863, 2130969262, 2130969500};
    /**
     * There are twenty indices, 0 to 19. The last four (selectedTabTextColor, textChoseTabSize,
     * textDefaultCorlor and textTabSize) sort after the psts-prefixed names and sit at 16 to 19,
     * matching the larger values 2130969525, 2130969718, 2130969721 and 2130969727.
     */
    public static final int PagerSlidingTabStrip_pstsDividerColor = 0;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 2;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
    public static final int PagerSlidingTabStrip_pstsIndicatorIsRound = 4;
    public static final int PagerSlidingTabStrip_pstsIndicatorOffset = 5;
    public static final int PagerSlidingTabStrip_pstsIndicatorRoundRadius = 6;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 8;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 9;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 10;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 11;
    public static final int PagerSlidingTabStrip_pstsTextBackgroundIsShow = 12;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 13;
    public static final int PagerSlidingTabStrip_pstsUnderlineEqualText = 14;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 15;
    public static final int PagerSlidingTabStrip_selectedTabTextColor = 16;
    public static final int PagerSlidingTabStrip_textChoseTabSize = 17;
    public static final int PagerSlidingTabStrip_textDefaultCorlor = 18;
    public static final int PagerSlidingTabStrip_textTabSize = 19;
    public static final int[] PagerSlidingTabStrip = {2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969525, 2130969718, 2130969721, 2130969727};
    /**
     * Four rounded-image views each read a single radius attribute at index 0, but each from its
     * own array holding a different value: 2130969486, 2130969488, 2130969489 and 2130969487. An
     * index constant from one group must be paired with that group's own array.
     */
    public static final int RoundImageView_radius = 0;
    public static final int[] RoundImageView = {2130969486};
    public static final int RoundLeftTopBottomImageView_radiusLeftTopBottom = 0;
    public static final int[] RoundLeftTopBottomImageView = {2130969488};
    public static final int RoundRightTopBottomImageView_radiusRightTopBottom = 0;
    public static final int[] RoundRightTopBottomImageView = {2130969489};
    public static final int RoundTopLeftRightImageView_radiusLeftRight = 0;
    public static final int[] RoundTopLeftRightImageView = {2130969487};
    /**
     * SrcScrollFrameLayout's five indices, 0 to 4, follow the alphabetical order of its attribute
     * names, which matches the ascending order of its array.
     */
    public static final int SrcScrollFrameLayout_isScroll = 0;
    public static final int SrcScrollFrameLayout_maskLayerColor = 1;
    public static final int SrcScrollFrameLayout_scrollOrientation = 2;
    public static final int SrcScrollFrameLayout_speed = 3;
    public static final int SrcScrollFrameLayout_src = 4;
    public static final int[] SrcScrollFrameLayout = {2130969159, 2130969286, 2130969510, 2130969551, 2130969556};
    public static final int SwitchButton_background_color = 0;
    public static final int SwitchButton_circle_color = 1;
    public static final int[] SwitchButton = {2130968667, 2130968793};
    /**
     * SwitchItemView reads seven attributes, indices 0 to 6, matching the seven ascending elements
     * 2130969650 to 2130969656.
     */
    public static final int SwitchItemView_switchItemCheckEnable = 0;
    public static final int SwitchItemView_switchItemClickable = 1;
    public static final int SwitchItemView_switchItemHint = 2;
    public static final int SwitchItemView_switchItemShowDivider = 3;
    public static final int SwitchItemView_switchItemTitle = 4;
    public static final int SwitchItemView_switchItemTitleColor = 5;
    public static final int SwitchItemView_switchItemTitleSize = 6;
    public static final int[] SwitchItemView = {2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656};
}
