/*
 * Toast that tracks the TextView found in its custom view, so setText updates both the toast's own
 * text and that view. setView refreshes the tracked view and clears it when the view is removed.
 */
package unnamed;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class TextToast extends Toast implements Toastable {
   public TextView messageView;

   public TextToast(Application application) {
      super(application);
   }

   @Override
   public void setText(CharSequence text) {
      // Runs the Toast implementation first, then mirrors the text into the tracked view when
      // there is one.
      super.setText(text);
      TextView view = this.messageView;
      if(view != null) {
         view.setText(text);
      }

   }

   public TextView findTextView(View view) {
      return ViewUtils.findMessageView(this, view);
   }

   @Override
   public void setView(View view) {
      super.setView(view);
      if(view == null) {
         this.messageView = null;
      } else {
         // Redone on every setView, so the tracked view always comes from the current view.
         this.messageView = this.findTextView(view);
      }

   }
}
