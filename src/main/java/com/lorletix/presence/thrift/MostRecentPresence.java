/*
 * Immutable-marked record of a user's most recent presence, with ten slots in HyperThriftBase.
 * They hold ids, destination names and image URI, a deeplink message, launch parameters as a JSON
 * string, a last-active timestamp, a list of Application values and one optional Application. The
 * nested Builder fills slots 0 to 9 through chained setters. build() collects the array, runs
 * deepCopyField on slot 8 only, and passes the array with TYPE_NAME to a new instance. The
 * instance getters read the same slots, so builder and getter indices must stay paired.
 */
package com.lorletix.presence.thrift;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@HyperThriftType
@Immutable
public class MostRecentPresence extends HyperThriftBase {

  public MostRecentPresence() {}

  public MostRecentPresence(int unused) {}

  public static class Builder extends HyperThriftBase.Builder {

    public Builder() {
      // Ten slots, one for each index 0 through 9 used by the accessors.
      super(10);
    }

    public Builder(MostRecentPresence original) {
      super(original);
    }

    public MostRecentPresence build() {
      Object[] values = markBuilt();
      // Slot 8 is the only List-valued field, and it is the only slot given to deepCopyField
      // before the struct takes the array. The other slots hold strings, Longs or a single struct.
      HyperThriftBase.Builder.deepCopyField(values, 8);
      MostRecentPresence struct = new MostRecentPresence(0);
      struct.init(TYPE_NAME, values);
      return struct;
    }

    /**
     * Getters on the builder class are nullable.
     */
    public @Nullable Long id() {
      return (Long) getFieldValue(0);
    }

    public Builder id(Long val) {
      setFieldValue(0, val);
      return this;
    }

    public @Nullable String destinationApiName() {
      return (String) getFieldValue(1);
    }

    public Builder destinationApiName(String val) {
      setFieldValue(1, val);
      return this;
    }

    public @Nullable String scopedUserId() {
      return (String) getFieldValue(2);
    }

    public Builder scopedUserId(String val) {
      setFieldValue(2, val);
      return this;
    }

    public @Nullable String deeplinkMessageForDeeplinkTarget() {
      return (String) getFieldValue(3);
    }

    public Builder deeplinkMessageForDeeplinkTarget(String val) {
      setFieldValue(3, val);
      return this;
    }

    public @Nullable String launchParamsAsJsonString() {
      return (String) getFieldValue(4);
    }

    public Builder launchParamsAsJsonString(String val) {
      setFieldValue(4, val);
      return this;
    }

    public @Nullable Long lastActiveServerTimestamp() {
      return (Long) getFieldValue(5);
    }

    public Builder lastActiveServerTimestamp(Long val) {
      setFieldValue(5, val);
      return this;
    }

    public @Nullable String destinationName() {
      return (String) getFieldValue(6);
    }

    public Builder destinationName(String val) {
      setFieldValue(6, val);
      return this;
    }

    public @Nullable String destinationImageUri() {
      return (String) getFieldValue(7);
    }

    public Builder destinationImageUri(String val) {
      setFieldValue(7, val);
      return this;
    }

    public @Nullable List<Application> appsForDeeplinkTarget() {
      // The cast to List<Application> is unchecked; it holds only because the matching setter
      // accepts that type.
      return (List<Application>) getFieldValue(8);
    }

    public Builder appsForDeeplinkTarget(List<Application> val) {
      setFieldValue(8, val);
      return this;
    }

    public @Nullable Application application() {
      return (Application) getFieldValue(9);
    }

    public Builder application(@Nullable Application val) {
      setFieldValue(9, val);
      return this;
    }
  }

  public static final String TYPE_NAME = "com.lorletix.presence.thrift.MostRecentPresence";

  public @Nullable Application application() {
    return (Application) getFieldValue(9);
  }

  public List<Application> appsForDeeplinkTarget() {
    return (List<Application>) getFieldValue(8);
  }

  public String deeplinkMessageForDeeplinkTarget() {
    return (String) getFieldValue(3);
  }

  public String destinationApiName() {
    return (String) getFieldValue(1);
  }

  public String destinationImageUri() {
    return (String) getFieldValue(7);
  }

  public String destinationName() {
    return (String) getFieldValue(6);
  }

  public Long id() {
    return (Long) getFieldValue(0);
  }

  public Long lastActiveServerTimestamp() {
    return (Long) getFieldValue(5);
  }

  public String launchParamsAsJsonString() {
    return (String) getFieldValue(4);
  }

  public String scopedUserId() {
    return (String) getFieldValue(2);
  }
}
