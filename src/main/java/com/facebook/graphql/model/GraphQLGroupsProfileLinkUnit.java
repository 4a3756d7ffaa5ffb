/*
 * Wraps a GroupsProfileLinkUnit feed unit that keeps ActiveNowStatusDetails metadata next to the
 * model tree. ProfileLinkUnitBuilder.of(this) makes frozen or mutable copies. Each copy method
 * then moves the builder's metadata onto the result by hand. getMetadata creates and caches a
 * default when the field is null, so it never returns null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.ProfileLinkUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -984578388)
public final class GraphQLGroupsProfileLinkUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

  /**
   * This field sits outside the model tree, so copying relies on the explicit assignments in the
   * copy methods.
   */
  @Nullable
  public ActiveNowStatusDetails metadata;

  @DoNotStrip
  public GraphQLGroupsProfileLinkUnit(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
    // Left null here; getMetadata builds the default when it is first asked.
    metadata = null;
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    final ProfileLinkUnitBuilder freezeCopyHelper = ProfileLinkUnitBuilder.of(this);
    final GraphQLGroupsProfileLinkUnit itemResult = (GraphQLGroupsProfileLinkUnit) freezeCopyHelper.copyFrozen(GraphQLGroupsProfileLinkUnit.class, "GroupsProfileLinkUnit", -984578388);
    // copyFrozen does not set this field, so it is assigned from the builder. A null value here is
    // replaced by the default on the copy's first getMetadata call.
    itemResult.metadata = freezeCopyHelper.metadata;
    return itemResult;
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final ProfileLinkUnitBuilder mutableCopyHelper = ProfileLinkUnitBuilder.of(this);
    final GraphQLGroupsProfileLinkUnit itemResult = (GraphQLGroupsProfileLinkUnit) mutableCopyHelper.copyMutable(GraphQLGroupsProfileLinkUnit.class, "GroupsProfileLinkUnit", -984578388);
    // Mutable copies get the same metadata transfer as frozen ones.
    itemResult.metadata = mutableCopyHelper.metadata;
    return itemResult;
  }
  @Override
  public final ActiveNowStatusDetails getMetadata() {
    // The first call on a null field stores a fresh default; later calls reuse that same instance.
    if (metadata == null) {
      metadata = ActiveNowStatusDetails.createDefault();
    }
    return metadata;
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsProfileLinkUnit";
  }
}
