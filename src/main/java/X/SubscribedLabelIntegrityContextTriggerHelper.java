package X;

import com.facebook.graphql.model.GraphQLSubscribedLabelIntegrityContextTrigger;

import javax.annotation.Nullable;

public final class SubscribedLabelIntegrityContextTriggerHelper extends GraphQLModelHelper {
  public SubscribedLabelIntegrityContextTriggerHelper(@Nullable GraphQLSubscribedLabelIntegrityContextTrigger model) {
    super(model, GraphQLSubscribedLabelIntegrityContextTrigger.class);
  }
}
