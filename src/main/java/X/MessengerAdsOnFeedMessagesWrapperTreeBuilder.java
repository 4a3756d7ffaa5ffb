package X;

import com.facebook.graphql.model.GraphQLMessengerAdsOnFeedMessagesWrapper;

import javax.annotation.Nullable;

public final class MessengerAdsOnFeedMessagesWrapperTreeBuilder extends GraphQLModelHelper {
  public MessengerAdsOnFeedMessagesWrapperTreeBuilder(@Nullable GraphQLMessengerAdsOnFeedMessagesWrapper model) {
    super(model, GraphQLMessengerAdsOnFeedMessagesWrapper.class);
  }

  public static MessengerAdsOnFeedMessagesWrapperTreeBuilder fromModel(@Nullable GraphQLMessengerAdsOnFeedMessagesWrapper model) {
    return new MessengerAdsOnFeedMessagesWrapperTreeBuilder(model);
  }
}
