/*
 * Turns a LeadGenPostThankYouCustomContent model into an immutable or mutable copy. A new helper
 * is filled with one string field and one general field. The helper is then passed to the
 * GraphQLModelHelper build call with the class, the fixed type name and the @ModelIdentity typeTag
 * 319803632.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenPostThankYouCustomContentHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 319803632)
public final class GraphQLLeadGenPostThankYouCustomContent extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenPostThankYouCustomContent(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // The helper receives this model only when isValidGraphServicesJNIModel() is true; otherwise
    // it is constructed with null.
    LeadGenPostThankYouCustomContentHelper helper = new LeadGenPostThankYouCustomContentHelper(isValidGraphServicesJNIModel() ? this : null);
    // Key -340323263 is copied as a string and -2118185013 through the general copy. Both
    // conversions list the same keys, so a new field must be added to each.
    GraphQLModelHelper.copyStringField(helper, this, -340323263);
    GraphQLModelHelper.copyField(helper, this, -2118185013);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLeadGenPostThankYouCustomContent.class, "LeadGenPostThankYouCustomContent", 319803632);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    LeadGenPostThankYouCustomContentHelper helper = new LeadGenPostThankYouCustomContentHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(helper, this, -340323263);
    GraphQLModelHelper.copyField(helper, this, -2118185013);
    return GraphQLModelHelper.buildMutable(helper, GraphQLLeadGenPostThankYouCustomContent.class, "LeadGenPostThankYouCustomContent", 319803632);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returned as a literal, so it stays non-null.
    return "LeadGenPostThankYouCustomContent";
  }
}
