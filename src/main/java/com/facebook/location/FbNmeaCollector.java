/*
 * Holds only a log tag constant and defines no behaviour.
 */
package com.facebook.location;

public class FbNmeaCollector {
  private static final String TAG = "FbNmeaCollector";
}
