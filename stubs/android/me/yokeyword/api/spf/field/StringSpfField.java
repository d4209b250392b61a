// Stand-in for me.yokeyword.api.spf.field.StringSpfField: one String preference, read and written
// directly.
package me.yokeyword.api.spf.field;

import android.content.SharedPreferences;

public class StringSpfField {

    private final SharedPreferences sharedPreferences;
    private final String key;

    public StringSpfField(SharedPreferences sharedPreferences, String key) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
    }

    /** Returns null when the key was never stored. */
    public String get() {
        return get(null);
    }

    public String get(String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void put(String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void remove() {
        sharedPreferences.edit().remove(key).apply();
    }
}
