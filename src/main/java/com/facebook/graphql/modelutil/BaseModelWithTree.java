package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphservice.modelutil.TreeWithFieldCache;
import com.facebook.graphservice.tree.TreeJNI;

import javax.annotation.Nullable;

/**
 * Base of the generated models. Each model overrides two of the conversions below: one that makes
 * an immutable copy of its tree and one that makes a mutable copy.
 */
public abstract class BaseModelWithTree extends TreeWithFieldCache {

  protected BaseModelWithTree(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  /** True when the model is backed by a tree, as a response or a copy gives it. */
  public final boolean isValidGraphServicesJNIModel() {
    return hasTree();
  }

  protected final <E extends Enum<E>> E getEnumField(E defaultValue, int fieldKey) {
    Object value = getFieldValue(fieldKey);
    if (defaultValue.getDeclaringClass().isInstance(value)) {
      return defaultValue.getDeclaringClass().cast(value);
    }
    return EnumHelper.fromString(value == null ? null : value.toString(), defaultValue);
  }

  protected final <E extends Enum<E>> E getEnumValue(E defaultValue, int fieldKey) {
    return getEnumField(defaultValue, fieldKey);
  }

  protected final <E extends Enum<E>> E getEnum(E defaultValue, int fieldKey) {
    return getEnumField(defaultValue, fieldKey);
  }

  @Nullable
  public final String getStringField(int fieldKey) {
    return getString(fieldKey);
  }

  @Nullable
  public final <T extends TreeJNI> T getModelField(Class<T> cls, int fieldKey, int typeTag) {
    return getTree(fieldKey, cls, typeTag);
  }

  /** An object decoded from a field and kept in the field's cache slot. */
  @Nullable
  public final Object getCachedObject(int fieldKey) {
    int index = getFieldIndex(fieldKey);
    if (fieldCache == null || index < 0 || fieldCache[index] == nullSentinel) {
      return null;
    }
    return fieldCache[index];
  }

  public final void setCachedObject(int fieldKey, @Nullable Object value) {
    int index = getFieldIndex(fieldKey);
    if (fieldCache != null && index >= 0) {
      fieldCache[index] = value == null ? nullSentinel : value;
    }
  }

  private UnsupportedOperationException noConversion(String name) {
    return new UnsupportedOperationException(getClass().getSimpleName() + " has no " + name);
  }

  public BaseModelWithTree buildCachedTree() {
    throw noConversion("buildCachedTree");
  }

  public BaseModelWithTree buildCopy() {
    throw noConversion("buildCopy");
  }

  public BaseModelWithTree buildFlatModelTree() {
    throw noConversion("buildFlatModelTree");
  }

  public BaseModelWithTree buildImmutableModel() {
    throw noConversion("buildImmutableModel");
  }

  public BaseModelWithTree buildImmutableTree() {
    throw noConversion("buildImmutableTree");
  }

  public BaseModelWithTree buildModel() {
    throw noConversion("buildModel");
  }

  public BaseModelWithTree buildModelCopy() {
    throw noConversion("buildModelCopy");
  }

  public BaseModelWithTree buildModelTree() {
    throw noConversion("buildModelTree");
  }

  public BaseModelWithTree buildMutableModel() {
    throw noConversion("buildMutableModel");
  }

  public BaseModelWithTree buildMutableTree() {
    throw noConversion("buildMutableTree");
  }

  public BaseModelWithTree buildTree() {
    throw noConversion("buildTree");
  }

  public BaseModelWithTree buildTreeCopy() {
    throw noConversion("buildTreeCopy");
  }

  public BaseModelWithTree cloneImmutable() {
    throw noConversion("cloneImmutable");
  }

  public BaseModelWithTree cloneMutable() {
    throw noConversion("cloneMutable");
  }

  public BaseModelWithTree copyAsFlat() {
    throw noConversion("copyAsFlat");
  }

  public BaseModelWithTree copyAsImmutable() {
    throw noConversion("copyAsImmutable");
  }

  public BaseModelWithTree copyAsMutable() {
    throw noConversion("copyAsMutable");
  }

  public BaseModelWithTree copyAsTree() {
    throw noConversion("copyAsTree");
  }

  public BaseModelWithTree copyDeep() {
    throw noConversion("copyDeep");
  }

  public BaseModelWithTree copyFlat() {
    throw noConversion("copyFlat");
  }

  public BaseModelWithTree copyFrozen() {
    throw noConversion("copyFrozen");
  }

  public BaseModelWithTree copyModel() {
    throw noConversion("copyModel");
  }

  public BaseModelWithTree copyModelWithFlags() {
    throw noConversion("copyModelWithFlags");
  }

  public BaseModelWithTree copyShallow() {
    throw noConversion("copyShallow");
  }

  public BaseModelWithTree copyTree() {
    throw noConversion("copyTree");
  }

  public BaseModelWithTree copyUnfrozen() {
    throw noConversion("copyUnfrozen");
  }

  public BaseModelWithTree copyWithSnapshot() {
    throw noConversion("copyWithSnapshot");
  }

  public BaseModelWithTree copyWithTree() {
    throw noConversion("copyWithTree");
  }

  public BaseModelWithTree copyWithTreeFallback() {
    throw noConversion("copyWithTreeFallback");
  }

  public BaseModelWithTree copyWithTreeNonStrict() {
    throw noConversion("copyWithTreeNonStrict");
  }

  public BaseModelWithTree copyWithoutSnapshot() {
    throw noConversion("copyWithoutSnapshot");
  }

  public BaseModelWithTree copyWithoutTree() {
    throw noConversion("copyWithoutTree");
  }

  public BaseModelWithTree freeze() {
    throw noConversion("freeze");
  }

  public BaseModelWithTree freezeCopy() {
    throw noConversion("freezeCopy");
  }

  public BaseModelWithTree freezeModel() {
    throw noConversion("freezeModel");
  }

  public BaseModelWithTree freezeModelLazily() {
    throw noConversion("freezeModelLazily");
  }

  public BaseModelWithTree freezeTree() {
    throw noConversion("freezeTree");
  }

  public BaseModelWithTree getFlatCopy() {
    throw noConversion("getFlatCopy");
  }

  public BaseModelWithTree getFlatModel() {
    throw noConversion("getFlatModel");
  }

  public BaseModelWithTree getFlatModelCopy() {
    throw noConversion("getFlatModelCopy");
  }

  public BaseModelWithTree getFrozenModel() {
    throw noConversion("getFrozenModel");
  }

  public BaseModelWithTree getImmutableCopy() {
    throw noConversion("getImmutableCopy");
  }

  public BaseModelWithTree getImmutableModel() {
    throw noConversion("getImmutableModel");
  }

  public BaseModelWithTree getMinimalCopy() {
    throw noConversion("getMinimalCopy");
  }

  public BaseModelWithTree getMutableCopy() {
    throw noConversion("getMutableCopy");
  }

  public BaseModelWithTree getMutableModel() {
    throw noConversion("getMutableModel");
  }

  public BaseModelWithTree getTreeCopy() {
    throw noConversion("getTreeCopy");
  }

  public BaseModelWithTree getTreeModel() {
    throw noConversion("getTreeModel");
  }

  public BaseModelWithTree makeFlattenedCopy() {
    throw noConversion("makeFlattenedCopy");
  }

  public BaseModelWithTree makeTreeCopy() {
    throw noConversion("makeTreeCopy");
  }

  public BaseModelWithTree mutableCopy() {
    throw noConversion("mutableCopy");
  }

  public BaseModelWithTree rebuildFlatModel() {
    throw noConversion("rebuildFlatModel");
  }

  public BaseModelWithTree rebuildModel() {
    throw noConversion("rebuildModel");
  }

  public BaseModelWithTree thaw() {
    throw noConversion("thaw");
  }

  public BaseModelWithTree thawModel() {
    throw noConversion("thawModel");
  }

  public BaseModelWithTree thawTree() {
    throw noConversion("thawTree");
  }

  public BaseModelWithTree toFlatCopy() {
    throw noConversion("toFlatCopy");
  }

  public BaseModelWithTree toFlatModel() {
    throw noConversion("toFlatModel");
  }

  public BaseModelWithTree toFlatModelCopy() {
    throw noConversion("toFlatModelCopy");
  }

  public BaseModelWithTree toFrozenCopy() {
    throw noConversion("toFrozenCopy");
  }

  public BaseModelWithTree toImmutable() {
    throw noConversion("toImmutable");
  }

  public BaseModelWithTree toImmutableCopy() {
    throw noConversion("toImmutableCopy");
  }

  public BaseModelWithTree toImmutableGraph() {
    throw noConversion("toImmutableGraph");
  }

  public BaseModelWithTree toImmutableModel() {
    throw noConversion("toImmutableModel");
  }

  public BaseModelWithTree toImmutableTree() {
    throw noConversion("toImmutableTree");
  }

  public BaseModelWithTree toMutable() {
    throw noConversion("toMutable");
  }

  public BaseModelWithTree toMutableCopy() {
    throw noConversion("toMutableCopy");
  }

  public BaseModelWithTree toMutableGraph() {
    throw noConversion("toMutableGraph");
  }

  public BaseModelWithTree toMutableModel() {
    throw noConversion("toMutableModel");
  }

  public BaseModelWithTree toMutableTree() {
    throw noConversion("toMutableTree");
  }

  public BaseModelWithTree toTreeCopy() {
    throw noConversion("toTreeCopy");
  }

  public BaseModelWithTree toTreeModel() {
    throw noConversion("toTreeModel");
  }

  public BaseModelWithTree toTreeModelCopy() {
    throw noConversion("toTreeModelCopy");
  }

  public BaseModelWithTree toTreeModelFallback() {
    throw noConversion("toTreeModelFallback");
  }

  public BaseModelWithTree withFlattenedTree() {
    throw noConversion("withFlattenedTree");
  }

  public BaseModelWithTree withTree() {
    throw noConversion("withTree");
  }
}
