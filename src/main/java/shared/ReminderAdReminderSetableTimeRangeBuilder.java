package shared;

import com.facebook.graphql.model.GraphQLReminderAdReminderSetableTimeRange;

import javax.annotation.Nullable;

public final class ReminderAdReminderSetableTimeRangeBuilder extends ModelBuilder {
  public ReminderAdReminderSetableTimeRangeBuilder(@Nullable GraphQLReminderAdReminderSetableTimeRange model) {
    super(model, GraphQLReminderAdReminderSetableTimeRange.class);
  }

  public static ReminderAdReminderSetableTimeRangeBuilder from(@Nullable GraphQLReminderAdReminderSetableTimeRange model) {
    return new ReminderAdReminderSetableTimeRangeBuilder(model);
  }
}
