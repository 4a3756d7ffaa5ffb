package X;

import com.facebook.graphql.model.GraphQLAlternatePersona;

import javax.annotation.Nullable;

public final class AlternatePersonaHelper extends GraphQLModelHelper {
  public AlternatePersonaHelper(@Nullable GraphQLAlternatePersona model) {
    super(model, GraphQLAlternatePersona.class);
  }
}
