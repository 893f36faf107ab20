package com.gallelio;

import android.content.Context;
import android.content.Intent;

import com.gallelio.model.locators.ReadLocator;
import com.gallelio.util.AppUtil;
import com.gallelio.util.OnHighlightListener;
import com.gallelio.util.ReadLocatorListener;

/**
 * Entry point of the reader: one shared instance holds the listeners and the locator to resume at,
 * and opens a book from a raw resource in {@link GalleLioActivity}.
 */
public class GalleLio {
  private static Context appContext;
  private static GalleLio singleton;

  private ReadLocator readLocator;
  private OnHighlightListener onHighlightListener;
  private ReadLocatorListener readLocatorListener;
  private OnClosedListener onClosedListener;

  public interface OnClosedListener {
    void onGalleLioClosed();
  }

  /** Called once by the application, which hands in its context. */
  public static void init(Context context) {
    appContext = context.getApplicationContext();
  }

  public static synchronized GalleLio get() {
    if (singleton == null) {
      singleton = new GalleLio();
    }
    return singleton;
  }

  /** Drops the shared instance with its listeners and locator. */
  public static synchronized void clear() {
    singleton = null;
  }

  public GalleLio setOnHighlightListener(OnHighlightListener onHighlightListener) {
    this.onHighlightListener = onHighlightListener;
    return this;
  }

  public GalleLio setReadLocatorListener(ReadLocatorListener readLocatorListener) {
    this.readLocatorListener = readLocatorListener;
    return this;
  }

  public GalleLio setOnClosedListener(OnClosedListener onClosedListener) {
    this.onClosedListener = onClosedListener;
    return this;
  }

  public GalleLio setReadLocator(ReadLocator readLocator) {
    this.readLocator = readLocator;
    return this;
  }

  ReadLocator getReadLocator() {
    return readLocator;
  }

  /** Saves the config for the reader; without overrideConfig an already saved config is kept. */
  public GalleLio setConfig(Config config, boolean overrideConfig) {
    if (overrideConfig || AppUtil.getSavedConfig(appContext) == null) {
      AppUtil.saveConfig(appContext, config);
    }
    return this;
  }

  public GalleLio openBook(int rawId) {
    Intent intent = new Intent(appContext, GalleLioActivity.class)
        .putExtra(GalleLioActivity.EXTRA_RAW_ID, rawId)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    appContext.startActivity(intent);
    return this;
  }

  /** Called by the reader screen as it closes, with where the reader left off. */
  void onReaderClosed(ReadLocator locator) {
    if (readLocatorListener != null) {
      readLocatorListener.saveReadLocator(locator);
    }
    if (onClosedListener != null) {
      onClosedListener.onGalleLioClosed();
    }
  }
}
