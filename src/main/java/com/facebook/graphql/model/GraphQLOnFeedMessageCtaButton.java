/*
 * Model class for the OnFeedMessageCtaButton type. A copy is made by creating a helper, copying
 * one text field keyed by 110371416, calling completeFields, and then passing the helper to the
 * plain or tree builder in GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOnFeedMessageCtaButtonHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2067610892)
@GeneratedGraphQL
public final class GraphQLOnFeedMessageCtaButton extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOnFeedMessageCtaButton(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OnFeedMessageCtaButton";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    GraphQLModelHelper helper = new GraphQLOnFeedMessageCtaButtonHelper(isValidGraphServicesJNIModel() ? this : null);
    // The text field is copied before completeFields is called, and the same order is used in
    // buildTreeCopy.
    GraphQLModelHelper.copyTextField(helper, this, 110371416);
    helper.completeFields();
    // 2067610892 is the typeTag from @ModelIdentity, and the string matches getTypeName().
    return GraphQLModelHelper.buildCopy(helper, GraphQLOnFeedMessageCtaButton.class, "OnFeedMessageCtaButton", 2067610892);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    GraphQLModelHelper helper = new GraphQLOnFeedMessageCtaButtonHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyTextField(helper, this, 110371416);
    helper.completeFields();
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLOnFeedMessageCtaButton.class, "OnFeedMessageCtaButton", 2067610892);}
}
