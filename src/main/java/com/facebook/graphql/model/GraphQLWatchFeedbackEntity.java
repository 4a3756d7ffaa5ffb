/*
 * Builds frozen and thawed copies of a WatchFeedbackEntity model. Both freezeTree and thawTree
 * create a fresh builder and copy one string field and one boolean field from this model into it
 * by integer key. They then hand it to GraphQLModelHelper with the class, the type name and the
 * same tag as @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WatchFeedbackEntityBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 901883999)
@GeneratedGraphQL
public final class GraphQLWatchFeedbackEntity extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWatchFeedbackEntity(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    // The builder is seeded with this model only when isValidGraphServicesJNIModel() is true and
    // with null otherwise, while the copy calls below still read from this.
    WatchFeedbackEntityBuilder builder = new WatchFeedbackEntityBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(builder, this, -1949663833);
    GraphQLModelHelper.copyBooleanField(builder, this, -1949644876);
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWatchFeedbackEntity.class, "WatchFeedbackEntity", 901883999);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    WatchFeedbackEntityBuilder builder = new WatchFeedbackEntityBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(builder, this, -1949663833);
    GraphQLModelHelper.copyBooleanField(builder, this, -1949644876);
    // The copy steps are the same as in freezeTree and only this build call differs, so a field
    // added to one method belongs in the other too.
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWatchFeedbackEntity.class, "WatchFeedbackEntity", 901883999);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "WatchFeedbackEntity";
  }
}
