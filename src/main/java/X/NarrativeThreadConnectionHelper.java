package X;

import com.facebook.graphql.model.GraphQLNarrativeThreadThreadStoriesConnection;

import javax.annotation.Nullable;

public final class NarrativeThreadConnectionHelper extends GraphQLModelHelper {
  public NarrativeThreadConnectionHelper(@Nullable GraphQLNarrativeThreadThreadStoriesConnection model) {
    super(model, GraphQLNarrativeThreadThreadStoriesConnection.class);
  }
}
