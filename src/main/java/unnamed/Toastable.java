package unnamed;

import android.view.View;

/** A toast that shows text in a view of its own (ViewUtils finds the text view in it). */
public interface Toastable {

    void setView(View view);

    void setText(CharSequence text);

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void show();

    void cancel();
}
