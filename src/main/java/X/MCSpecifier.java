package X;

import com.facebook.mobileconfig.factory.MCUnitType;

/** A MobileConfig parameter id, typed by the value it holds and the unit it is read for. */
public final class MCSpecifier<T, U extends MCUnitType> {
  public final long specifier;

  public MCSpecifier(long specifier) {
    this.specifier = specifier;
  }
}
