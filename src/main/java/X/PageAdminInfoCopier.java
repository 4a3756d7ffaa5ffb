package X;

import com.facebook.graphql.model.GraphQLPageAdminInfo;

import javax.annotation.Nullable;

public final class PageAdminInfoCopier extends GraphQLModelHelper {
  public PageAdminInfoCopier(@Nullable GraphQLPageAdminInfo model) {
    super(model, GraphQLPageAdminInfo.class);
  }
}
