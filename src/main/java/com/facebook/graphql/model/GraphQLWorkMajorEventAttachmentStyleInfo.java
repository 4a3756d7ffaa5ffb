/*
 * Produces frozen and thawed copies of a WorkMajorEventAttachmentStyleInfo model. Neither method
 * copies a field by key. Each seeds a builder with this model when isValidGraphServicesJNIModel()
 * is true and null otherwise, calls prepareForBuild, and builds through GraphQLModelHelper with
 * the class, the type name and tag -929069718.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WorkMajorEventAttachmentStyleInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -929069718)
@GeneratedGraphQL
public final class GraphQLWorkMajorEventAttachmentStyleInfo extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWorkMajorEventAttachmentStyleInfo(final int i, @Nullable final int[] iArr) {
    // Hands both arguments unchanged to BaseModelWithTree.
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    // Because of the ternary, a model that fails the check passes null to the builder rather than
    // itself.
    GraphQLModelHelper builder = new WorkMajorEventAttachmentStyleInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWorkMajorEventAttachmentStyleInfo.class, "WorkMajorEventAttachmentStyleInfo",
        -929069718);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WorkMajorEventAttachmentStyleInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWorkMajorEventAttachmentStyleInfo.class, "WorkMajorEventAttachmentStyleInfo",
        -929069718);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A constant string, the same one the build calls receive.
    return "WorkMajorEventAttachmentStyleInfo";
  }
}
