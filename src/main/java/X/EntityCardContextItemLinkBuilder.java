package X;

import com.facebook.graphql.model.GraphQLEntityCardContextItemLink;

import javax.annotation.Nullable;

public final class EntityCardContextItemLinkBuilder extends GraphQLModelHelper {
  public EntityCardContextItemLinkBuilder(@Nullable GraphQLEntityCardContextItemLink model) {
    super(model, GraphQLEntityCardContextItemLink.class);
  }
}
