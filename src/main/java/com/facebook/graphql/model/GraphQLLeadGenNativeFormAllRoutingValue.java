/*
 * Creates immutable or mutable copies of a LeadGenNativeFormAllRoutingValue model by filling a
 * helper and passing it to GraphQLModelHelper. Both conversions run the same steps in the same
 * order: set up the helper, copy the base fields, copy one keyed field, then resolve and check the
 * type name. They differ only in the final build call. Unlike the fixed-name types that follow,
 * this type resolves its name at run time, both for the copy and in getTypeName.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenNativeFormAllRoutingValueHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2021705568)
public final class GraphQLLeadGenNativeFormAllRoutingValue extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenNativeFormAllRoutingValue(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // The helper gets this model as its source only when isValidGraphServicesJNIModel() is true;
    // otherwise it is constructed with null.
    LeadGenNativeFormAllRoutingValueHelper helper = new LeadGenNativeFormAllRoutingValueHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyBaseFields(helper, this);
    // The key 1994016017 is the one field copied beyond the base fields, and toMutableModel
    // repeats the same key, so a change here belongs in both methods.
    GraphQLModelHelper.copyField(helper, this, 1994016017);
    String typeName = GraphQLModelHelper.resolveHelperTypeName(helper);
    // The name comes from the helper rather than from a literal, so it is checked here before it
    // is passed to the build call.
    GraphQLAssertions.assertNonNull(typeName);
    // The last argument repeats the @ModelIdentity typeTag, -2021705568.
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLeadGenNativeFormAllRoutingValue.class, typeName, -2021705568);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    LeadGenNativeFormAllRoutingValueHelper helper = new LeadGenNativeFormAllRoutingValueHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyBaseFields(helper, this);
    GraphQLModelHelper.copyField(helper, this, 1994016017);
    String typeName = GraphQLModelHelper.resolveHelperTypeName(helper);
    GraphQLAssertions.assertNonNull(typeName);
    return GraphQLModelHelper.buildMutable(helper, GraphQLLeadGenNativeFormAllRoutingValue.class, typeName, -2021705568);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A valid native model reports the name held by the base class, and any other instance asks
    // ModelTypeNameResolver, so the result may be null, as @Nullable allows.
    return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
  }
}
