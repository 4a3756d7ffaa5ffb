/*
 * Converts a FindPagesFeedUnit model into an immutable or mutable tree and carries its
 * ActiveNowStatusDetails across to the result. Each conversion builds from a fresh
 * FindPagesFeedUnitBuilder, fills its fields, and hands the builder the value that
 * copyCachedFields returns for this model's details. It then finishes the builder, builds the
 * model, and sets the new model's cachedFields to the builder's object. getCachedFields fills
 * cachedFields on first use, so converting a model whose details were never read creates them on
 * the source first.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.FeedUnitMarker;
import support.FindPagesFeedUnitBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1453245160)
public final class GraphQLFindPagesFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

  /**
   * Stays null until getCachedFields runs or a tree conversion assigns it; code that reads the
   * field directly rather than through the getter can therefore see null.
   */
  @Nullable
  public ActiveNowStatusDetails cachedFields = null;

  @DoNotStrip
  public GraphQLFindPagesFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    FindPagesFeedUnitBuilder findPagesFeedUnitBuilder =
        new FindPagesFeedUnitBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.populateFields(findPagesFeedUnitBuilder, this);
    // Runs before finishBuild so the builder already holds the details when it is finished. It
    // calls the getter rather than reading the field, so null never reaches copyCachedFields.
    findPagesFeedUnitBuilder.cachedFields = GraphQLModelHelper.copyCachedFields(getCachedFields());
    findPagesFeedUnitBuilder.finishBuild();
    GraphQLFindPagesFeedUnit graphQLFindPagesFeedUnit = (GraphQLFindPagesFeedUnit) findPagesFeedUnitBuilder.buildImmutableModel(GraphQLFindPagesFeedUnit.class, "FindPagesFeedUnit", 1453245160);
    // Gives the new model the exact object the builder holds, so after conversion the result and
    // the builder refer to the same details instance.
    graphQLFindPagesFeedUnit.cachedFields = findPagesFeedUnitBuilder.cachedFields;
    return graphQLFindPagesFeedUnit;
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    FindPagesFeedUnitBuilder findPagesFeedUnitBuilder =
        new FindPagesFeedUnitBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.populateFields(findPagesFeedUnitBuilder, this);
    // Same order as in toImmutableTree: populate, attach the details, finish, build, then assign
    // the details to the result.
    findPagesFeedUnitBuilder.cachedFields = GraphQLModelHelper.copyCachedFields(getCachedFields());
    findPagesFeedUnitBuilder.finishBuild();
    GraphQLFindPagesFeedUnit graphQLFindPagesFeedUnit = (GraphQLFindPagesFeedUnit) findPagesFeedUnitBuilder.buildMutableModel(GraphQLFindPagesFeedUnit.class, "FindPagesFeedUnit", 1453245160);
    graphQLFindPagesFeedUnit.cachedFields = findPagesFeedUnitBuilder.cachedFields;
    return graphQLFindPagesFeedUnit;
  }

  /**
   * Reading the field into a local first means the null check and the returned value use the same
   * reference.
   */
  @Override
  public final ActiveNowStatusDetails getCachedFields() {
    // Created lazily on first access.
    ActiveNowStatusDetails activeNowStatusDetails = this.cachedFields;
    if (activeNowStatusDetails == null) {
      activeNowStatusDetails = ActiveNowStatusDetails.create();
      this.cachedFields = activeNowStatusDetails;
    }
    return activeNowStatusDetails;
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FindPagesFeedUnit";
  }
}
