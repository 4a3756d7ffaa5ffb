/*
 * Immutable-marked record of a user's presence state with eight slots in HyperThriftBase. The
 * slots hold presence text, a UserPresenceStatus value, a UserActiveDevice value, a
 * deeplink-joinable flag, a nested MostRecentPresence, unified rich presence text with its
 * PresenceDeviceType, and a nested JoinablePresence. The nested Builder writes slots 0 to 7
 * through chained setters. build() hands the array with TYPE_NAME to a new instance, whose getters
 * read the same slots.
 */
package com.lorletix.presence.thrift;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@HyperThriftType
@Immutable
public class PresenceState extends HyperThriftBase {

  public PresenceState() {}

  public PresenceState(int unused) {}

  public static class Builder extends HyperThriftBase.Builder {

    public Builder() {
      // Eight slots, matching indices 0 through 7.
      super(8);
    }

    public Builder(PresenceState original) {
      super(original);
    }

    public PresenceState build() {
      // Unlike MostRecentPresence.Builder, this build makes no deepCopyField call, and none of the
      // eight slots holds a list.
      Object[] values = markBuilt();
      PresenceState struct = new PresenceState(0);
      struct.init(TYPE_NAME, values);
      return struct;
    }

    /**
     * Getters on the builder class are nullable.
     */
    public @Nullable String presence() {
      return (String) getFieldValue(0);
    }

    public Builder presence(String val) {
      setFieldValue(0, val);
      return this;
    }

    /**
     * Three slots hold Integer codes tagged with different constant sets: status here uses
     * UserPresenceStatus, slot 2 uses UserActiveDevice and slot 6 uses PresenceDeviceType. The
     * same number therefore means different things; for example, 2 is OCULUS_GO in slot 2 but
     * MOBILE in slot 6.
     */
    public @Nullable @UserPresenceStatus Integer presenceStatus() {
      return (Integer) getFieldValue(1);
    }

    public Builder presenceStatus(@UserPresenceStatus Integer val) {
      setFieldValue(1, val);
      return this;
    }

    public @Nullable @UserActiveDevice Integer activeDevice() {
      return (Integer) getFieldValue(2);
    }

    public Builder activeDevice(@UserActiveDevice Integer val) {
      setFieldValue(2, val);
      return this;
    }

    public @Nullable Boolean isPresenceDeeplinkJoinable() {
      return (Boolean) getFieldValue(3);
    }

    public Builder isPresenceDeeplinkJoinable(Boolean val) {
      setFieldValue(3, val);
      return this;
    }

    public @Nullable MostRecentPresence mostRecentPresence() {
      return (MostRecentPresence) getFieldValue(4);
    }

    public Builder mostRecentPresence(@Nullable MostRecentPresence val) {
      setFieldValue(4, val);
      return this;
    }

    public @Nullable String unifiedRichPresenceText() {
      return (String) getFieldValue(5);
    }

    public Builder unifiedRichPresenceText(String val) {
      setFieldValue(5, val);
      return this;
    }

    public @Nullable @PresenceDeviceType Integer unifiedRichPresenceDevice() {
      return (Integer) getFieldValue(6);
    }

    public Builder unifiedRichPresenceDevice(@PresenceDeviceType Integer val) {
      setFieldValue(6, val);
      return this;
    }

    public @Nullable JoinablePresence joinablePresence() {
      return (JoinablePresence) getFieldValue(7);
    }

    public Builder joinablePresence(@Nullable JoinablePresence val) {
      setFieldValue(7, val);
      return this;
    }
  }

  public static final String TYPE_NAME = "com.lorletix.presence.thrift.PresenceState";

  public @UserActiveDevice Integer activeDevice() {
    return (Integer) getFieldValue(2);
  }

  public Boolean isPresenceDeeplinkJoinable() {
    return (Boolean) getFieldValue(3);
  }

  public @Nullable JoinablePresence joinablePresence() {
    return (JoinablePresence) getFieldValue(7);
  }

  public @Nullable MostRecentPresence mostRecentPresence() {
    return (MostRecentPresence) getFieldValue(4);
  }

  public String presence() {
    return (String) getFieldValue(0);
  }

  public @UserPresenceStatus Integer presenceStatus() {
    return (Integer) getFieldValue(1);
  }

  public @PresenceDeviceType Integer unifiedRichPresenceDevice() {
    return (Integer) getFieldValue(6);
  }

  public String unifiedRichPresenceText() {
    return (String) getFieldValue(5);
  }
}
