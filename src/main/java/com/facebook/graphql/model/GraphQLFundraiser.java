/*
 * Wraps a Fundraiser model node whose type name is chosen at run time. Each conversion creates a
 * FundraiserHelper from this object with no JNI validity check. It takes the name from
 * GraphQLModelHelper.getBuilderTypeName on that helper, asserts it, and passes it along with the
 * @ModelIdentity tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.FundraiserHelper;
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

@ModelIdentity(typeTag = 153242639)
@GeneratedGraphQL
public final class GraphQLFundraiser extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFundraiser(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    FundraiserHelper helper = FundraiserHelper.create(this);
    // The conversion name comes from the helper, not from getTypeName below, so the two may come
    // from different sources.
    String typeName = GraphQLModelHelper.getBuilderTypeName(helper);
    GraphQLAssertions.assertValidString(typeName);
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLFundraiser.class, typeName, 153242639);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    FundraiserHelper helper = FundraiserHelper.create(this);
    String typeName = GraphQLModelHelper.getBuilderTypeName(helper);
    GraphQLAssertions.assertValidString(typeName);
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLFundraiser.class, typeName, 153242639);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    String typeName;
    // When isValidGraphServicesJNIModel is false, ModelTypeNameResolver supplies the name;
    // otherwise the superclass does.
    if(!(this.isValidGraphServicesJNIModel())) {
      typeName = ModelTypeNameResolver.resolveTypeName(this);
    }
    else {
      typeName = super.getTypeName();
    }

    return typeName;
  }
}
