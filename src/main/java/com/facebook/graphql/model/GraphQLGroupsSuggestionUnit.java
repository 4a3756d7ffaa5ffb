/*
 * Wraps a GroupsSuggestionUnit feed unit that carries ActiveNowStatusDetails metadata alongside
 * its model tree. SuggestionUnitBuilder.of(this) makes both frozen and mutable copies. Each copy
 * method then copies the builder's metadata onto the result. getMetadata supplies and stores a
 * default value when the field is null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.SuggestionUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2053936379)
public final class GraphQLGroupsSuggestionUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

  /**
   * The copy methods must assign this field themselves, since the tree copy leaves it out.
   */
  @Nullable
  public ActiveNowStatusDetails metadata;

  @DoNotStrip
  public GraphQLGroupsSuggestionUnit(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
    // Starts null; getMetadata fills it lazily.
    metadata = null;
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    final SuggestionUnitBuilder freezeCopyHelper = SuggestionUnitBuilder.of(this);
    final GraphQLGroupsSuggestionUnit itemResult = (GraphQLGroupsSuggestionUnit) freezeCopyHelper.copyFrozen(GraphQLGroupsSuggestionUnit.class, "GroupsSuggestionUnit", -2053936379);
    // Assigned after copyFrozen, which leaves the field unset. If the builder's metadata is null,
    // the copy gets a default on its first getMetadata call.
    itemResult.metadata = freezeCopyHelper.metadata;
    return itemResult;
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final SuggestionUnitBuilder mutableCopyHelper = SuggestionUnitBuilder.of(this);
    final GraphQLGroupsSuggestionUnit itemResult = (GraphQLGroupsSuggestionUnit) mutableCopyHelper.copyMutable(GraphQLGroupsSuggestionUnit.class, "GroupsSuggestionUnit", -2053936379);
    // Mutable copies take the builder's metadata the same way.
    itemResult.metadata = mutableCopyHelper.metadata;
    return itemResult;
  }
  @Override
  public final ActiveNowStatusDetails getMetadata() {
    // The first access on a null field creates and stores a default, so callers never see null.
    if (metadata == null) {
      metadata = ActiveNowStatusDetails.createDefault();
    }
    return metadata;
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsSuggestionUnit";
  }
}
