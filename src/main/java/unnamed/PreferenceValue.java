package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/**
 * 基于 {@link android.content.SharedPreferences} 的值引用，提供数据读写能力
 */
public final class PreferenceValue {
    public boolean loaded;
    public String value;

    public final Session store;
    public final String key;
    public final String defaultValue;

    /**
     * 创建一个首选项值实例。
     *
     * @param key 键值
     */
    public PreferenceValue(Session store, String key, String defaultValue) {
        this.store = store;
        Checks.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Gets the current value of the preference key-value pair. If the value hasn't been loaded
     * before, it will be loaded from disk and saved for future accesses before being returned.
     *
     * @return The current value for this preference field.
     */
    @WorkerThread
    public String getValue() {
        if (!loaded) {
            loaded = true;
            value = store.getPreferences().getString(key, defaultValue);
        }
        return value;
    }


    /**
     * Sets the value of the preference key-value pair. Any changes will be written to disk.
     *
     * @param value The new value for this preference field.
     */
    @WorkerThread
    public void setValue(String value) {
        SharedPreferences preferences = store.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
        this.value = value;
    }

}
