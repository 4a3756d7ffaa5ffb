/*
 * Wraps a GroupsSectionHeaderUnit feed unit that holds ActiveNowStatusDetails metadata apart from
 * the model tree. SectionHeaderUnitBuilder.of(this) makes frozen or mutable copies. After
 * building, each copy method sets the result's metadata from the builder. getMetadata turns a null
 * field into a stored default on first access.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.SectionHeaderUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -387365185)
public final class GraphQLGroupsSectionHeaderUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

  /**
   * Not part of the tree, so any copy path must assign it itself or the copy starts with null
   * metadata.
   */
  @Nullable
  public ActiveNowStatusDetails metadata;

  @DoNotStrip
  public GraphQLGroupsSectionHeaderUnit(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
    // Cleared so that getMetadata makes the default lazily.
    metadata = null;
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    final SectionHeaderUnitBuilder freezeCopyHelper = SectionHeaderUnitBuilder.of(this);
    final GraphQLGroupsSectionHeaderUnit itemResult = (GraphQLGroupsSectionHeaderUnit) freezeCopyHelper.copyFrozen(GraphQLGroupsSectionHeaderUnit.class, "GroupsSectionHeaderUnit", -387365185);
    // The metadata is assigned after copyFrozen returns, because the copy does not carry it. The
    // cast holds because the class passed is this class.
    itemResult.metadata = freezeCopyHelper.metadata;
    return itemResult;
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final SectionHeaderUnitBuilder mutableCopyHelper = SectionHeaderUnitBuilder.of(this);
    final GraphQLGroupsSectionHeaderUnit itemResult = (GraphQLGroupsSectionHeaderUnit) mutableCopyHelper.copyMutable(GraphQLGroupsSectionHeaderUnit.class, "GroupsSectionHeaderUnit", -387365185);
    // Same metadata hand-off for the mutable copy.
    itemResult.metadata = mutableCopyHelper.metadata;
    return itemResult;
  }
  @Override
  public final ActiveNowStatusDetails getMetadata() {
    // A null field is replaced once by a default and kept; repeat calls return the stored object.
    if (metadata == null) {
      metadata = ActiveNowStatusDetails.createDefault();
    }
    return metadata;
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsSectionHeaderUnit";
  }
}
