/*
 * Wraps a WarningScreenAction model over BaseModelWithTree and creates tree or flat copies of it.
 * A WarningScreenActionVisitor is built from this instance, or from null if
 * isValidGraphServicesJNIModel() is false, and copyFields fills it. GraphQLModelHelper then builds
 * the copy using this class, the name and the tag 310183622.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.WarningScreenActionVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 310183622)
public final class GraphQLWarningScreenAction extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLWarningScreenAction(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    GraphQLModelHelper builder = new WarningScreenActionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLWarningScreenAction.class, "WarningScreenAction", 310183622);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new WarningScreenActionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLWarningScreenAction.class, "WarningScreenAction", 310183622);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Always returns this literal, the same name given to the build calls.
    return "WarningScreenAction";
  }

}
