package common;

import com.facebook.graphql.model.GraphQLPageCrisisInfo;

import javax.annotation.Nullable;

public final class PageCrisisInfoBuilder extends GraphQLModelHelper {
  public PageCrisisInfoBuilder(@Nullable GraphQLPageCrisisInfo model) {
    super(model, GraphQLPageCrisisInfo.class);
  }
}
