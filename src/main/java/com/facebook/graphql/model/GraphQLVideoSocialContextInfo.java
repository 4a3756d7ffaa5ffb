/*
 * Represents a VideoSocialContextInfo model backed by BaseModelWithTree and offers two ways to
 * copy it. copyAsTree and copyAsFlat differ only in the final GraphQLModelHelper call. Both first
 * wrap this instance in a VideoSocialContextInfoVisitor and call copyFields on it.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VideoSocialContextInfoVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -101595825)
public final class GraphQLVideoSocialContextInfo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLVideoSocialContextInfo(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    // The ternary passes null instead of this whenever isValidGraphServicesJNIModel() reports
    // false, so the visitor gets this model only when that check passes.
    GraphQLModelHelper builder = new VideoSocialContextInfoVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVideoSocialContextInfo.class, "VideoSocialContextInfo", -101595825);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new VideoSocialContextInfoVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    // Passes the same type name that getTypeName returns and the same tag declared in
    // @ModelIdentity.
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVideoSocialContextInfo.class, "VideoSocialContextInfo", -101595825);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "VideoSocialContextInfo";
  }

}
