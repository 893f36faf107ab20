package com.folioreader.model;

/**
 * A highlight in a book, as handed to {@link com.folioreader.util.OnHighlightListener}.
 */
public interface HighLight {
  /**
   * What a listener is told was done to a highlight.
   */
  enum HighLightAction {
    NEW, DELETE, MODIFY
  }
}
