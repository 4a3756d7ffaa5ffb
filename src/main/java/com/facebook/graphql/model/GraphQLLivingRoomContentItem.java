/*
 * Represents the LivingRoomContentItem type over an int[] payload, with a fixed type name and no
 * fields of its own to copy. getImmutableCopy and getMutableCopy each give GraphQLModelHelper a
 * LivingRoomContentItemDraft that is finished without any field set. The two methods differ only
 * in calling buildImmutable or buildMutable.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LivingRoomContentItemDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1113733231)
public final class GraphQLLivingRoomContentItem extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // This literal is repeated in both copy methods, so keep the three in step.
    return "LivingRoomContentItem";
  }

  @DoNotStrip
  public GraphQLLivingRoomContentItem(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // The model is passed as delegate only if isValidGraphServicesJNIModel() holds; otherwise null
    // is passed.
    GraphQLLivingRoomContentItem gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomContentItemDraft(gSmartDelegate);
    helperDraft.finish();
    // -1113733231 repeats the typeTag of @ModelIdentity.
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLivingRoomContentItem.class, "LivingRoomContentItem", -1113733231);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLivingRoomContentItem gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomContentItemDraft(gSmartDelegate);
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLivingRoomContentItem.class, "LivingRoomContentItem", -1113733231);
    return newModel;
  }
}
