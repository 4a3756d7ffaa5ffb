/*
 * Immutable-marked record of an application that holds five values by slot index in
 * HyperThriftBase: id, display name, package name, icon image URI and platform. Values go in only
 * through the nested Builder. Its chained setters write slots 0 to 4, and build() passes the
 * collected array with TYPE_NAME to a new instance. The instance getters read the same slots, and
 * platform carries an ApplicationPlatform constant.
 */
package com.lorletix.presence.thrift;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@HyperThriftType
@Immutable
public class Application extends HyperThriftBase {

  public Application() {}

  public Application(int unused) {}

  public static class Builder extends HyperThriftBase.Builder {

    public Builder() {
      // The slot count 5 has to cover indices 0 through 4, which every accessor in this class
      // uses.
      super(5);
    }

    public Builder(Application original) {
      super(original);
    }

    public Application build() {
      // The array from markBuilt is handed, tagged with TYPE_NAME, to a struct made through the
      // int constructor rather than the no-argument one.
      Object[] values = markBuilt();
      Application struct = new Application(0);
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

    public @Nullable String displayName() {
      return (String) getFieldValue(1);
    }

    public Builder displayName(String val) {
      setFieldValue(1, val);
      return this;
    }

    public @Nullable String packageName() {
      return (String) getFieldValue(2);
    }

    public Builder packageName(String val) {
      setFieldValue(2, val);
      return this;
    }

    public @Nullable String iconImageUri() {
      return (String) getFieldValue(3);
    }

    public Builder iconImageUri(String val) {
      setFieldValue(3, val);
      return this;
    }

    public @Nullable @ApplicationPlatform Integer platform() {
      return (Integer) getFieldValue(4);
    }

    public Builder platform(@ApplicationPlatform Integer val) {
      setFieldValue(4, val);
      return this;
    }
  }

  public static final String TYPE_NAME = "com.lorletix.presence.thrift.Application";

  public String displayName() {
    return (String) getFieldValue(1);
  }

  public String iconImageUri() {
    return (String) getFieldValue(3);
  }

  /**
   * Instance getters use the same slot numbers as the builder, so each name must map to the same
   * index in both places.
   */
  public Long id() {
    return (Long) getFieldValue(0);
  }

  public String packageName() {
    return (String) getFieldValue(2);
  }

  public @ApplicationPlatform Integer platform() {
    return (Integer) getFieldValue(4);
  }
}
