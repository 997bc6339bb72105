/*
 * Searches a toast's view for its message TextView: first the view itself, then the platform
 * message id, then a depth-first walk of the children in order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds the TextView that shows a toast's message in the toast's view. */
public final class ViewUtils {

    public static TextView findMessageView(Toastable toast, View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return (TextView) message;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Only groups and text views are recursed into; any other child is skipped and
                // never reaches the exception.
                TextView found = child instanceof ViewGroup || child instanceof TextView
                        ? findMessageView(toast, child) : null;
                if (found != null) {
                    return found;
                }
            }
            // A group with no TextView anywhere yields null; only a top-level view that is neither
            // a group nor a TextView reaches the throw.
            return null;
        }
        throw new IllegalArgumentException("The toast view holds no TextView");
    }
}
