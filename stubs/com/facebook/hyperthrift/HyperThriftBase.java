// Stands in for the hyperthrift runtime's base of generated thrift structs: slot-indexed field values.
package com.facebook.hyperthrift;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;

public abstract class HyperThriftBase {
  private String mTypeName;
  private Object[] mValues = new Object[0];

  public HyperThriftBase() {}

  public HyperThriftBase(int unused) {}

  public final void init(String typeName, Object[] values) {
    mTypeName = typeName;
    mValues = values;
  }

  @Nullable
  protected final Object getFieldValue(int index) {
    return index < mValues.length ? mValues[index] : null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || o.getClass() != getClass()) return false;
    return Arrays.deepEquals(mValues, ((HyperThriftBase) o).mValues);
  }

  @Override
  public int hashCode() {
    return Arrays.deepHashCode(mValues);
  }

  @Override
  public String toString() {
    return mTypeName + Arrays.deepToString(mValues);
  }

  public abstract static class Builder {
    protected Object[] mFields;
    private boolean mBuilt;

    protected Builder(int fieldCount) {
      mFields = new Object[fieldCount];
    }

    protected Builder(HyperThriftBase original) {
      mFields = original.mValues.clone();
    }

    protected final Object[] markBuilt() {
      if (mBuilt) {
        throw new IllegalStateException("build() already called");
      }
      mBuilt = true;
      return copyFields(mFields);
    }

    protected static Object[] copyFields(Object[] fields) {
      return fields.clone();
    }

    @Nullable
    protected final Object getFieldValue(int index) {
      return getFieldValueInternal(mFields, index);
    }

    @Nullable
    protected static Object getFieldValueInternal(Object[] fields, int index) {
      return fields[index];
    }

    protected final void setFieldValue(int index, @Nullable Object value) {
      if (mBuilt) {
        throw new IllegalStateException("builder already built");
      }
      mFields[index] = value;
    }

    public static void deepCopyField(Object[] values, int index) {
      if (values[index] instanceof List) {
        values[index] = Collections.unmodifiableList(new ArrayList<>((List<?>) values[index]));
      }
    }
  }
}
