package com.lorletix.twilight.e2ee;

/**
 * Used for supported encryption use cases that use keypair(s).
 */
public enum TwilightE2EEProductUseCase {
  /**
   * The value is part of store and work names, so changing it leaves existing keypairs and work
   * behind.
   */
  OCULUS_FITNESS("oculus_fitness"),
  ;

  private final String value;

  TwilightE2EEProductUseCase(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
