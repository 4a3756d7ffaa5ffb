/*
 * Wraps a GroupsMultiGYSJStoryUnit feed unit that also holds ActiveNowStatusDetails metadata
 * outside the model tree. Copies are made by MultiGYSJStoryUnitBuilder.of(this), which yields
 * either a frozen or a mutable model. The builder's metadata is then set on the copy by hand.
 * getMetadata creates a default value the first time it finds the field null, so callers never get
 * null from it.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.MultiGYSJStoryUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 551320549)
public final class GraphQLGroupsMultiGYSJStoryUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

  /**
   * Kept outside the model tree, so the copy methods have to carry it across themselves.
   */
  @Nullable
  public ActiveNowStatusDetails metadata;

  @DoNotStrip
  public GraphQLGroupsMultiGYSJStoryUnit(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
    // Starts empty; getMetadata fills it on first use.
    metadata = null;
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    final MultiGYSJStoryUnitBuilder freezeCopyHelper = MultiGYSJStoryUnitBuilder.of(this);
    final GraphQLGroupsMultiGYSJStoryUnit itemResult = (GraphQLGroupsMultiGYSJStoryUnit) freezeCopyHelper.copyFrozen(GraphQLGroupsMultiGYSJStoryUnit.class, "GroupsMultiGYSJStoryUnit", 551320549);
    // The tree copy does not fill this field, so it is set from the builder here. If the builder's
    // value is null, the copy falls back to the default on its first getMetadata call.
    itemResult.metadata = freezeCopyHelper.metadata;
    return itemResult;
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final MultiGYSJStoryUnitBuilder mutableCopyHelper = MultiGYSJStoryUnitBuilder.of(this);
    final GraphQLGroupsMultiGYSJStoryUnit itemResult = (GraphQLGroupsMultiGYSJStoryUnit) mutableCopyHelper.copyMutable(GraphQLGroupsMultiGYSJStoryUnit.class, "GroupsMultiGYSJStoryUnit", 551320549);
    // Same hand transfer as in freezeCopy, so mutable copies keep the metadata too.
    itemResult.metadata = mutableCopyHelper.metadata;
    return itemResult;
  }
  @Override
  public final ActiveNowStatusDetails getMetadata() {
    // Lazy default: the first call on a model whose field is null stores a new default value, and
    // later calls return that same object.
    if (metadata == null) {
      metadata = ActiveNowStatusDetails.createDefault();
    }
    return metadata;
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsMultiGYSJStoryUnit";
  }
}
