package shared;

import com.facebook.graphql.model.GraphQLReminderAdInfo;

import javax.annotation.Nullable;

public final class ReminderAdInfoBuilder extends ModelBuilder {
  public ReminderAdInfoBuilder(@Nullable GraphQLReminderAdInfo model) {
    super(model, GraphQLReminderAdInfo.class);
  }

  public static ReminderAdInfoBuilder from(@Nullable GraphQLReminderAdInfo model) {
    return new ReminderAdInfoBuilder(model);
  }
}
