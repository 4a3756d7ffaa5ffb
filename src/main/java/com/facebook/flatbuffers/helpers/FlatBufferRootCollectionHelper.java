/*
 * Reads the items of a flatbuffer whose root table holds them as a vector and returns them as an
 * unmodifiable list. Both public methods wrap the ByteBuffer in a MutableFlatBuffer and set its
 * table name when one is given. They then hand off to collectFlattenables with either a prototype
 * Flattenable or a VirtualFlattenableResolver. That method locates the vector, walks it with a
 * MutableFlattenableIterator and copies every item out.
 */
package com.facebook.flatbuffers.helpers;

import com.facebook.flatbuffers.CloneableShim;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.MutableFlatBuffer;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class FlatBufferRootCollectionHelper {
  private FlatBufferRootCollectionHelper() {
  }

  /**
   * The flattenable is the prototype the iterator is built from; a null one fails the state check
   * in collectFlattenables with IllegalStateException.
   */
  public static <T extends Flattenable> List<T> getFlattenableList(ByteBuffer byteBuffer, T flattenable, @Nullable String tableName) {
    MutableFlatBuffer mutableFlatBuffer = new MutableFlatBuffer(byteBuffer, true);
    if (tableName != null) {
      mutableFlatBuffer.setTableName(tableName);
    }

    return collectFlattenables(mutableFlatBuffer, (Flattenable.VirtualFlattenableResolver) null, flattenable);
  }

  /**
   * Passes no prototype, so the resolver alone feeds the iterator, and a null resolver fails that
   * same state check.
   */
  public static <T extends Flattenable> List<T> getFlattenableListWithResolver(ByteBuffer byteBuffer, Flattenable.VirtualFlattenableResolver virtualFlattenableResolver, @Nullable String tableName) {
    MutableFlatBuffer mutableFlatBuffer = new MutableFlatBuffer(byteBuffer, true);
    if (tableName != null) {
      mutableFlatBuffer.setTableName(tableName);
    }

    return collectFlattenables(mutableFlatBuffer, virtualFlattenableResolver, null);
  }

  private static <T extends Flattenable> List<T> collectFlattenables(MutableFlatBuffer mutableFlatBuffer, @Nullable Flattenable.VirtualFlattenableResolver virtualFlattenableResolver, @Nullable T dummyObject) {
    // When both are given, the prototype branch below is taken and the resolver is ignored.
    Preconditions.checkState(virtualFlattenableResolver != null || dummyObject != null);

    // The items are stored as a vector in field 0 of the root table.
    int rootOffset = FlatBuffer.getRootOffset(mutableFlatBuffer.getByteBuffer());
    MutableFlatBuffer.MutableFlattenableIterator<T> iter = null;
    if (dummyObject != null) {
      int offset = mutableFlatBuffer.getFieldOffset(rootOffset, 0);
      // An offset of 0 means field 0 is absent, so iter stays null and the shared empty list is
      // returned.
      if (offset != 0) {
        int size = mutableFlatBuffer.getVectorSize(offset);
        int initialOffset = FlatBuffer.getVectorStart(offset);
        iter = new MutableFlatBuffer.MutableFlattenableIterator<T>(mutableFlatBuffer, initialOffset, size, (CloneableShim) dummyObject);
      }
    } else {
      int offset = mutableFlatBuffer.getFieldOffset(rootOffset, 0);
      if (offset != 0) {
        int size = mutableFlatBuffer.getVectorSize(offset);
        int initialOffset = FlatBuffer.getVectorStart(offset);
        iter = new MutableFlatBuffer.MutableFlattenableIterator<T>(mutableFlatBuffer, initialOffset, size, virtualFlattenableResolver);
      }
    }

    if (iter == null) {
      return Collections.emptyList();
    } else {
      List<T> outList = new ArrayList<T>();
      // Drains the whole iterator here, so all items are read before returning; the unmodifiable
      // wrapper stops callers from changing the result.
      Iterators.addAll(outList, iter);
      return Collections.unmodifiableList(outList);
    }
  }
}
