package X;

import com.facebook.graphql.model.GraphQLEntityCardContextItemIcon;

import javax.annotation.Nullable;

public final class EntityCardContextItemIconBuilder extends GraphQLModelHelper {
  public EntityCardContextItemIconBuilder(@Nullable GraphQLEntityCardContextItemIcon model) {
    super(model, GraphQLEntityCardContextItemIcon.class);
  }
}
