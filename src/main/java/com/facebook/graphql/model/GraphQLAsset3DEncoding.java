/*
 * Converts a GraphQLAsset3DEncoding into flat or tree form by obtaining a helper from the static
 * Asset3DEncodingWrapper.wrap. The result goes to the matching GraphQLModelHelper builder with the
 * class, the type name and the type tag. Unlike most neighbouring models, it runs no validity
 * check and makes no prepare call.
 */
package com.facebook.graphql.model;

import X.Asset3DEncodingWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 71081503)
public final class GraphQLAsset3DEncoding extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAsset3DEncoding(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    // gqlSelf is set to this unconditionally, so wrap receives this instance whether or not it is
    // a valid JNI model.
    GraphQLAsset3DEncoding gqlSelf = this;
    GraphQLModelHelper helper = Asset3DEncodingWrapper.wrap(gqlSelf);

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAsset3DEncoding.class, "Asset3DEncoding", 71081503);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAsset3DEncoding gqlSelf = this;
    GraphQLModelHelper helper = Asset3DEncodingWrapper.wrap(gqlSelf);

    // Same helper construction as toFlatModel; only the builder call differs.
    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAsset3DEncoding.class, "Asset3DEncoding", 71081503);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "Asset3DEncoding";
  }
}
