/*
 * Makes immutable and mutable copies of a LifeEventPermalink model. Each conversion creates a
 * LifeEventPermalinkHelper and tells it to copyAllFields. It then builds with the fixed type name
 * and the @ModelIdentity typeTag 1624889241.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LifeEventPermalinkHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1624889241)
public final class GraphQLLifeEventPermalink extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLifeEventPermalink(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // This model is given to the helper only when isValidGraphServicesJNIModel() is true, and null
    // otherwise.
    GraphQLModelHelper helper = new LifeEventPermalinkHelper(isValidGraphServicesJNIModel() ? this : null);
    // Copying precedes the build call, and toMutableModel follows the same order.
    helper.copyAllFields();
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLifeEventPermalink.class, "LifeEventPermalink", 1624889241);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    GraphQLModelHelper helper = new LifeEventPermalinkHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.copyAllFields();
    return GraphQLModelHelper.buildMutable(helper, GraphQLLifeEventPermalink.class, "LifeEventPermalink", 1624889241);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returns the literal used by both build calls.
    return "LifeEventPermalink";
  }
}
