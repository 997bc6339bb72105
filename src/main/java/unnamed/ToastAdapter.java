package unnamed;

import android.content.Context;
import android.view.View;

/** Makes the view of a toast and tells where it is placed. */
public interface ToastAdapter<V extends View> {

    V createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}
