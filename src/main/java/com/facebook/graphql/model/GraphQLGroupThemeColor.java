/*
 * Wraps a GroupThemeColor model and makes frozen or mutable copies of it. Each copy seeds
 * GroupThemeColorBuilder with this model, or with null when isValidGraphServicesJNIModel is false,
 * and copies no fields. It calls finalizeFields and then builds the result with
 * GraphQLModelHelper.freezeTree or mutableTree, passing the class, the type name and the tag from
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GroupThemeColorBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -695041887)
public final class GraphQLGroupThemeColor extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGroupThemeColor(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    // The builder only starts from this model when it is backed by a valid native tree
    final GraphQLGroupThemeColor source = !isValidGraphServicesJNIModel() ? null : this;
    final GraphQLModelHelper builder = new GroupThemeColorBuilder(source);
    // Nothing is copied into the builder, so finalizeFields is the only step between creating it
    // and building the tree.
    builder.finalizeFields();
    return GraphQLModelHelper.freezeTree(builder, GraphQLGroupThemeColor.class, "GroupThemeColor", -695041887);
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final GraphQLGroupThemeColor source = !isValidGraphServicesJNIModel() ? null : this;
    final GraphQLModelHelper builder = new GroupThemeColorBuilder(source);
    // Same steps as freezeCopy; only the final call differs, giving a mutable tree.
    builder.finalizeFields();
    return GraphQLModelHelper.mutableTree(builder, GraphQLGroupThemeColor.class, "GroupThemeColor", -695041887);
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupThemeColor";
  }
}
