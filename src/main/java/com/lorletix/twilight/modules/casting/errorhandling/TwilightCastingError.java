/*
 * Plain error record holding a name, type, numeric code and message. The no-argument constructor
 * gives an error of type NONE with code 0 and empty strings. The nested enum maps each type to an
 * int and back.
 */
package com.lorletix.twilight.modules.casting.errorhandling;

public class TwilightCastingError {
  public String errorName = "";
  public TwilightCastingErrorType errorType;
  public int errorCode;
  public String errorMessage;

  public TwilightCastingError() {
    this.errorType = TwilightCastingErrorType.NONE;
    this.errorCode = 0;
    this.errorMessage = "";
  }

  public TwilightCastingError(
      String errorName,
      TwilightCastingErrorType errorType,
      int errorCode,
      String errorMessage) {
    this.errorName = errorName;
    this.errorType = errorType;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public enum TwilightCastingErrorType {
    NONE(0), // Used when there is no error
    DEFAULT(1),
    REALTIME_CLIENT_SYNC_ERROR(2);

    private final int mValue;

    private TwilightCastingErrorType(int mValue) {
      this.mValue = mValue;
    }

    public final int getValue() {
      return this.mValue;
    }

    /**
     * Linear search over values(). A matching int returns its constant, so 2 gives
     * REALTIME_CLIENT_SYNC_ERROR. Any unmatched int, such as 7, falls back to NONE instead of
     * throwing.
     */
    public static TwilightCastingErrorType fromInt(int value) {
      for (TwilightCastingErrorType val : values()) {
        if (val.getValue() == value) {
          return val;
        }
      }
      return NONE;
    }
  }
}
