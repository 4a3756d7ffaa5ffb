package X;

import com.facebook.graphql.model.GraphQLAgoraSettingsButton;

import javax.annotation.Nullable;

public final class AgoraSettingsButtonHelper extends GraphQLModelHelper {
  public AgoraSettingsButtonHelper(@Nullable GraphQLAgoraSettingsButton model) {
    super(model, GraphQLAgoraSettingsButton.class);
  }
}
