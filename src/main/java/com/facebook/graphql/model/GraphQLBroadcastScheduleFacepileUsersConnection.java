/*
 * Represents a connection model whose type name is BroadcastScheduleFacepileUsersConnection and
 * converts it to frozen or thawed form. Each conversion seeds a BroadcastFacepileUsersBuilder from
 * this instance and copies one list of nested GraphQLProfile models with copyModelListField. It
 * then builds the result through GraphQLModelHelper with this class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.BroadcastFacepileUsersBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 798010489)
@GeneratedGraphQL
public final class GraphQLBroadcastScheduleFacepileUsersConnection extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBroadcastScheduleFacepileUsersConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BroadcastScheduleFacepileUsersConnection";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // This model is the builder's source only when isValidGraphServicesJNIModel holds, and null
    // otherwise.
    BroadcastFacepileUsersBuilder builder =
        new BroadcastFacepileUsersBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    // This list copy is the only field transfer, since copyRemainingFields is not called. Its
    // element class, key and tag appear again in thawModel and must stay identical there.
    GraphQLModelHelper.copyModelListField(builder, this, GraphQLProfile.class, 104993457, -857105319);
    return GraphQLModelHelper.buildFrozenModel(
        builder, GraphQLBroadcastScheduleFacepileUsersConnection.class, "BroadcastScheduleFacepileUsersConnection", 798010489);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BroadcastFacepileUsersBuilder builder =
        new BroadcastFacepileUsersBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    GraphQLModelHelper.copyModelListField(builder, this, GraphQLProfile.class, 104993457, -857105319);
    return GraphQLModelHelper.buildThawedModel(
        builder, GraphQLBroadcastScheduleFacepileUsersConnection.class, "BroadcastScheduleFacepileUsersConnection", 798010489);
  }
}
