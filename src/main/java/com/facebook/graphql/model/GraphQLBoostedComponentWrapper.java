/*
 * Represents a model whose type name is BoostedComponentWrapper and converts it to frozen or
 * thawed form. Each conversion seeds a BoostedComponentWrapperBuilder from this instance and
 * copies one nested GraphQLBoostedComponentBoostUnavailableInfo field into it with copyModelField.
 * It then builds the result with this class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.BoostedComponentWrapperBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -944034738)
@GeneratedGraphQL
public final class GraphQLBoostedComponentWrapper extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBoostedComponentWrapper(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BoostedComponentWrapper";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // This model becomes the builder's source only if isValidGraphServicesJNIModel holds;
    // otherwise the builder starts from null.
    BoostedComponentWrapperBuilder builder =
        new BoostedComponentWrapperBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    // No copyRemainingFields call follows, so this single copy is the only explicit one; thawModel
    // repeats it with the same class and keys.
    GraphQLModelHelper.copyModelField(builder, this, GraphQLBoostedComponentBoostUnavailableInfo.class, 48140377, 1537265041);
    return GraphQLModelHelper.buildFrozenModel(
        builder, GraphQLBoostedComponentWrapper.class, "BoostedComponentWrapper", -944034738);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    BoostedComponentWrapperBuilder builder =
        new BoostedComponentWrapperBuilder(
            !super.isValidGraphServicesJNIModel() ? null : this);
    GraphQLModelHelper.copyModelField(builder, this, GraphQLBoostedComponentBoostUnavailableInfo.class, 48140377, 1537265041);
    return GraphQLModelHelper.buildThawedModel(
        builder, GraphQLBoostedComponentWrapper.class, "BoostedComponentWrapper", -944034738);
  }
}
