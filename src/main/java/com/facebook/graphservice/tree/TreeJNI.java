package com.facebook.graphservice.tree;

import com.facebook.graphservice.asset.GraphServiceAsset;
import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A response tree: its type tag, the keys of its fields and their values, keyed by field hash. A
 * nested tree is held as a TreeJNI, a list as a List.
 */
public class TreeJNI implements Tree {

  /** Field key of __typename. */
  public static final int TYPE_NAME_KEY = -2073950043;

  protected final int typeTag;
  @Nullable protected final int[] fieldKeys;
  @Nullable private Map<Integer, Object> values;
  @Nullable private String treeTypeName;
  private boolean mutable;

  protected TreeJNI(int typeTag, @Nullable int[] fieldKeys) {
    this.typeTag = typeTag;
    this.fieldKeys = fieldKeys;
  }

  public static void checkTypeTag(int typeTag, int expected) {
    if (typeTag != expected) {
      throw new IllegalStateException("Tree type tag " + typeTag + " where " + expected + " was expected");
    }
  }

  public static void verifyTypeTag(int typeTag, int expected) {
    checkTypeTag(typeTag, expected);
  }

  /** Makes a tree of the given model class through its (int, int[]) constructor. */
  public static <T extends TreeJNI> T create(
      Class<T> cls, int typeTag, @Nullable String typeName, Map<Integer, Object> fields, boolean mutable) {
    int[] keys = new int[fields.size()];
    int i = 0;
    for (Integer key : fields.keySet()) {
      keys[i++] = key;
    }
    Arrays.sort(keys);
    try {
      Constructor<T> ctor = cls.getDeclaredConstructor(int.class, int[].class);
      ctor.setAccessible(true);
      T tree = ctor.newInstance(typeTag, keys);
      TreeJNI base = tree;
      base.values = new LinkedHashMap<>(fields);
      base.treeTypeName = typeName != null ? typeName : (String) fields.get(TYPE_NAME_KEY);
      base.mutable = mutable;
      return tree;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot make a tree of " + cls.getName(), e);
    }
  }

  /** Turns a Pando result into a tree of the model class; the conversion is done by native code. */
  @Nullable
  public static native TreeJNI fromPando(
      GraphServiceAsset asset,
      PandoGraphServiceLegacyModel model,
      Class<?> modelClass,
      long legacyId,
      int modelFlags);

  public final int getTypeTag() {
    return typeTag;
  }

  public final boolean hasTree() {
    return values != null;
  }

  public final boolean isMutable() {
    return mutable;
  }

  public int getFieldIndex(int fieldKey) {
    if (fieldKeys == null) {
      return -1;
    }
    int index = Arrays.binarySearch(fieldKeys, fieldKey);
    return index < 0 ? -1 : index;
  }

  @Nullable
  public String getTypeName() {
    return treeTypeName;
  }

  /** The type name the tree carries, without what a subclass puts in its place. */
  @Nullable
  public final String getTreeTypeName() {
    return treeTypeName;
  }

  public final Map<Integer, Object> getFieldValues() {
    return values == null ? Collections.<Integer, Object>emptyMap() : Collections.unmodifiableMap(values);
  }

  @Nullable
  public final Object getFieldValue(int fieldKey) {
    return values == null ? null : values.get(fieldKey);
  }

  public final void setFieldValue(int fieldKey, @Nullable Object value) {
    if (!mutable || values == null) {
      throw new UnsupportedOperationException("Tree is immutable");
    }
    values.put(fieldKey, value);
  }

  public final boolean hasPrimaryKey() {
    return getFieldValue(3355) != null;
  }

  @Nullable
  protected final String getString(int fieldKey) {
    Object value = getFieldValue(fieldKey);
    return value == null ? null : value.toString();
  }

  @Nullable
  protected final String getStringValue(int fieldKey) {
    return getString(fieldKey);
  }

  protected final int getIntValue(int fieldKey) {
    Object value = getFieldValue(fieldKey);
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  protected final long getLongValue(int fieldKey) {
    Object value = getFieldValue(fieldKey);
    return value instanceof Number ? ((Number) value).longValue() : 0L;
  }

  protected final double getDoubleValue(int fieldKey) {
    Object value = getFieldValue(fieldKey);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }

  protected final boolean getBooleanValue(int fieldKey) {
    return Boolean.TRUE.equals(getFieldValue(fieldKey));
  }

  protected final ImmutableList<String> getStringList(int fieldKey) {
    Object value = getFieldValue(fieldKey);
    if (!(value instanceof List)) {
      return ImmutableList.of();
    }
    ImmutableList.Builder<String> builder = ImmutableList.builder();
    for (Object item : (List<?>) value) {
      if (item != null) {
        builder.add(item.toString());
      }
    }
    return builder.build();
  }

  @Nullable
  protected final <T extends TreeJNI> T getTree(int fieldKey, Class<T> cls, int typeTag) {
    Object value = getFieldValue(fieldKey);
    return value instanceof TreeJNI ? ((TreeJNI) value).reinterpret(cls, typeTag) : null;
  }

  @Nullable
  protected final <T extends TreeJNI> T getTreeValue(int fieldKey, Class<T> cls, int typeTag) {
    return getTree(fieldKey, cls, typeTag);
  }

  protected final <T extends TreeJNI> ImmutableList<T> getTreeList(int fieldKey, Class<T> cls, int typeTag) {
    Object value = getFieldValue(fieldKey);
    if (!(value instanceof List)) {
      return ImmutableList.of();
    }
    ImmutableList.Builder<T> builder = ImmutableList.builder();
    for (Object item : (List<?>) value) {
      if (item instanceof TreeJNI) {
        builder.add(((TreeJNI) item).reinterpret(cls, typeTag));
      }
    }
    return builder.build();
  }

  /** The same tree read as another model class; the values are shared. */
  public final <T extends TreeJNI> T reinterpret(Class<T> cls, int typeTag) {
    if (cls.isInstance(this) && this.typeTag == typeTag) {
      return cls.cast(this);
    }
    T tree = create(cls, typeTag, treeTypeName, getFieldValues(), mutable);
    ((TreeJNI) tree).values = values;
    return tree;
  }

  /** Fields are keyed by the hash of their name (String.hashCode). */
  @Override
  public final FieldType getFieldType(String fieldName) {
    Object value = getFieldValue(fieldName.hashCode());
    if (value == null) {
      return FieldType.NONE;
    }
    if (value instanceof TreeJNI) {
      return FieldType.TREE;
    }
    if (value instanceof List) {
      for (Object item : (List<?>) value) {
        if (item != null) {
          return item instanceof TreeJNI ? FieldType.TREE_LIST : FieldType.SCALAR_LIST;
        }
      }
      return FieldType.SCALAR_LIST;
    }
    return FieldType.SCALAR;
  }

  @Override
  @Nullable
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> T getTree(String fieldName, Class<T> cls, int typeTag) {
    return (T) getTree(fieldName.hashCode(), (Class) cls, typeTag);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> ImmutableList<T> getTreeList(String fieldName, Class<T> cls, int typeTag) {
    return (ImmutableList<T>) getTreeList(fieldName.hashCode(), (Class) cls, typeTag);
  }
}
