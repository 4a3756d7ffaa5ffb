/*
 * Model class for the OnFeedMessageExtensibleAttachment type. Both copy methods turn this instance
 * into a helper with fromModel and pass it to GraphQLModelHelper with the class, the type name and
 * tag -1694923488, using the plain builder in one method and the tree builder in the other.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOnFeedMessageExtensibleAttachmentHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1694923488)
@GeneratedGraphQL
public final class GraphQLOnFeedMessageExtensibleAttachment extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOnFeedMessageExtensibleAttachment(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  /**
   * This is the same literal passed as the name to both builders below.
   */
  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OnFeedMessageExtensibleAttachment";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    return GraphQLModelHelper.buildCopy(GraphQLOnFeedMessageExtensibleAttachmentHelper.fromModel(this), GraphQLOnFeedMessageExtensibleAttachment.class, "OnFeedMessageExtensibleAttachment", -1694923488);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    return GraphQLModelHelper.buildTreeCopy(GraphQLOnFeedMessageExtensibleAttachmentHelper.fromModel(this), GraphQLOnFeedMessageExtensibleAttachment.class, "OnFeedMessageExtensibleAttachment", -1694923488);}
}
