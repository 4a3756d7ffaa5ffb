package com.facebook.flatbuffers;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nullable;

/** A flat buffer read in place, with the names and extras its readers attach to it. */
public class MutableFlatBuffer {
  public final ByteBuffer buffer;
  @Nullable private String tableName;
  @Nullable private String sourceName;
  private final Map<Integer, Object> extras = new HashMap<>();

  /** With littleEndian, the buffer is switched to the byte order flat buffers are written in. */
  public MutableFlatBuffer(ByteBuffer buffer, boolean littleEndian) {
    this.buffer = buffer;
    if (littleEndian) {
      buffer.order(ByteOrder.LITTLE_ENDIAN);
    }
  }

  public ByteBuffer getByteBuffer() {
    return buffer;
  }

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }

  public void setSourceName(String sourceName) {
    this.sourceName = sourceName;
  }

  public void putExtra(int key, Object value) {
    extras.put(key, value);
  }

  /**
   * The position of the object that field fieldIndex of the table at tableOffset points to, or 0
   * when the table does not carry that field.
   */
  public int getFieldOffset(int tableOffset, int fieldIndex) {
    int vtable = tableOffset - buffer.getInt(tableOffset);
    int entry = 4 + 2 * fieldIndex;
    if (entry >= buffer.getShort(vtable)) {
      return 0;
    }
    int fieldOffset = buffer.getShort(vtable + entry);
    if (fieldOffset == 0) {
      return 0;
    }
    int fieldPosition = tableOffset + fieldOffset;
    return fieldPosition + buffer.getInt(fieldPosition);
  }

  public int getVectorSize(int offset) {
    return buffer.getInt(offset);
  }

  @Override
  public String toString() {
    return "MutableFlatBuffer{table=" + tableName + ", source=" + sourceName + "}";
  }

  /**
   * Walks a vector of table offsets, making each element by cloning a prototype or through a
   * resolver, and binding it to its table.
   */
  public static class MutableFlattenableIterator<T> implements Iterator<T> {
    private final MutableFlatBuffer flatBuffer;
    private final int start;
    private final int size;
    @Nullable private final CloneableShim prototype;
    @Nullable private final Flattenable.VirtualFlattenableResolver resolver;
    private int index;

    public MutableFlattenableIterator(
        MutableFlatBuffer flatBuffer, int start, int size, CloneableShim prototype) {
      this.flatBuffer = flatBuffer;
      this.start = start;
      this.size = size;
      this.prototype = prototype;
      this.resolver = null;
    }

    public MutableFlattenableIterator(
        MutableFlatBuffer flatBuffer,
        int start,
        int size,
        Flattenable.VirtualFlattenableResolver resolver) {
      this.flatBuffer = flatBuffer;
      this.start = start;
      this.size = size;
      this.prototype = null;
      this.resolver = resolver;
    }

    @Override
    public boolean hasNext() {
      return index < size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      int element = start + 4 * index++;
      int table = element + flatBuffer.buffer.getInt(element);
      if (resolver != null) {
        return (T) resolver.resolve(flatBuffer, table);
      }
      Flattenable copy = copyOf(prototype);
      copy.initFromMutableFlatBuffer(flatBuffer, table);
      return (T) copy;
    }

    private static Flattenable copyOf(CloneableShim prototype) {
      try {
        return (Flattenable) prototype.getClass().getMethod("clone").invoke(prototype);
      } catch (NoSuchMethodException | IllegalAccessException e) {
        throw new IllegalStateException(prototype.getClass() + " exposes no public clone()", e);
      } catch (InvocationTargetException e) {
        throw new IllegalStateException(e.getCause());
      }
    }
  }
}
