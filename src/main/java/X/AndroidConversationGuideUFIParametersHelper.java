package X;

import com.facebook.graphql.model.GraphQLAndroidConversationGuideUFIParameters;

import javax.annotation.Nullable;

public final class AndroidConversationGuideUFIParametersHelper extends GraphQLModelHelper {
  public AndroidConversationGuideUFIParametersHelper(@Nullable GraphQLAndroidConversationGuideUFIParameters model) {
    super(model, GraphQLAndroidConversationGuideUFIParameters.class);
  }
}
