package com.facebook.tigon;

import java.io.IOException;

public class TigonErrorException extends IOException {
  public final TigonError tigonError;

  public TigonErrorException(TigonError tigonError) {
    super(tigonError.toString());
    this.tigonError = tigonError;
  }
}
