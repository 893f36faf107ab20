/*
 * Receives the ReadLocator at which the reader screen closed.
 */
package com.folioreader.util;

import com.folioreader.model.locators.ReadLocator;

public interface ReadLocatorListener {
  void saveReadLocator(ReadLocator readLocator);
}
