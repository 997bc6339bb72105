/*
 * Mutable holder pairing a View with layout figures; the constructor sets only view, left and top,
 * and gap starts at zero.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewLayoutInfo {
    public View view;
    public Rect bounds;
    public int left;
    public int top;
    public int startPosition;
    public int measuredSize;
    public int scrollOffset;
    public int gap=0;

    public ViewLayoutInfo(View view,int left,int top){
        this.view=view;
        this.left=left;
        this.top=top;
    }
}
