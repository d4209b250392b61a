// Stand-in for me.yokeyword.api.spf.field.StringEditorField: puts one String into an editor and
// returns the editor for chaining.
package me.yokeyword.api.spf.field;

import me.yokeyword.api.spf.EditorHelper;

public class StringEditorField<T extends EditorHelper> {

    private final T editorHelper;
    private final String key;

    public StringEditorField(T editorHelper, String key) {
        this.editorHelper = editorHelper;
        this.key = key;
    }

    public T put(String value) {
        editorHelper.getEditor().putString(key, value);
        return editorHelper;
    }
}
