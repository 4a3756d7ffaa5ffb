package shared;

import com.facebook.graphql.model.GraphQLReminderAdViewerScheduledReminder;

import javax.annotation.Nullable;

public final class ReminderAdViewerScheduledReminderBuilder extends ModelBuilder {
  public ReminderAdViewerScheduledReminderBuilder(@Nullable GraphQLReminderAdViewerScheduledReminder model) {
    super(model, GraphQLReminderAdViewerScheduledReminder.class);
  }

  public static ReminderAdViewerScheduledReminderBuilder from(@Nullable GraphQLReminderAdViewerScheduledReminder model) {
    return new ReminderAdViewerScheduledReminderBuilder(model);
  }
}
