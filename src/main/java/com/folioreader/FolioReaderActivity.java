/*
 * Opens the EPUB held in the raw resource named by the intent extra. It shows one spine document
 * in a WebView beneath a title bar coloured from the saved or default Config. On destroy it hands
 * its position to FolioReader.
 */
package com.folioreader;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.folioreader.model.locators.ReadLocator;
import com.folioreader.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * The reader screen: opens the EPUB in the raw resource it is given, shows the spine document to
 * resume at in a WebView under a bar in the config's theme colour, and on closing hands where the
 * reader left off to FolioReader's listeners.
 */
public class FolioReaderActivity extends AppCompatActivity {
  public static final String EXTRA_RAW_ID = "com.folioreader.RAW_ID";

  private WebView webView;
  private EpubBook book;
  private String bookId;
  private int spineIndex;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int rawId = getIntent().getIntExtra(EXTRA_RAW_ID, 0);
    try (InputStream in = getResources().openRawResource(rawId)) {
      book = EpubBook.read(in);
    } catch (IOException e) {
      Log.e("FolioReader", "Can not open book " + rawId, e);
      // book stays null here, so onDestroy reports nothing for a book that failed to open.
      finish();
      return;
    }
    // The resource entry name identifies the book, so R.raw.chapter_3 gives chapter_3; a saved
    // locator resumes only when its bookId equals this.
    bookId = getResources().getResourceEntryName(rawId);
    Config config = AppUtil.getSavedConfig(this);
    if (config == null) {
      config = new Config();
    }

    TextView bar = new TextView(this);
    bar.setText(book.title);
    bar.setTextColor(Color.WHITE);
    bar.setTextSize(20);
    bar.setPadding(32, 32, 32, 32);
    bar.setBackgroundColor(config.getThemeColor());
    webView = new WebView(this);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(bar);
    // A height of 0 with weight 1 gives the WebView all the height left below the bar.
    root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    setContentView(root);

    int scrollY = 0;
    ReadLocator locator = FolioReader.get().getReadLocator();
    // Otherwise spineIndex and scrollY stay 0, so the first spine document shows from its top.
    if (locator != null && bookId.equals(locator.getBookId()) && book.spine.contains(locator.getHref())) {
      spineIndex = book.spine.indexOf(locator.getHref());
      scrollY = locator.getScrollY();
    }
    webView.loadDataWithBaseURL(null, book.document(spineIndex), "application/xhtml+xml", "UTF-8", null);
    // scrollY is reassigned above, so the lambda needs this final copy; post runs the scroll on a
    // later turn of the UI thread rather than during onCreate.
    final int startY = scrollY;
    webView.post(() -> webView.scrollTo(0, startY));
  }

  @Override
  protected void onDestroy() {
    if (book != null) {
      FolioReader.get().onReaderClosed(new ReadLocator(bookId, book.spine.get(spineIndex), webView.getScrollY()));
    }
    super.onDestroy();
  }
}
