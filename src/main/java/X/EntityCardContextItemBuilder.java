package X;

import com.facebook.graphql.model.GraphQLEntityCardContextItem;

import javax.annotation.Nullable;

public final class EntityCardContextItemBuilder extends GraphQLModelHelper {
  public EntityCardContextItemBuilder(@Nullable GraphQLEntityCardContextItem model) {
    super(model, GraphQLEntityCardContextItem.class);
  }
}
