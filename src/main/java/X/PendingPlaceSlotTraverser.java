package X;

import com.facebook.graphql.model.GraphQLPendingPlaceSlot;

import javax.annotation.Nullable;

public final class PendingPlaceSlotTraverser extends GraphQLModelHelper {
  public PendingPlaceSlotTraverser(@Nullable GraphQLPendingPlaceSlot model) {
    super(model, GraphQLPendingPlaceSlot.class);
  }
}
