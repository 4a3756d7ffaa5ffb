package com.lorletix.messengervr.fbshared.msysbootstrap;

import com.facebook.R;
import com.facebook.msys.localization.DefaultLocalizedStringProvider;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class MsysLocalizationIdentifier implements DefaultLocalizedStringProvider.LocalizationIdentifier {

  private Map<String, Integer> identifiers;

  /**
   * Creates the map lazily under the object lock, so concurrent callers get the same instance. It
   * maps each msys_* string and plurals resource, by its name without the prefix, to its id.
   */
  private synchronized Map<String, Integer> getIdentifiers() {
    if (identifiers == null) {
      identifiers = new HashMap<>();
      for (Class<?> type : new Class<?>[] {R.string.class, R.plurals.class}) {
        for (Field field : type.getFields()) {
          if (field.getName().startsWith("msys_")) {
            try {
              identifiers.put(field.getName().substring(5), field.getInt(null));
            } catch (IllegalAccessException e) {
              throw new RuntimeException(e);
            }
          }
        }
      }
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
