/*
 * Wraps one boolean key in the session's SharedPreferences. It reads the key at most once into a
 * cached field, and setValue writes changes back with apply.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class BooleanPreference {
   public final boolean defaultValue;
   public final String key;
   public boolean loaded;
   public final Session preferences;
   public boolean value;

   public BooleanPreference(Session preferences, String key, boolean defaultValue) {
      this.preferences = preferences;
      Checks.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @WorkerThread
   public final boolean getValue() {
      // Only the first call reads storage. Later calls return the cached value, including one
      // stored by setValue.
      if(!this.loaded) {
         this.loaded = true;
         this.value = this.preferences.getPreferences().getBoolean(this.key, this.defaultValue);
      }

      return this.value;
   }

   @WorkerThread
   public final void setValue(boolean value) {
      // This does not set loaded, so a first getValue after it still reads storage, which apply
      // has already updated in memory.
      SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
      editor.putBoolean(this.key, value);
      editor.apply();
      this.value = value;
   }
}
