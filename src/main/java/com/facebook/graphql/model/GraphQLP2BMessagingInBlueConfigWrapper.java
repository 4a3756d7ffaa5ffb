/*
 * Model class for the P2BMessagingInBlueConfigWrapper type. Each copy method makes a new helper,
 * copies one object field keyed by 621483800 into it, and asks GraphQLModelHelper for either a
 * plain copy or a tree copy, passing the class, the type name and tag 67591834.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLP2BMessagingInBlueConfigWrapperHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 67591834)
@GeneratedGraphQL
public final class GraphQLP2BMessagingInBlueConfigWrapper extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLP2BMessagingInBlueConfigWrapper(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "P2BMessagingInBlueConfigWrapper";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    // The source passed to the helper is this when isValidGraphServicesJNIModel() is true and null
    // otherwise; the object-field copy on the next line reads from this in either case.
    GraphQLP2BMessagingInBlueConfigWrapperHelper helper = new GraphQLP2BMessagingInBlueConfigWrapperHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyObjectField(helper, this, 621483800);
    // No completeFields call is made here; the helper goes to the builder right after the single
    // object copy.
    return GraphQLModelHelper.buildCopy(helper, GraphQLP2BMessagingInBlueConfigWrapper.class, "P2BMessagingInBlueConfigWrapper", 67591834);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    GraphQLP2BMessagingInBlueConfigWrapperHelper helper = new GraphQLP2BMessagingInBlueConfigWrapperHelper(isValidGraphServicesJNIModel() ? this : null);
    // This is the same key and copy as in buildCopy, done before the tree builder is called.
    GraphQLModelHelper.copyObjectField(helper, this, 621483800);
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLP2BMessagingInBlueConfigWrapper.class, "P2BMessagingInBlueConfigWrapper", 67591834);}
}
