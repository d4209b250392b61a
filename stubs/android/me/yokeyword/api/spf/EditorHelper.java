// Stand-in for me.yokeyword.api.spf.EditorHelper: base of generated editors; collects changes and
// writes them with apply().
package me.yokeyword.api.spf;

import android.content.SharedPreferences;

public abstract class EditorHelper {

    private final SharedPreferences.Editor editor;

    public EditorHelper(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public void apply() {
        editor.apply();
    }
}
