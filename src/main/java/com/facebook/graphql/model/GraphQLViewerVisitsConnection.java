/*
 * Represents a ViewerVisitsConnection model over BaseModelWithTree and produces tree or flat
 * copies of it. Each copy creates a ViewerVisitsConnectionVisitor and runs copyFields. It then
 * passes the visitor, with this class, the name and the tag, to GraphQLModelHelper.buildTree or
 * buildFlat.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.ViewerVisitsConnectionVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1602435321)
public final class GraphQLViewerVisitsConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLViewerVisitsConnection(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    // The visitor is bound to this model only when isValidGraphServicesJNIModel() returns true;
    // otherwise it is constructed with null.
    GraphQLModelHelper builder = new ViewerVisitsConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLViewerVisitsConnection.class, "ViewerVisitsConnection", 1602435321);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new ViewerVisitsConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLViewerVisitsConnection.class, "ViewerVisitsConnection", 1602435321);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returns the same name used as the third argument in both build calls.
    return "ViewerVisitsConnection";
  }

}
