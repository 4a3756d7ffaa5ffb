package shared;

import com.facebook.graphql.model.GraphQLReminderAdActionLink;

import javax.annotation.Nullable;

public final class ReminderAdActionLinkBuilder extends ModelBuilder {
  public ReminderAdActionLinkBuilder(@Nullable GraphQLReminderAdActionLink model) {
    super(model, GraphQLReminderAdActionLink.class);
  }
}
