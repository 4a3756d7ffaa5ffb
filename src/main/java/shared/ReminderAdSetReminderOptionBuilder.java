package shared;

import com.facebook.graphql.model.GraphQLReminderAdSetReminderOption;

import javax.annotation.Nullable;

public final class ReminderAdSetReminderOptionBuilder extends ModelBuilder {
  public ReminderAdSetReminderOptionBuilder(@Nullable GraphQLReminderAdSetReminderOption model) {
    super(model, GraphQLReminderAdSetReminderOption.class);
  }

  public static ReminderAdSetReminderOptionBuilder from(@Nullable GraphQLReminderAdSetReminderOption model) {
    return new ReminderAdSetReminderOptionBuilder(model);
  }
}
