package com.folioreader.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.folioreader.Config;
import com.google.gson.Gson;

/**
 * The reader's saved state: its config, the last read position (a ReadLocator as JSON) and the last
 * opened chapter. A null context (a detached screen) saves nothing.
 */
public class AppUtil {
  /**
   * Config, read position and chapter share this one private file, so clearing it resets all three
   * together.
   */
  private static final String PREFERENCES = "folioreader";

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  /**
   * Null until a config has been saved. Unlike the save methods, this needs a non-null context.
   */
  public static Config getSavedConfig(Context context) {
    String json = preferences(context).getString("config", null);
    return json == null ? null : new Gson().fromJson(json, Config.class);
  }

  public static void saveConfig(Context context, Config config) {
    // apply() writes to disk later, but reads through the same preferences see the new value at
    // once.
    preferences(context).edit().putString("config", new Gson().toJson(config)).apply();
  }

  public static String getReadPosition(Context context) {
    return preferences(context).getString("read_position", null);
  }

  public static void saveReadPosition(Context context, String readLocatorJson) {
    if (context == null) {
      return;
    }
    preferences(context).edit().putString("read_position", readLocatorJson).apply();
  }

  /** The last opened chapter's index, or -1 when none was opened. */
  public static int getSavedChapterPosition(Context context) {
    // -1 as the default keeps "never opened" apart from chapter index 0.
    return preferences(context).getInt("chapter_position", -1);
  }

  public static void saveChapterPosition(Context context, int position) {
    if (context == null) {
      return;
    }
    preferences(context).edit().putInt("chapter_position", position).apply();
  }
}
