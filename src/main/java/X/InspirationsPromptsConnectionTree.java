package X;

import com.facebook.graphql.model.GraphQLInspirationsPromptsConnection;

import javax.annotation.Nullable;

public final class InspirationsPromptsConnectionTree extends GraphQLModelHelper {
  public InspirationsPromptsConnectionTree(@Nullable GraphQLInspirationsPromptsConnection model) {
    super(model, GraphQLInspirationsPromptsConnection.class);
  }
}
