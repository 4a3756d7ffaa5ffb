/*
 * Model class for the OverlayWarningScreenViewModel type. Its copy methods create a helper, whose
 * source is this instance only if it is a valid JNI model, call completeFields without copying any
 * field by key, and pass the helper to GraphQLModelHelper with the class, the name and tag
 * 519168028.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOverlayWarningScreenViewModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 519168028)
@GeneratedGraphQL
public final class GraphQLOverlayWarningScreenViewModel extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOverlayWarningScreenViewModel(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OverlayWarningScreenViewModel";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    // The helper is typed as the base GraphQLModelHelper because completeFields is the only call
    // made on it.
    GraphQLModelHelper helper = new GraphQLOverlayWarningScreenViewModelHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.completeFields();
    return GraphQLModelHelper.buildCopy(helper, GraphQLOverlayWarningScreenViewModel.class, "OverlayWarningScreenViewModel", 519168028);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    // The steps are the same as in buildCopy; the tree builder is the only difference.
    GraphQLModelHelper helper = new GraphQLOverlayWarningScreenViewModelHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.completeFields();
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLOverlayWarningScreenViewModel.class, "OverlayWarningScreenViewModel", 519168028);}
}
