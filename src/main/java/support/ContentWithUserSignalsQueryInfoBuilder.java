package support;

import com.facebook.graphql.model.GraphQLContentWithUserSignalsQueryInfo;

import javax.annotation.Nullable;

public final class ContentWithUserSignalsQueryInfoBuilder extends GraphQLModelHelper {
  public ContentWithUserSignalsQueryInfoBuilder(@Nullable GraphQLContentWithUserSignalsQueryInfo model) {
    super(model, GraphQLContentWithUserSignalsQueryInfo.class);
  }
}
