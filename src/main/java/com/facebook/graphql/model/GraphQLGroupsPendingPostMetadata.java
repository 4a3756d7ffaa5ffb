/*
 * Wraps a GroupsPendingPostMetadata model and makes frozen or mutable copies of it. Both copy
 * methods get their builder from PendingPostMetadataBuilder.of(this). They pass it to
 * GraphQLModelHelper with the class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PendingPostMetadataBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2018676732)
public final class GraphQLGroupsPendingPostMetadata extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGroupsPendingPostMetadata(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    // There is no native-model check or field copy in this class, unlike the others; all builder
    // setup is done inside of(this).
    return GraphQLModelHelper.freezeTree(PendingPostMetadataBuilder.of(this), GraphQLGroupsPendingPostMetadata.class, "GroupsPendingPostMetadata", 2018676732);
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    // Same builder source as freezeCopy, built as a mutable tree.
    return GraphQLModelHelper.mutableTree(PendingPostMetadataBuilder.of(this), GraphQLGroupsPendingPostMetadata.class, "GroupsPendingPostMetadata", 2018676732);
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsPendingPostMetadata";
  }
}
