/*
 * Copies a private sharing comment banner that adds no fields of its own. Each conversion method
 * creates a PrivateSharingCommentBannerCopier, seeded with this model when
 * isValidGraphServicesJNIModel() is true and with null otherwise. It calls finishCopy on the
 * copier and passes it to buildImmutable or buildMutable with the tag -1793285140.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivateSharingCommentBannerCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1793285140)
public final class GraphQLPrivateSharingCommentBanner extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivateSharingCommentBanner(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    // The copier is held through the GraphQLModelHelper type, and that type is where finishCopy is
    // called. No field is added between construction and finishCopy.
    GraphQLModelHelper builder = new PrivateSharingCommentBannerCopier(isValidGraphServicesJNIModel() ? this : null);
    builder.finishCopy();
    return GraphQLModelHelper.buildImmutable(builder, GraphQLPrivateSharingCommentBanner.class, "PrivateSharingCommentBanner", -1793285140);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    GraphQLModelHelper builder = new PrivateSharingCommentBannerCopier(isValidGraphServicesJNIModel() ? this : null);
    // Same sequence as getImmutableModel; finishCopy runs before the copier reaches buildMutable.
    builder.finishCopy();
    return GraphQLModelHelper.buildMutable(builder, GraphQLPrivateSharingCommentBanner.class, "PrivateSharingCommentBanner", -1793285140);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivateSharingCommentBanner";
  }
}
