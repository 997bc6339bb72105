/*
 * Holds an activity and an optional fragment through weak references, so this object does not keep
 * them alive, and getActivity and getFragment return null once they are collected. buildFilter and
 * withFilters pass this host, a media type set and a flag to a new FilterBuilder. getSelectedUris
 * turns the path strings in a result intent into Uris.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MediaPickerHost {
   public final WeakReference<Activity> activityRef;
   public final WeakReference<Fragment> fragmentRef;

   public MediaPickerHost(Activity activity) {
      this(activity, (Fragment)null);
   }

   public MediaPickerHost(Activity activity, Fragment fragment) {
      this.activityRef = new WeakReference<>(activity);
      this.fragmentRef = new WeakReference<>(fragment);
   }

   public static MediaPickerHost of(Activity activity) {
      return new MediaPickerHost(activity);
   }

   /** The files picked in PhotoSelectorActivity ("selectPaths"), as file Uris. */
   public static List<Uri> getSelectedUris(Intent intent) {
      List<Uri> uris = new ArrayList<>();
      // The intent must carry this string list extra; without it, getStringArrayListExtra returns
      // null and the loop throws NullPointerException.
      for (String path : intent.getStringArrayListExtra("selectPaths")) {
         uris.add(Uri.fromFile(new File(path)));
      }
      return uris;
   }

   public FilterBuilder buildFilter(Set<MediaType> types, boolean enabled) {
      return new FilterBuilder(this, types, enabled);
   }

   @Nullable
   public Activity getActivity() {
      return this.activityRef.get();
   }

   @Nullable
   public Fragment getFragment() {
      // Also returns null when built without a fragment, because the reference then holds null.
      return this.fragmentRef != null?this.fragmentRef.get():null;
   }

   public FilterBuilder withFilters(Set<MediaType> types) {
      // Shorthand for buildFilter with the flag set to true.
      return this.buildFilter(types, true);
   }
}
