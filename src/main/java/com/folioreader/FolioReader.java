package com.folioreader;

import android.content.Context;
import android.content.Intent;

import com.folioreader.model.locators.ReadLocator;
import com.folioreader.util.AppUtil;
import com.folioreader.util.OnHighlightListener;
import com.folioreader.util.ReadLocatorListener;

/**
 * Entry point of the reader: one shared instance holds the listeners and the locator to resume at,
 * and opens a book from a raw resource in {@link FolioReaderActivity}.
 */
public class FolioReader {
  /**
   * Null until init runs. openBook and setConfig use it, so init must come first.
   */
  private static Context appContext;
  private static FolioReader singleton;

  private ReadLocator readLocator;
  private OnHighlightListener onHighlightListener;
  private ReadLocatorListener readLocatorListener;
  private OnClosedListener onClosedListener;

  public interface OnClosedListener {
    void ofolioReaderClosed();
  }

  /** Called once by the application, which hands in its context. */
  public static void init(Context context) {
    // The application context is kept so that the static field does not hold an activity.
    appContext = context.getApplicationContext();
  }

  public static synchronized FolioReader get() {
    if (singleton == null) {
      singleton = new FolioReader();
    }
    return singleton;
  }

  /** Drops the shared instance with its listeners and locator. */
  public static synchronized void clear() {
    // The next get creates a fresh instance with no listeners and no locator.
    singleton = null;
  }

  public FolioReader setOnHighlightListener(OnHighlightListener onHighlightListener) {
    this.onHighlightListener = onHighlightListener;
    return this;
  }

  public FolioReader setReadLocatorListener(ReadLocatorListener readLocatorListener) {
    this.readLocatorListener = readLocatorListener;
    return this;
  }

  public FolioReader setOnClosedListener(OnClosedListener onClosedListener) {
    this.onClosedListener = onClosedListener;
    return this;
  }

  public FolioReader setReadLocator(ReadLocator readLocator) {
    this.readLocator = readLocator;
    return this;
  }

  /**
   * Read by FolioReaderActivity.onCreate to choose where to resume.
   */
  ReadLocator getReadLocator() {
    return readLocator;
  }

  /** Saves the config for the reader; without overrideConfig an already saved config is kept. */
  public FolioReader setConfig(Config config, boolean overrideConfig) {
    if (overrideConfig || AppUtil.getSavedConfig(appContext) == null) {
      AppUtil.saveConfig(appContext, config);
    }
    return this;
  }

  public FolioReader openBook(int rawId) {
    Intent intent = new Intent(appContext, FolioReaderActivity.class)
        .putExtra(FolioReaderActivity.EXTRA_RAW_ID, rawId)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    appContext.startActivity(intent);
    return this;
  }

  /** Called by the reader screen as it closes, with where the reader left off. */
  void onReaderClosed(ReadLocator locator) {
    // The locator is handed on before the closed listener runs.
    if (readLocatorListener != null) {
      readLocatorListener.saveReadLocator(locator);
    }
    if (onClosedListener != null) {
      onClosedListener.ofolioReaderClosed();
    }
  }
}
