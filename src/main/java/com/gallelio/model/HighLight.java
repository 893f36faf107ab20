package com.gallelio.model;

/**
 * A highlight in a book, as handed to {@link com.gallelio.util.OnHighlightListener}.
 */
public interface HighLight {
  enum HighLightAction {
    NEW, DELETE, MODIFY
  }
}
