/*
 * Converts a GraphQLAudioEncoding into flat or tree form. It places the model, or null when the
 * JNI validity check fails, in AudioEncodingWrapper and calls prepare. The wrapper then goes to
 * GraphQLModelHelper with "AudioEncoding" and typeTag 1830452165.
 */
package com.facebook.graphql.model;

import X.AudioEncodingWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1830452165)
public final class GraphQLAudioEncoding extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAudioEncoding(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    GraphQLAudioEncoding gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AudioEncodingWrapper(gqlSelf);
    // prepare must run before the helper is handed to buildFlatModel, matching the order in
    // toTreeModel.
    helper.prepare();

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAudioEncoding.class, "AudioEncoding", 1830452165);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAudioEncoding gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AudioEncodingWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAudioEncoding.class, "AudioEncoding", 1830452165);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returns the literal both builders in this class receive as the type name.
    return "AudioEncoding";
  }
}
