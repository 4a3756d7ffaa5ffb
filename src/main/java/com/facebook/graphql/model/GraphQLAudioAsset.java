/*
 * Turns a GraphQLAudioAsset into flat or tree form using a helper from the static
 * AudioAssetWrapper.wrap. The helper is passed straight to the GraphQLModelHelper builder. No
 * validity check or prepare call happens first.
 */
package com.facebook.graphql.model;

import X.AudioAssetWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 468792574)
public final class GraphQLAudioAsset extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAudioAsset(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    // this is assigned with no isValidGraphServicesJNIModel test, so wrap always receives this
    // instance.
    GraphQLAudioAsset gqlSelf = this;
    GraphQLModelHelper helper = AudioAssetWrapper.wrap(gqlSelf);

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAudioAsset.class, "AudioAsset", 468792574);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAudioAsset gqlSelf = this;
    GraphQLModelHelper helper = AudioAssetWrapper.wrap(gqlSelf);

    // Builds from the same unprepared helper setup as toFlatModel.
    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAudioAsset.class, "AudioAsset", 468792574);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "AudioAsset";
  }
}
