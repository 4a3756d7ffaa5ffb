package shared;

import com.facebook.graphql.model.GraphQLReminderRelativeDayAndStaticTime;

import javax.annotation.Nullable;

public final class ReminderRelativeDayAndStaticTimeBuilder extends ModelBuilder {
  public ReminderRelativeDayAndStaticTimeBuilder(@Nullable GraphQLReminderRelativeDayAndStaticTime model) {
    super(model, GraphQLReminderRelativeDayAndStaticTime.class);
  }
}
