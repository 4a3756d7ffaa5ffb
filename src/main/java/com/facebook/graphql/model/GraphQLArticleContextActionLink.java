/*
 * Converts a GraphQLArticleContextActionLink into flat or tree model form. Each conversion wraps
 * the model in ArticleContextActionLinkWrapper and calls prepare on it. It then passes the wrapper
 * to the matching GraphQLModelHelper builder, together with this class, the type name and the type
 * tag. The two conversions use identical setup and differ only in which builder they call.
 */
package com.facebook.graphql.model;

import X.ArticleContextActionLinkWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1915579241)
public final class GraphQLArticleContextActionLink extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLArticleContextActionLink(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    // If isValidGraphServicesJNIModel returns false, the wrapper is built over null instead of
    // this object, so the builder never receives this instance through the helper.
    GraphQLArticleContextActionLink gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new ArticleContextActionLinkWrapper(gqlSelf);
    helper.prepare();

    // The last argument repeats the typeTag from @ModelIdentity; when editing either one, keep
    // them equal.
    return GraphQLModelHelper.buildFlatModel(helper, GraphQLArticleContextActionLink.class, "ArticleContextActionLink", -1915579241);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLArticleContextActionLink gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new ArticleContextActionLinkWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLArticleContextActionLink.class, "ArticleContextActionLink", -1915579241);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ArticleContextActionLink";
  }
}
