/*
 * Lists int identifiers for the app's style and theme resources, each a compile-time constant that
 * a caller passes wherever Android expects a style ID, such as a dialog theme or a window
 * animation style.
 */
package com.mivilia.ylzc;

public final class R$style {
    public static final int AnimationActivity = 2131951625;
    public static final int AppTheme = 2131951626;
    /**
     * Values rise in field order but with gaps, e.g. 2131951626 to 2131951851.
     */
    public static final int BottomToTopAnim = 2131951851;
    public static final int Comment_Dialog = 2131951856;
    public static final int DialogCouse = 2131951858;
    public static final int LetterIndexTextViewStyle = 2131951863;
    public static final int MyAppTheme = 2131951876;
    public static final int MyDialogStyleEdtext = 2131951879;
    public static final int Theme_Yulanzhicheng = 2131952112;
    public static final int WelcomeThem = 2131952166;
    public static final int animate_dialog = 2131952373;
    public static final int dialog_recall = 2131952386;
    public static final int emptydialog = 2131952399;
    public static final int main_menu_animstyle = 2131952404;
    public static final int transparentFrameWindowStyle = 2131952415;
}
