package X;

import com.facebook.graphql.model.GraphQLLifeEventPermalinkItem;

import javax.annotation.Nullable;

public final class LifeEventPermalinkItemHelper extends GraphQLModelHelper {
  public LifeEventPermalinkItemHelper(@Nullable GraphQLLifeEventPermalinkItem model) {
    super(model, GraphQLLifeEventPermalinkItem.class);
  }
}
