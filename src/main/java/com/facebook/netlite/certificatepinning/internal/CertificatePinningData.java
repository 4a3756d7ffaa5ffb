/*
 * Holds two public static string tables, pins with eighteen entries and backupPins with two. The
 * class has no methods and no other members.
 */
package com.facebook.netlite.certificatepinning.internal;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CertificatePinningData {
  /**
   * final fixes only the array reference, so individual elements can still be assigned by any code
   * that can see this public field.
   */
  public static final String[] pins = new String[]{
      "x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=",
      "ICGRfpgmOUXIWcQ/HXPLQTkFPEFPoDyjvH7ohhQpjzs=",
      "grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=",
      "58qRu/uxh4gFezqAcERupSkRYBlBAvfcw7mEjGPLnNU=",
      "r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
      "i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=",
      "uUwZgwDOxcBXrQcntwu+kYFpkiVkOaezL0WYEZ3anJc=",
      "WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=",
      "Wd8xe/qfTwq3ylFNd3IpaqLHZbh2ZNCLluVzmeNkcpw=",
      "ape1HIIZ6T5d7GS61YBs3rD4NVvkfnVwELcCRW4Bqv0=",
      "oC+voZLIy4HLE0FVT5wFtxzKKokLDRKY1oNkfJYe+98=",
      "K87oWBWM9UZfyddvDfoxL+8lpNyoUB2ptGtn0fv6G2Q=",
      "cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=",
      "aCdH+LpiG4fN07wpXtXKvOciocDANj0daLOJKNJ4fx4=",
      "rn+WLLnmp9v3uDP7GPqbcaiRdd+UnCMrap73yz3yu/w=",
      "C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=",
      "diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=",
      "q4PO2G2cbkZhZ82+JgmRUyGMoAeozA+BSXVXQWB8XWQ="};
  /**
   * A separate two-entry table kept apart from pins. The same rule applies: the reference is fixed
   * but the elements are not.
   */
  public static final String[] backupPins = new String[]{
        "7AhOJILp8Za8ynfo1/vxGzDrBXgYSONtNyiWptw2Q+g=",
        "9mgSamFIPhBTta7QSyJExQ508KsU1Fm3yw+pzPBAsKs="};
}
