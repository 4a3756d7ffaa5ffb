/*
 * Converts a GraphQLArticleContextActionLinkVisualState into flat or tree form. It builds an
 * ArticleContextActionLinkVisualStateWrapper, prepares it, and gives it to GraphQLModelHelper with
 * the class, the type name and the type tag. Validity decides whether the wrapper holds this
 * instance or null.
 */
package com.facebook.graphql.model;

import X.ArticleContextActionLinkVisualStateWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 334278582)
public final class GraphQLArticleContextActionLinkVisualState extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLArticleContextActionLinkVisualState(int typeTag, @Nullable int[] fieldKeys) {
    // Passes typeTag and the possibly null fieldKeys unchanged to BaseModelWithTree; @DoNotStrip
    // keeps the shrinker from removing this constructor.
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    GraphQLArticleContextActionLinkVisualState gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new ArticleContextActionLinkVisualStateWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLArticleContextActionLinkVisualState.class, "ArticleContextActionLinkVisualState", 334278582);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLArticleContextActionLinkVisualState gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    // prepare runs on the wrapper before buildTreeModel receives it, the same order toFlatModel
    // uses; keep that order when adding steps.
    GraphQLModelHelper helper = new ArticleContextActionLinkVisualStateWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLArticleContextActionLinkVisualState.class, "ArticleContextActionLinkVisualState", 334278582);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returns the same literal that both builders in this class receive as the type name.
    return "ArticleContextActionLinkVisualState";
  }
}
