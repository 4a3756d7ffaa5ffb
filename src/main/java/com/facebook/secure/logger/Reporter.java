package com.facebook.secure.logger;

import javax.annotation.Nullable;

public interface Reporter {
  void report(String message);

  void reportError(String category, String message, @Nullable Throwable cause);
}
