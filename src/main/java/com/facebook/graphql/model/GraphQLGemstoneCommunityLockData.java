/*
 * Wraps a GemstoneCommunityLockData model node whose type name is resolved at run time instead of
 * fixed. Both conversions build a GemstoneCommunityLockDataHelper from this object, or from null
 * when isValidGraphServicesJNIModel fails. They resolve the name through
 * GraphQLModelHelper.resolveTypeName and assert it with GraphQLAssertions.assertValidString before
 * passing the helper, the class, the name and the @ModelIdentity tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GemstoneCommunityLockDataHelper;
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

@ModelIdentity(typeTag = 1510458471)
@GeneratedGraphQL
public final class GraphQLGemstoneCommunityLockData extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGemstoneCommunityLockData(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    // Only a model that passes the JNI check reaches the helper; otherwise the helper gets null.
    GraphQLGemstoneCommunityLockData data = isValidGraphServicesJNIModel() ? this : null;
    GemstoneCommunityLockDataHelper helper = new GemstoneCommunityLockDataHelper(data);
    // The name comes from the helper together with this object, and the assertion below runs on it
    // before any conversion starts.
    String typeName = GraphQLModelHelper.resolveTypeName(helper, this);
    GraphQLAssertions.assertValidString(typeName);
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLGemstoneCommunityLockData.class, typeName, 1510458471);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLGemstoneCommunityLockData data = isValidGraphServicesJNIModel() ? this : null;
    GemstoneCommunityLockDataHelper helper = new GemstoneCommunityLockDataHelper(data);
    String typeName = GraphQLModelHelper.resolveTypeName(helper, this);
    GraphQLAssertions.assertValidString(typeName);
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLGemstoneCommunityLockData.class, typeName, 1510458471);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    String typeName;
    // An invalid JNI model takes its name from ModelTypeNameResolver on this object, while a valid
    // one uses the superclass name, so the name's source changes with the model's state.
    if(!(this.isValidGraphServicesJNIModel())) {
      typeName = ModelTypeNameResolver.resolveTypeName(this);
    }
    else {
      typeName = super.getTypeName();
    }

    return typeName;
  }
}
