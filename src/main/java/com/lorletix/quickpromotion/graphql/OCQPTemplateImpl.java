/*
 * Reads a promotion template from JSON: the name comes from "name" and the parameters come from
 * the "parameters" array via getList. Each Parameters element passes its own JSON to
 * OCQPParameterImpl, so parameter keys such as "__typename" and the value keys sit directly on
 * each array element.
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
public final class OCQPTemplateImpl extends MinimalFragmentModel implements OCQPTemplate {
  @DoNotStrip
  public OCQPTemplateImpl(JSONObject json) {
    super(json);
  }

  @Override
  @Nullable
  public final String getName() {
    return getString("name");
  }
  @Override
  public final ImmutableList<? extends Parameters> getParameters() {
    return getList("parameters", Parameters.class);
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class Parameters extends MinimalFragmentModel implements OCQPTemplate.Parameters {
    @DoNotStrip
    public Parameters(JSONObject json) {
      super(json);
    }

    @Override
    public final OCQPParameter getParameter() {
      // A fresh OCQPParameterImpl is built on each call, all reading this same element's json.
      return new OCQPParameterImpl(json);
    }
  }
}
