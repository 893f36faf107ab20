package com.folioreader.model.locators;

import com.google.gson.Gson;

/**
 * Where the reader is: which book (its raw resource name), which spine item and how far down it.
 */
public class ReadLocator {
  private String bookId;
  private String href;
  private int scrollY;

  public ReadLocator(String bookId, String href, int scrollY) {
    this.bookId = bookId;
    this.href = href;
    this.scrollY = scrollY;
  }

  public String getBookId() {
    return bookId;
  }

  public String getHref() {
    return href;
  }

  public int getScrollY() {
    return scrollY;
  }

  /**
   * Gson writes the three fields by name. Renaming one means JSON saved earlier reads back with
   * that field as null or 0.
   */
  public String toJson() {
    return new Gson().toJson(this);
  }
}
