/*
 * Converts a StickerPack model into an immutable or a mutable copy. Both methods pass this object
 * straight to StickerPackTreeHelper.fromModel and build from the helper that it returns, using the
 * StickerPack name and the ModelIdentity tag. Neither method checks isValidGraphServicesJNIModel()
 * or calls prepareBuild itself.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.StickerPackTreeHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -170600647)
@GeneratedGraphQL
public final class GraphQLStickerPack extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLStickerPack(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    // The same fromModel call appears in toMutable; only the build method differs.
    return GraphQLModelHelper.buildImmutable(StickerPackTreeHelper.fromModel(this), GraphQLStickerPack.class, "StickerPack", -170600647);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    return GraphQLModelHelper.buildMutable(StickerPackTreeHelper.fromModel(this), GraphQLStickerPack.class, "StickerPack", -170600647);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Matches the name passed to both build calls.
    return "StickerPack";
  }
}
