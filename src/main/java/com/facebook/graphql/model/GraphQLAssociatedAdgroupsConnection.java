/*
 * Builds flat or tree forms of a GraphQLAssociatedAdgroupsConnection with an
 * AssociatedAdgroupsConnectionBuilder. Before building, it adds one connection field whose element
 * class is GraphQLAssociatedAdgroupsEdge, and there is no prepare step. Both methods repeat the
 * same field addition, so any edit must be made in both.
 */
package com.facebook.graphql.model;

import X.AssociatedAdgroupsConnectionBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 595577145)
public final class GraphQLAssociatedAdgroupsConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAssociatedAdgroupsConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    // The builder receives null when the validity check fails, but addConnectionField below still
    // reads from this, not gqlSelf.
    GraphQLAssociatedAdgroupsConnection gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    AssociatedAdgroupsConnectionBuilder helper = new AssociatedAdgroupsConnectionBuilder(gqlSelf);
    // The last number equals the @ModelIdentity typeTag of GraphQLAssociatedAdgroupsEdge, so the
    // edge class and its tag stay paired.
    GraphQLModelHelper.addConnectionField(helper, this, GraphQLAssociatedAdgroupsEdge.class, 96356950, -266244264);

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAssociatedAdgroupsConnection.class, "AssociatedAdgroupsConnection", 595577145);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAssociatedAdgroupsConnection gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    AssociatedAdgroupsConnectionBuilder helper = new AssociatedAdgroupsConnectionBuilder(gqlSelf);
    GraphQLModelHelper.addConnectionField(helper, this, GraphQLAssociatedAdgroupsEdge.class, 96356950, -266244264);

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAssociatedAdgroupsConnection.class, "AssociatedAdgroupsConnection", 595577145);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "AssociatedAdgroupsConnection";
  }
}
