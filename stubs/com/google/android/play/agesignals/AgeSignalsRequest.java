// Stand-in for the Play age-signals library's request.
package com.google.android.play.agesignals;

public final class AgeSignalsRequest {
  private AgeSignalsRequest() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AgeSignalsRequest build() {
      return new AgeSignalsRequest();
    }
  }
}
