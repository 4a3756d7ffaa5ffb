/*
 * Adds a per-instance memo array to TreeJNI so that repeated field reads need not go back to the
 * tree. The array has one slot per superclass field key plus two trailing slots, one for the type
 * name and one for a sparse array of extra values, and getFieldIndex maps those reserved keys onto
 * them. A null slot means not loaded, and nullSentinel records a loaded null.
 */
package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TreeWithFieldCache extends TreeJNI {

  protected final static int typeNameFieldKey = -2073950043;
  protected final static int sparseArrayFieldKey = 2924562;
  protected final static Object nullSentinel = new Object();

  @Nullable
  protected final Object[] fieldCache;

  protected TreeWithFieldCache(int yearhash, @Nullable int[] fields) {
    super(yearhash, fields);
    // With three field keys the array has length 5, so index 3 holds the sparse array and index 4
    // the type name; null field keys disable caching entirely.
    fieldCache = fieldKeys == null ? null : new Object[fieldKeys.length + 2]; // +2 for the type name and the SparseArray
  }

  @Override
  public final int getFieldIndex(int fieldKey) {
    if (fieldCache != null && fieldKey == typeNameFieldKey) {
      return fieldCache.length - 1;
    } else if (fieldCache != null && fieldKey == sparseArrayFieldKey) {
      return fieldCache.length - 2;
    } else {
      return super.getFieldIndex(fieldKey);
    }
  }

  @Override
  @Nullable
  public String getTypeName() {
    if (fieldCache == null) {
      return super.getTypeName();
    }
    int fieldIndex = getFieldIndex(typeNameFieldKey);

    if (fieldIndex < 0) {
      return super.getTypeName();
    }

    // The type name is loaded from the superclass once and then served from the last slot, with
    // the sentinel mapped back to null.
    Object object = fieldCache[fieldIndex];
    if (object == null) {
      object = super.getTypeName();
      fieldCache[fieldIndex] = object;
    }
    if (object == nullSentinel) {
      object = null;
    }

    return (String) object;
  }
}
