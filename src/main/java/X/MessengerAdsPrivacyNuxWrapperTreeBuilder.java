package X;

import com.facebook.graphql.model.GraphQLMessengerAdsPrivacyNuxWrapper;

import javax.annotation.Nullable;

public final class MessengerAdsPrivacyNuxWrapperTreeBuilder extends GraphQLModelHelper {
  public MessengerAdsPrivacyNuxWrapperTreeBuilder(@Nullable GraphQLMessengerAdsPrivacyNuxWrapper model) {
    super(model, GraphQLMessengerAdsPrivacyNuxWrapper.class);
  }
}
