/*
 * Holds, per pivot key, a table from string pivot values to int ids, which
 * QPLConfigManager.resolvePivot uses to replace a pivot key. read parses a rule count, then for
 * each rule an int key, an entry count and that many UTF string and int pairs, the layout
 * QPLConfig.save writes.
 */
package com.facebook.quicklog.implementation.config7;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.utils.IntToObjectMap;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
class PivotsMapping {

  IntToObjectMap<StringToIntMap> mappings;

  PivotsMapping(UtilsFactory utilsFactory) {
    mappings = utilsFactory.createIntToObjectMap();
  }

  public static final class StringToIntMap extends HashMap<String, Integer> {}

  @Nullable
  public static PivotsMapping read(
      ObjectInputStream objectInputStream, AtomicReference<?> stopSignal, UtilsFactory utilsFactory)
      throws IOException {
    int rules = objectInputStream.readInt();

    // A count of 0 yields null rather than an empty mapping, matching the 0 that QPLConfig.save
    // writes for a null mapping.
    if (rules == 0) {
      return null;
    }

    PivotsMapping pivotsMapping = new PivotsMapping(utilsFactory);

    for (int i = 0; i < rules; i++) {
      // The stop signal is checked before each rule and before each entry; either hit makes the
      // whole read return null.
      if (stopSignal.get() != null) {
        return null;
      }

      int pivotKey = objectInputStream.readInt();

      StringToIntMap entries = new StringToIntMap();

      int size = objectInputStream.readInt();

      for (int j = 0; j < size; j++) {
        if (stopSignal.get() != null) {
          entries = null;
          break;
        }
        String key = objectInputStream.readUTF();
        int value = objectInputStream.readInt();
        // A string repeated within one rule keeps the last value read.
        entries.put(key, value);
      }

      // This check is used for a case when stop signal is sent from within the loop, break
      // will terminate the loop but the flow will continue
      if (entries == null) {
        if (stopSignal.get() != null) {
          return null;
        } else {
          throw new IllegalStateException(
              "StringToIntMap.load should return null only on interruption");
        }
      }

      pivotsMapping.mappings.put(pivotKey, entries);
    }

    return pivotsMapping;
  }
}
