package com.facebook.graphservice.interfaces;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/** A response tree read by field name. */
public interface Tree {
  /** What a field of the tree holds; NONE when the tree lacks the field or holds null in it. */
  enum FieldType {
    NONE,
    SCALAR,
    SCALAR_LIST,
    TREE,
    TREE_LIST
  }

  FieldType getFieldType(String fieldName);

  @Nullable
  <T> T getTree(String fieldName, Class<T> cls, int typeTag);

  <T> ImmutableList<T> getTreeList(String fieldName, Class<T> cls, int typeTag);
}
