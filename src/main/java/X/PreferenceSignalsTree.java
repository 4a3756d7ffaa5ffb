package X;

import com.facebook.graphql.model.GraphQLXFBPreferenceSignals;

import javax.annotation.Nullable;

public final class PreferenceSignalsTree extends GraphQLModelHelper {
  public PreferenceSignalsTree(@Nullable GraphQLXFBPreferenceSignals model) {
    super(model, GraphQLXFBPreferenceSignals.class);
  }

  public static PreferenceSignalsTree fromModel(@Nullable GraphQLXFBPreferenceSignals model) {
    return new PreferenceSignalsTree(model);
  }
}
