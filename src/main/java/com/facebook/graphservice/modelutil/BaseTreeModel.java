/*
 * Memoizes typed field reads of a TreeJNI-backed GraphQL model in the fieldCache slots inherited
 * from TreeWithFieldCache. Each getter checks its slot, loads the value from the tree on a miss,
 * stores it, and turns nullSentinel back into null. The formatted string and reinterpreted trees
 * have no slot of their own, so they go in a SparseArrayCompat that is created on first write and
 * kept in the reserved sparse slot. Without a field cache, writes are dropped and every call loads
 * afresh.
 */
package com.facebook.graphservice.modelutil;

import androidx.collection.SparseArrayCompat;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLStringDefUtil;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.graphservice.interfaces.FromStringAble;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BaseTreeModel extends TreeWithFieldCache implements GraphQLModel  {

  /**
   * Returns null both for an empty slot and when caching is impossible (no cache or a negative
   * index), so every caller treats null as a miss and reloads.
   */
  @Nullable
  private Object getCachedValue(int fieldKey) {
    if (fieldCache == null) {
      return null;
    }

    int fieldIndex = getFieldIndex(fieldKey);

    if (fieldIndex < 0) {
      return null;
    }

    return fieldCache[fieldIndex];
  }

  private void setCachedValue(int fieldKey, @Nullable Object cacheObject) {
    if (fieldCache == null) {
      return;
    }

    int fieldIndex = getFieldIndex(fieldKey);

    if (fieldIndex < 0) {
      return;
    }

    // A loaded null is stored as nullSentinel so it is not mistaken for an empty slot and reloaded
    // on the next read.
    if (cacheObject == null) {
      cacheObject = nullSentinel;
    }

    fieldCache[fieldIndex] = cacheObject;
  }

  /**
   * Sparse reads and writes synchronize on this model because the shared SparseArrayCompat is
   * created lazily and mutated in place; the plain slot accessors do not synchronize.
   */
  @Nullable
  private synchronized Object getCachedSparseValue(int fieldKey) {
    if (fieldCache == null) {
      return null;
    }
    @SuppressWarnings("unchecked")
    SparseArrayCompat<Object> sparseArray =
        (SparseArrayCompat<Object>) getCachedValue(sparseArrayFieldKey);
    if (sparseArray == null) {
      return null;
    }
    return sparseArray.get(fieldKey, null);
  }

  private synchronized void setCachedSparseValue(int fieldKey, @Nullable Object cacheObject) {
    // Do not cache if this tree does not have a field position cache.
    if (fieldCache == null) {
      return;
    }

    @SuppressWarnings("unchecked")
    SparseArrayCompat<Object> sparseArray =
        (SparseArrayCompat<Object>) getCachedValue(sparseArrayFieldKey);
    if (sparseArray == null) {
      // The new array goes into its reserved slot before the first put, so later calls find and
      // extend the same instance.
      sparseArray = new SparseArrayCompat<Object>(1);
      setCachedValue(sparseArrayFieldKey, sparseArray);
    }

    if (cacheObject == null) {
      cacheObject = nullSentinel;
    }

    sparseArray.put(fieldKey, cacheObject);
  }

  public BaseTreeModel(
      int y,
      @Nullable int[] fieldPositionCache) {
    super(y, fieldPositionCache);
  }

  @Override
  @Nullable
  public final String getTypeName() {
    return super.getTypeName();
  }

  @Nullable
  protected final String getCachedString(int fieldKey) {
    Object object = getCachedValue(fieldKey);
    if (object == null) {
      object = getString(fieldKey);
      setCachedValue(fieldKey, object);
    }

    if (object == nullSentinel) {
      return null;
    }
    return (String) object;
  }


  @Nullable
  protected final String getStringField(int fieldKey) {
    return getCachedString(fieldKey);
  }

  @Nullable
  protected final String getStringDefField(
      int fieldKey, String defName, String unsetValue, GraphQLStringDefUtil defUtil) {
    // resolve receives null when the field is absent, and a null result falls back to unsetValue.
    String value = defUtil.resolve(defName, getCachedString(fieldKey));
    return value == null ? unsetValue : value;
  }

  protected final ImmutableList<String> getStringListField(int fieldKey) {
    Object object = getCachedValue(fieldKey);
    if (object == null) {
      object = getStringList(fieldKey);
      setCachedValue(fieldKey, object);
    }
    return (ImmutableList<String>) object;
  }

  @Nullable
  protected final <T extends TreeJNI> T getOptionalTreeField(int fieldKey, Class<T> fieldClass, int typeTag) {
    return getTreeField(fieldKey, fieldClass, typeTag);
  }

  /**
   * Unlike getOptionalTreeField, a missing subtree throws IllegalStateException naming the numeric
   * field key.
   */
  protected final <T extends TreeJNI> T getRequiredTreeField(int fieldKey, Class<T> fieldClass, int typeTag) {
    T tree = getTreeField(fieldKey, fieldClass, typeTag);
    if (tree == null) {
      throw new IllegalStateException("Required field " + fieldKey + " is missing");
    }
    return tree;
  }

  protected final <T extends Enum<T>> T getEnumField(int fieldKey, T defaultValue) {
    Object object = getCachedValue(fieldKey);
    if (object == null) {
      object = (T) EnumHelper.fromString(getString(fieldKey), defaultValue);
      setCachedValue(fieldKey, object);
    }
    // The slot can already hold a String when getStringField cached the same key earlier; that
    // string is converted with EnumHelper, and the enum replaces it in the cache.
    if (object instanceof String) {
      object = (T) EnumHelper.fromString((String) object, defaultValue);
      setCachedValue(fieldKey, object);
    }
    return (T) object;
  }

  @Nullable
  protected final String getFormattedString(String language, String key, FromStringAble converter) {
    // The raw string sits in the regular slot and the formatted result in the sparse array, both
    // under the same constant key and not keyed by language or key, so later calls return the
    // first resolved value.
    Object object = getCachedSparseValue(-2015581442);
    if (object == null) {
      String formattedValue = TreeModelHelper.resolveString(getCachedString(-2015581442), language, key, converter);
      setCachedSparseValue(-2015581442, formattedValue);
      return formattedValue;
    } else {
      // A hit returns toString() of the cached object, or null when the sentinel was stored
      // because the converter produced null.
      return object != nullSentinel ? object.toString() : null;
    }
  }

  protected final ImmutableList<String> getCachedStringList() {
    Object object = getCachedValue(-765530433);
    if (object == null) {
      object = getStringList(-765530433);
      setCachedValue(-765530433, object);
    }
    return (ImmutableList<String>) object;
  }

  @Nullable
  protected final <T extends TreeJNI> T getTreeField(int fieldKey, Class<T> unusedFieldClass, int parseHint) {
    Object object = getCachedValue(fieldKey);
    if (object == null) {
      object = getTree(fieldKey, unusedFieldClass, parseHint);
      setCachedValue(fieldKey, object);
    }

    // A cached sentinel becomes null, so an absent child is reported without calling getTree
    // again.
    if (object == nullSentinel) {
      object = null;
    }

    return (T) object;
  }

  protected final <T extends TreeJNI> ImmutableList<T> getTreeListField(
      int fieldKey,
      Class<T> unusedFieldClass,
      int parseHint) {
    Object object = getCachedValue(fieldKey);
    if (object == null) {
      object = getTreeList(fieldKey, unusedFieldClass, parseHint);
      setCachedValue(fieldKey, object);
    }
    return (ImmutableList<T>) object;
  }

  @Nullable
  public final <T extends TreeJNI> T getReinterpretedTree(
      int fieldKey,
      Class<T> unusedFieldClass,
      int correctTreeTypeHash) {
    // Each distinct fieldKey keeps its own reinterpreted result in the sparse array, although
    // reinterpret itself receives only the class and type hash.
    Object object = getCachedSparseValue(fieldKey);

    if (object == null) {
      object = (T) reinterpret(unusedFieldClass, correctTreeTypeHash);
      setCachedSparseValue(fieldKey, object);
    }

    if (object == nullSentinel) {
      object = null;
    }

    return (T) object;
  }
}
