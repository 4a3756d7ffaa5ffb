package X;

import com.facebook.graphql.model.GraphQLPageBrowserCategoryInfo;

import javax.annotation.Nullable;

public final class PageBrowserCategoryInfoCopier extends GraphQLModelHelper {
  public PageBrowserCategoryInfoCopier(@Nullable GraphQLPageBrowserCategoryInfo model) {
    super(model, GraphQLPageBrowserCategoryInfo.class);
  }
}
