/*
 * Wraps a GroupsFeedUnitCoverItem model and makes frozen or mutable copies of it. Each copy seeds
 * GroupsFeedUnitCoverItemBuilder with this model when isValidGraphServicesJNIModel holds,
 * otherwise with null. No fields are copied. The builder is finalized and passed to
 * GraphQLModelHelper with the class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GroupsFeedUnitCoverItemBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2029586625)
public final class GraphQLGroupsFeedUnitCoverItem extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGroupsFeedUnitCoverItem(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    // The builder only starts from this model when it is backed by a valid native tree
    final GraphQLGroupsFeedUnitCoverItem source = !isValidGraphServicesJNIModel() ? null : this;
    final GraphQLModelHelper builder = new GroupsFeedUnitCoverItemBuilder(source);
    // No fields are set, so the builder is finalized straight away before the tree is built.
    builder.finalizeFields();
    return GraphQLModelHelper.freezeTree(builder, GraphQLGroupsFeedUnitCoverItem.class, "GroupsFeedUnitCoverItem", 2029586625);
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final GraphQLGroupsFeedUnitCoverItem source = !isValidGraphServicesJNIModel() ? null : this;
    final GraphQLModelHelper builder = new GroupsFeedUnitCoverItemBuilder(source);
    // Same as freezeCopy up to here; the result is then built as a mutable tree.
    builder.finalizeFields();
    return GraphQLModelHelper.mutableTree(builder, GraphQLGroupsFeedUnitCoverItem.class, "GroupsFeedUnitCoverItem", 2029586625);
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsFeedUnitCoverItem";
  }
}
