/*
 * Builds toast views as a styled TextView: centred text in near-white at 14sp, 24dp by 16dp
 * padding, a half-transparent black background with rounded corners, and 3dp elevation. createView
 * reads each style value through the Context-taking getters, so a subclass can change one value by
 * overriding its getter. The window placement getters without a Context pass through to
 * ToastStyleDefaults.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 类描述：toast worker
 */
public class ToastViewFactory implements ToastStyle<TextView> {

    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        // Uses the framework message id, so code that looks up android.R.id.message finds this
        // view.
        textView.setId(android.R.id.message);
        textView.setGravity(getGravity(context));
        textView.setTextColor(getTextColor(context));
        // getTextSize already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        int horizontalPadding = getHorizontalPadding(context);
        int verticalPadding = getVerticalPadding(context);
        // Relative padding puts the horizontal value on start and end, which swap in right-to-left
        // layouts.
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setBackground(createBackground(context));
        // The elevation is already in pixels, and Z raises the view so it can cast a shadow.
        textView.setZ(getElevation(context));
        return textView;
    }

    public Drawable createBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        // ARGB black with alpha 0x88 (136 of 255), a bit over half opaque.
        drawable.setColor(0x88000000);
        // The 10dp radius is converted to pixels; at density 2.0 it becomes 20px.
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, context.getResources().getDisplayMetrics()));
        return drawable;
    }

    @Override
    public int getGravity() {
        // Sets the placement of the toast window, which is separate from getGravity(Context), the
        // alignment of text inside the view.
        return ToastStyleDefaults.getGravity(this);
    }

    @Override
    public float getHorizontalMargin() {
        return ToastStyleDefaults.getHorizontalMargin(this);
    }

    @Override
    public float getVerticalMargin() {
        return ToastStyleDefaults.getVerticalMargin(this);
    }

    @Override
    public int getXOffset() {
        return ToastStyleDefaults.getXOffset(this);
    }

    @Override
    public int getYOffset() {
        return ToastStyleDefaults.getYOffset(this);
    }

    public int getGravity(Context context) {
        return Gravity.CENTER;
    }

    public int getTextColor(Context context) {
        // ARGB white with alpha 0xEE, almost fully opaque.
        return 0xEEFFFFFF;
    }

    public float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    public float getElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }

    public int getHorizontalPadding(Context context) {
        // At density 2.0, 24dp gives 48px; the int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    public int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

}
