/*
 * Wraps a FundingSubscriptionInfo model node whose type name is worked out at run time rather than
 * fixed. Both conversions build a FundingSubscriptionInfoHelper from this object, or from null
 * when isValidGraphServicesJNIModel fails. They get the name from
 * GraphQLModelHelper.resolveTypeName and check it with GraphQLAssertions.assertValidString. Only
 * then do they pass the helper, class, name and @ModelIdentity tag on to the matching conversion.
 */
package com.facebook.graphql.model;

import X.FundingSubscriptionInfoHelper;
import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -821643023)
@GeneratedGraphQL
public final class GraphQLFundingSubscriptionInfo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFundingSubscriptionInfo(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    // Only a model that passes the JNI check is given to the helper; otherwise the helper gets
    // null.
    GraphQLFundingSubscriptionInfo info = isValidGraphServicesJNIModel() ? this : null;
    FundingSubscriptionInfoHelper helper = new FundingSubscriptionInfoHelper(info);
    // The name depends on both the helper and this object, and it is asserted before the
    // conversion ever sees it.
    String typeName = GraphQLModelHelper.resolveTypeName(helper, this);
    GraphQLAssertions.assertValidString(typeName);
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLFundingSubscriptionInfo.class, typeName, -821643023);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLFundingSubscriptionInfo info = isValidGraphServicesJNIModel() ? this : null;
    FundingSubscriptionInfoHelper helper = new FundingSubscriptionInfoHelper(info);
    String typeName = GraphQLModelHelper.resolveTypeName(helper, this);
    GraphQLAssertions.assertValidString(typeName);
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLFundingSubscriptionInfo.class, typeName, -821643023);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    String typeName;
    // An invalid JNI model falls back to ModelTypeNameResolver on this object, while a valid one
    // uses the superclass name, so the source of the name follows the model's state.
    if(!(this.isValidGraphServicesJNIModel())) {
      typeName = ModelTypeNameResolver.resolveTypeName(this);
    }
    else {
      typeName = super.getTypeName();
    }

    return typeName;
  }
}
