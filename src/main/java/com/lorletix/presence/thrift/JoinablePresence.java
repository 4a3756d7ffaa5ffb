/*
 * Immutable-marked record with two slots in HyperThriftBase: a String id at slot 0 and a
 * JoinableReason constant at slot 1. The nested Builder fills the slots through chained setters,
 * and build() hands the array with TYPE_NAME to a new instance whose getters read the same
 * indices.
 */
package com.lorletix.presence.thrift;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@HyperThriftType
@Immutable
public class JoinablePresence extends HyperThriftBase {

  public JoinablePresence() {}

  public JoinablePresence(int unused) {}

  public static class Builder extends HyperThriftBase.Builder {

    public Builder() {
      // Two slots, matching the indices 0 and 1 used by the accessors below.
      super(2);
    }

    public Builder(JoinablePresence original) {
      super(original);
    }

    public JoinablePresence build() {
      Object[] values = markBuilt();
      JoinablePresence struct = new JoinablePresence(0);
      struct.init(TYPE_NAME, values);
      return struct;
    }

    /**
     * Getters on the builder class are nullable.
     */
    public @Nullable String id() {
      return (String) getFieldValue(0);
    }

    public Builder id(String val) {
      setFieldValue(0, val);
      return this;
    }

    public @Nullable @JoinableReason Integer joinableReason() {
      return (Integer) getFieldValue(1);
    }

    public Builder joinableReason(@JoinableReason Integer val) {
      setFieldValue(1, val);
      return this;
    }
  }

  public static final String TYPE_NAME = "com.lorletix.presence.thrift.JoinablePresence";

  public String id() {
    return (String) getFieldValue(0);
  }

  /**
   * The value is an Integer tagged with JoinableReason, so JoinableReason.Lookup.toString can turn
   * it into a name; for example, 4 becomes "INVITED".
   */
  public @JoinableReason Integer joinableReason() {
    return (Integer) getFieldValue(1);
  }
}
