package com.facebook.msys.localization;

/** Holds the lookup from a string identifier to the resource id that carries its text. */
public class DefaultLocalizedStringProvider {
  public interface LocalizationIdentifier {
    int a(String stringIdentifier);
  }
}
