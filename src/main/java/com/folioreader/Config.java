package com.folioreader;

import android.graphics.Color;

/**
 * Reader settings; saved as JSON by {@link com.folioreader.util.AppUtil}.
 */
public class Config {
  public enum AllowedDirection {
    ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL
  }

  private AllowedDirection allowedDirection = AllowedDirection.ONLY_VERTICAL;
  private int themeColor = Color.DKGRAY;

  public AllowedDirection getAllowedDirection() {
    return allowedDirection;
  }

  public Config setAllowedDirection(AllowedDirection allowedDirection) {
    this.allowedDirection = allowedDirection;
    return this;
  }

  public int getThemeColor() {
    return themeColor;
  }

  public Config setThemeColorInt(int themeColor) {
    this.themeColor = themeColor;
    return this;
  }
}
