/*
 * Converts a Sticker model into an immutable or a mutable copy through StickerBuilder. Each
 * conversion seeds the builder with this object only when isValidGraphServicesJNIModel() holds. It
 * then copies one tree field and one string field, chosen by their integer keys, and calls
 * prepareBuild. Finally it builds with the Sticker name and the ModelIdentity tag. The two methods
 * run identical steps and differ only in the final build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.StickerBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 192385373)
@GeneratedGraphQL
public final class GraphQLSticker extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLSticker(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    // A model that fails the validity check seeds the builder with null, so its values reach the
    // builder only through the copy calls below.
    GraphQLModelHelper graphQlModelHelper = new StickerBuilder(isValidGraphServicesJNIModel() ? this : null);
    // The copies happen before prepareBuild. Keep the keys and their order identical in toMutable
    // so that both copies carry the same fields.
    GraphQLModelHelper.copyTreeField(graphQlModelHelper, this, -1421463617);
    GraphQLModelHelper.copyStringField(graphQlModelHelper, this, 102727412);
    graphQlModelHelper.prepareBuild();
    return GraphQLModelHelper.buildImmutable(graphQlModelHelper, GraphQLSticker.class, "Sticker", 192385373);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLModelHelper graphQlModelHelper = new StickerBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyTreeField(graphQlModelHelper, this, -1421463617);
    GraphQLModelHelper.copyStringField(graphQlModelHelper, this, 102727412);
    graphQlModelHelper.prepareBuild();
    return GraphQLModelHelper.buildMutable(graphQlModelHelper, GraphQLSticker.class, "Sticker", 192385373);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A fixed name, matching the name passed to both build calls.
    return "Sticker";
  }
}
