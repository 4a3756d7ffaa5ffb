/*
 * Reads a template parameter from its JSON object and exposes its value through one of seven typed
 * views. Each typed getter hashes the "__typename" string and compares it with a constant of its
 * own. On a match it wraps the same JSON in the matching nested class, which reads one value key;
 * otherwise it returns null. The seven constants all differ, so at most one getter returns
 * non-null for a given object. Getters build a new wrapper on every call and hold no state beyond
 * the JSON.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@ThreadSafe
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public final class OCQPParameterImpl extends MinimalFragmentModel implements OCQPParameter {
  @DoNotStrip
  public OCQPParameterImpl(JSONObject json) {
    super(json);
  }

  @Override
  @Nullable
  public final String getName() {
    return getString("name");
  }

  @Override
  public final boolean isRequired() {
    // True whenever the "required" key exists, whatever its value, so {"required": false} still
    // returns true.
    return hasField("required");
  }
  @Override
  public final boolean isRequiredRaw() {
    // Reads the flag's value. optBoolean yields false when the key is absent or not a boolean, so
    // an absent key and an explicit false look the same here.
    return json.optBoolean("required");
  }

  @Override
  @Nullable
  public final InlineQPBooleanTemplateParameter getBooleanTemplateParameter() {
    // Switches on String.hashCode of the typename. A typename whose hash differs from the single
    // case, or a missing typename, yields null, so callers must check for null before reading the
    // value.
    switch (json.optString("__typename").hashCode()) {
      case 1279171142:
        return new InlineQPBooleanTemplateParameter(json);
      default:
        return null;
    }
  }

  @Override
  @Nullable
  public final InlineQPStringEnumTemplateParameter getStringEnumTemplateParameter() {
    // The string enum and plain string views both read "string_value"; only the typename hash
    // decides which of the two is returned.
    switch (json.optString("__typename").hashCode()) {
      case 1883206686:
        return new InlineQPStringEnumTemplateParameter(json);
      default:
        return null;
    }
  }

  @Override
  @Nullable
  public final InlineQPColorTemplateParameter getColorTemplateParameter() {
    switch (json.optString("__typename").hashCode()) {
      case -582117333:
        return new InlineQPColorTemplateParameter(json);
      default:
        return null;
    }
  }

  @Override
  @Nullable
  public final InlineQPStringTemplateParameter getStringTemplateParameter() {
    switch (json.optString("__typename").hashCode()) {
      case -2118635745:
        return new InlineQPStringTemplateParameter(json);
      default:
        return null;
    }
  }

  @Override
  @Nullable
  public final InlineQPIntTemplateParameter getIntTemplateParameter() {
    switch (json.optString("__typename").hashCode()) {
      case -697103137:
        return new InlineQPIntTemplateParameter(json);
      default:
        return null;
    }
  }

  @Override
  @Nullable
  public final InlineQPFloatTemplateParameter getFloatTemplateParameter() {
    switch (json.optString("__typename").hashCode()) {
      case 1271649874:
        return new InlineQPFloatTemplateParameter(json);
      default:
        return null;
    }
  }

  @Override
  @Nullable
  public final InlineQPURITemplateParameter getUriTemplateParameter() {
    switch (json.optString("__typename").hashCode()) {
      // URI values come back as plain strings from "uri_value"; no parsing into a URI object
      // happens here.
      case 786787586:
        return new InlineQPURITemplateParameter(json);
      default:
        return null;
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class InlineQPBooleanTemplateParameter extends MinimalFragmentModel implements OCQPParameter.InlineQPBooleanTemplateParameter {
    @DoNotStrip
    public InlineQPBooleanTemplateParameter(JSONObject json) {
      super(json);
    }

    @Override
    public final boolean getBooleanValue() {
      // A missing or non-boolean "bool_value" reads as false.
      return json.optBoolean("bool_value");
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class InlineQPStringEnumTemplateParameter extends MinimalFragmentModel implements OCQPParameter.InlineQPStringEnumTemplateParameter {
    @DoNotStrip
    public InlineQPStringEnumTemplateParameter(JSONObject json) {
      super(json);
    }

    @Override
    @Nullable
    public final String getStringEnumValue() {
      return getString("string_value");
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class InlineQPColorTemplateParameter extends MinimalFragmentModel implements OCQPParameter.InlineQPColorTemplateParameter {
    @DoNotStrip
    public InlineQPColorTemplateParameter(JSONObject json) {
      super(json);
    }

    @Override
    @Nullable
    public final String getColorValue() {
      return getString("color_value");
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class InlineQPStringTemplateParameter extends MinimalFragmentModel implements OCQPParameter.InlineQPStringTemplateParameter {
    @DoNotStrip
    public InlineQPStringTemplateParameter(JSONObject json) {
      super(json);
    }

    @Override
    @Nullable
    public final String getStringValue() {
      return getString("string_value");
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class InlineQPIntTemplateParameter extends MinimalFragmentModel implements OCQPParameter.InlineQPIntTemplateParameter {
    @DoNotStrip
    public InlineQPIntTemplateParameter(JSONObject json) {
      super(json);
    }

    @Override
    public final int getIntValue() {
      // optInt returns 0 when "int_value" is missing or not a number, and a fractional number such
      // as 2.9 is cut to 2.
      return json.optInt("int_value");
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class InlineQPFloatTemplateParameter extends MinimalFragmentModel implements OCQPParameter.InlineQPFloatTemplateParameter {
    @DoNotStrip
    public InlineQPFloatTemplateParameter(JSONObject json) {
      super(json);
    }

    @Override
    public final double getFloatValue() {
      // optDouble returns NaN when "float_value" is missing or not numeric, so test the result
      // with Double.isNaN rather than ==.
      return json.optDouble("float_value");
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class InlineQPURITemplateParameter extends MinimalFragmentModel implements OCQPParameter.InlineQPURITemplateParameter {
    @DoNotStrip
    public InlineQPURITemplateParameter(JSONObject json) {
      super(json);
    }

    @Override
    @Nullable
    public final String getUriValue() {
      return getString("uri_value");
    }
  }
}
