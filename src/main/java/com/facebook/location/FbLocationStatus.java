package com.facebook.location;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Set;

import javax.annotation.concurrent.Immutable;

/** Whether location can be had, with the providers that answered and the ones turned off. */
@Nullsafe(Nullsafe.Mode.LOCAL)
@Immutable
public class FbLocationStatus {

  /**
   * Declared from the least to the most usable, so the best state among the providers ranks
   * highest: one working provider makes location OKAY.
   */
  public enum State {
    LOCATION_UNSUPPORTED,
    LOCATION_DISABLED,
    PERMISSION_DENIED,
    OKAY
  }

  /** When the app may read the location. */
  public enum DetailedState {
    OFF,
    ON,
    WHILE_IN_USE,
    ALWAYS
  }

  public final State state;
  public final DetailedState detailedState;
  public final Set<String> successProviders;
  public final Set<String> disabledProviders;

  public FbLocationStatus(
      State state,
      DetailedState detailedState,
      Set<String> successProviders,
      Set<String> disabledProviders) {
    this.state = state;
    this.detailedState = detailedState;
    this.successProviders = successProviders;
    this.disabledProviders = disabledProviders;
  }
}
