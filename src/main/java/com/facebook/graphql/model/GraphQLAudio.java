/*
 * Converts a GraphQLAudio into flat or tree form. It wraps the model in AudioWrapper, prepares the
 * wrapper, and calls the matching GraphQLModelHelper builder with the class, "Audio" and its
 * typeTag.
 */
package com.facebook.graphql.model;

import X.AudioWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1305541608)
public final class GraphQLAudio extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAudio(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    // When isValidGraphServicesJNIModel is false, AudioWrapper is built over null instead of this.
    GraphQLAudio gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AudioWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAudio.class, "Audio", -1305541608);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAudio gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AudioWrapper(gqlSelf);
    helper.prepare();

    // Passes -1305541608, the same value as the @ModelIdentity typeTag.
    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAudio.class, "Audio", -1305541608);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "Audio";
  }
}
