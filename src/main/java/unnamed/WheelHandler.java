/*
 * Runs WheelView actions on the Looper of the thread that created the handler, chosen by msg.what.
 * 1000 redraws the wheel, 2000 continues a fling with smoothScroll, and 3000 calls onItemSelected.
 * Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler{
    public final WheelView wheel;

    public WheelHandler(WheelView wheelView) {
        this.wheel = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheel.invalidate();
                break;
            case 2000:
                wheel.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                wheel.onItemSelected();
                break;
        }
    }
}
