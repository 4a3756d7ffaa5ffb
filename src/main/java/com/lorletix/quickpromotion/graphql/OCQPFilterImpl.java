/*
 * Reads a single filter from its JSON object: a type string, a boolean flag, an optional value and
 * a list of extra data entries. Value and each ExtraDatas entry both wrap their own JSON in
 * OCQPParameterImpl. As a result, a filter's value and its extra data are read through the same
 * typed-parameter accessors, one per parameter kind.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@ThreadSafe
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public final class OCQPFilterImpl extends MinimalFragmentModel implements OCQPFilter {
  @DoNotStrip
  public OCQPFilterImpl(JSONObject json) {
    super(json);
  }

  @Override
  @Nullable
  public final String getName() {
    // The name comes from the "filter_type" key, not from a "name" key.
    return getString("filter_type");
  }
  @Override
  public final boolean isRequired() {
    // Reads "passes_if_not_supported"; optBoolean gives false when that key is absent or not a
    // boolean.
    return json.optBoolean("passes_if_not_supported");
  }
  @Override
  @Nullable
  public final Value getValue() {
    return getObject("value", Value.class);
  }
  @Override
  public final ImmutableList<? extends ExtraDatas> getExtraDatas() {
    return getList("extra_datas", ExtraDatas.class);
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class ExtraDatas extends MinimalFragmentModel implements OCQPFilter.ExtraDatas {
    @DoNotStrip
    public ExtraDatas(JSONObject json) {
      super(json);
    }

    @Override
    @Nullable
    public final String getKey() {
      // An entry's key is its "name" field, and getParameter reads typed values from this same
      // object.
      return getString("name");
    }

    @Override
    public final OCQPParameter getParameter() {
      return new OCQPParameterImpl(json);
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class Value extends MinimalFragmentModel implements OCQPFilter.Value {
    @DoNotStrip
    public Value(JSONObject json) {
      super(json);
    }

    @Override
    public final OCQPParameter getParameter() {
      return new OCQPParameterImpl(json);
    }
  }
}
