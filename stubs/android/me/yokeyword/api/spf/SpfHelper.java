// Stand-in for me.yokeyword.api.spf.SpfHelper: base of generated Spf_<Name> classes, opening the
// named private SharedPreferences.
package me.yokeyword.api.spf;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SpfHelper {

    protected final SharedPreferences sharedPreferences;

    public SpfHelper(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getEditor() {
        return sharedPreferences.edit();
    }
}
