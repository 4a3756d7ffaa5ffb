/*
 * Converts a FollowShowActionLink model into an immutable or mutable tree. Each conversion creates
 * a builder seeded with this model, calls finishBuild on it, and passes it to GraphQLModelHelper
 * with the type name and the tag 2002489866 from @ModelIdentity. No populate helper runs here, so
 * the builder receives no data beyond its constructor argument.
 */
package com.facebook.graphql.model;

import support.FollowShowActionLinkBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2002489866)
public final class GraphQLFollowShowActionLink extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFollowShowActionLink(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    // The model is passed to the builder only when isValidGraphServicesJNIModel() returns true;
    // otherwise the builder starts from null.
    GraphQLModelHelper followShowActionLinkBuilder =
        new FollowShowActionLinkBuilder(isValidGraphServicesJNIModel() ? this : null);
    // finishBuild is called before the builder is handed to the build helper.
    followShowActionLinkBuilder.finishBuild();
    return GraphQLModelHelper.buildImmutableTree(
        followShowActionLinkBuilder,
        GraphQLFollowShowActionLink.class,
        "FollowShowActionLink",
        2002489866);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    // Follows the same steps as toImmutableTree; only the final helper call differs.
    GraphQLModelHelper followShowActionLinkBuilder =
        new FollowShowActionLinkBuilder(isValidGraphServicesJNIModel() ? this : null);
    followShowActionLinkBuilder.finishBuild();
    return GraphQLModelHelper.buildMutableTree(
        followShowActionLinkBuilder,
        GraphQLFollowShowActionLink.class,
        "FollowShowActionLink",
        2002489866);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FollowShowActionLink";
  }

}
