package X;

import com.facebook.graphql.model.GraphQLPage;

import javax.annotation.Nullable;

public final class PageCopier extends GraphQLModelHelper {
  public PageCopier(@Nullable GraphQLPage model) {
    super(model, GraphQLPage.class);
  }

  public static PageCopier create(@Nullable GraphQLPage model) {
    return new PageCopier(model);
  }
}
