/*
 * Produces flat or tree versions of a GraphQLArtistsConnection by wrapping it in
 * ArtistsConnectionWrapper, preparing the wrapper, and calling the matching GraphQLModelHelper
 * builder. Both methods pass the class, "ArtistsConnection" and the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.ArtistsConnectionWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -461244768)
public final class GraphQLArtistsConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLArtistsConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    // When the instance fails isValidGraphServicesJNIModel, gqlSelf becomes null and the wrapper
    // is constructed over null.
    GraphQLArtistsConnection gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new ArtistsConnectionWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLArtistsConnection.class, "ArtistsConnection", -461244768);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLArtistsConnection gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new ArtistsConnectionWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLArtistsConnection.class, "ArtistsConnection", -461244768);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Matches the type name string passed to buildFlatModel and buildTreeModel above.
    return "ArtistsConnection";
  }
}
