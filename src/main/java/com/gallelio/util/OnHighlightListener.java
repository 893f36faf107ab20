package com.gallelio.util;

import com.gallelio.model.HighLight;

public interface OnHighlightListener {
  void onHighlight(HighLight highlight, HighLight.HighLightAction type);
}
