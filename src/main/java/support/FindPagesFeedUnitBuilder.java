package support;

import com.facebook.graphql.model.GraphQLFindPagesFeedUnit;

import javax.annotation.Nullable;

public final class FindPagesFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cachedFields;

  public FindPagesFeedUnitBuilder(@Nullable GraphQLFindPagesFeedUnit model) {
    super(model, GraphQLFindPagesFeedUnit.class);
  }
}
