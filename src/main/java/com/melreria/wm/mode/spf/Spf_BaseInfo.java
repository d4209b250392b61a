package com.melreria.wm.mode.spf;

import android.content.Context;
import android.content.SharedPreferences;

import me.yokeyword.api.spf.EditorHelper;
import me.yokeyword.api.spf.SpfHelper;
import me.yokeyword.api.spf.field.StringEditorField;
import me.yokeyword.api.spf.field.StringSpfField;

// DO NOT EDIT! This is a generated class by SharedPreferences API.
public final class Spf_BaseInfo extends SpfHelper {

      private Spf_BaseInfo(Context context) {
          super(context, "_BaseInfo");
      }

      public static Spf_BaseInfo create(Context context) {
          return new Spf_BaseInfo(context);
      }

    public StringSpfField lastVersion() {
          return new StringSpfField(sharedPreferences, "lastVersion");
      }
    public StringSpfField userInfo() {
          return new StringSpfField(sharedPreferences, "userInfo");
      }
    public StringSpfField longitude() {
          return new StringSpfField(sharedPreferences, "longitude");
      }
    public StringSpfField latitude() {
          return new StringSpfField(sharedPreferences, "latitude");
      }
      public Editor_BaseInfo edit() {
          return new Editor_BaseInfo(getEditor());
      }

      public final class Editor_BaseInfo extends EditorHelper {

          public Editor_BaseInfo(SharedPreferences.Editor editor) {
              super(editor);
          }

          public StringEditorField<Editor_BaseInfo> lastVersion() {
              return new StringEditorField<>(this, "lastVersion");
          }

          public StringEditorField<Editor_BaseInfo> userInfo() {
              return new StringEditorField<>(this, "userInfo");
          }
          public StringEditorField<Editor_BaseInfo> longitude() {
              return new StringEditorField<>(this, "longitude");
          }
          public StringEditorField<Editor_BaseInfo> latitude() {
              return new StringEditorField<>(this, "latitude");
          }
      }
  }
