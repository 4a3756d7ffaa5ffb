package X;

import com.facebook.graphql.model.GraphQLLivingRoomContentItem;

import javax.annotation.Nullable;

public final class LivingRoomContentItemDraft extends GraphQLModelHelper {
  public LivingRoomContentItemDraft(@Nullable GraphQLLivingRoomContentItem model) {
    super(model, GraphQLLivingRoomContentItem.class);
  }
}
