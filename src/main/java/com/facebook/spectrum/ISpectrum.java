/*
 * Declares a single availability check that implementing types answer through isAvailable.
 */
package com.facebook.spectrum;

public interface ISpectrum {
  boolean isAvailable();
}
