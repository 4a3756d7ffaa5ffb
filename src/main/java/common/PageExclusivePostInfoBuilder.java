package common;

import com.facebook.graphql.model.GraphQLPageExclusivePostInfo;

import javax.annotation.Nullable;

public final class PageExclusivePostInfoBuilder extends GraphQLModelHelper {
  public PageExclusivePostInfoBuilder(@Nullable GraphQLPageExclusivePostInfo model) {
    super(model, GraphQLPageExclusivePostInfo.class);
  }
}
