/*
 * Produces immutable and mutable copies of a LeadGenThankYouPage model. Instead of naming fields
 * by key, each conversion asks the helper to copyAllFields. It then builds with the fixed type
 * name and the @ModelIdentity typeTag -2091554890.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenThankYouPageHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2091554890)
public final class GraphQLLeadGenThankYouPage extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenThankYouPage(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // The helper is held as GraphQLModelHelper, and this model is given to it only when
    // isValidGraphServicesJNIModel() is true, null otherwise.
    GraphQLModelHelper helper = new LeadGenThankYouPageHelper(isValidGraphServicesJNIModel() ? this : null);
    // Runs before the build call, which receives the filled helper; toMutableModel keeps the same
    // order.
    helper.copyAllFields();
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLeadGenThankYouPage.class, "LeadGenThankYouPage", -2091554890);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    GraphQLModelHelper helper = new LeadGenThankYouPageHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.copyAllFields();
    return GraphQLModelHelper.buildMutable(helper, GraphQLLeadGenThankYouPage.class, "LeadGenThankYouPage", -2091554890);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Fixed literal, equal to the name in both builds.
    return "LeadGenThankYouPage";
  }
}
