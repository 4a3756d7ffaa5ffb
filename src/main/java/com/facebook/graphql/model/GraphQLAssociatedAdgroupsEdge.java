/*
 * Converts a GraphQLAssociatedAdgroupsEdge into flat or tree form through
 * AssociatedAdgroupsEdgeWrapper and prepare. Its typeTag, -266244264, is the value
 * GraphQLAssociatedAdgroupsConnection passes beside this class when it adds its connection field.
 */
package com.facebook.graphql.model;

import X.AssociatedAdgroupsEdgeWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -266244264)
public final class GraphQLAssociatedAdgroupsEdge extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAssociatedAdgroupsEdge(int typeTag, @Nullable int[] fieldKeys) {
    // Hands typeTag and the nullable fieldKeys straight to the superclass.
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    GraphQLAssociatedAdgroupsEdge gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AssociatedAdgroupsEdgeWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAssociatedAdgroupsEdge.class, "AssociatedAdgroupsEdge", -266244264);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    // If the JNI validity check fails, the wrapper is created over null.
    GraphQLAssociatedAdgroupsEdge gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AssociatedAdgroupsEdgeWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAssociatedAdgroupsEdge.class, "AssociatedAdgroupsEdge", -266244264);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Same literal that both builders here receive as the type name.
    return "AssociatedAdgroupsEdge";
  }
}
