/*
 * Receives a highlight and whether it is new, deleted or modified.
 */
package com.folioreader.util;

import com.folioreader.model.HighLight;

public interface OnHighlightListener {
  void onHighlight(HighLight highlight, HighLight.HighLightAction type);
}
