package com.lorletix.messengervr.fbshared.msysbootstrap;

import com.facebook.msys.localization.DefaultLocalizedStringProvider;

import java.util.HashMap;
import java.util.Map;

public class MsysLocalizationIdentifier implements DefaultLocalizedStringProvider.LocalizationIdentifier {

  private Map<String, Integer> identifiers;

  /**
   * Creates the map lazily under the object lock, so concurrent callers get the same instance.
   */
  private synchronized Map<String, Integer> getIdentifiers() {
    if (identifiers == null) {
      identifiers = new HashMap<>();
    }

    return identifiers;
  }

  @Override
  public final int a(String stringIdentifier) {
    Map<String, Integer> identifiers = getIdentifiers();

    if (!identifiers.containsKey(stringIdentifier)) {
      throw new RuntimeException(stringIdentifier + " is not found in MsysLocalizationIdentifier.");
    }

    return identifiers.get(stringIdentifier);
  }
}
