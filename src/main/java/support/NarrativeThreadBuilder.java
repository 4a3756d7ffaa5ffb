package support;

import com.facebook.graphql.model.GraphQLNarrativeThread;

import javax.annotation.Nullable;

public final class NarrativeThreadBuilder extends GraphQLModelHelper {
  public NarrativeThreadBuilder(@Nullable GraphQLNarrativeThread model) {
    super(model, GraphQLNarrativeThread.class);
  }
}
