package X;

import com.facebook.graphql.model.GraphQLXFBPreferenceSignalsControlButtonData;

import javax.annotation.Nullable;

public final class PreferenceSignalsControlButtonDataTree extends GraphQLModelHelper {
  public PreferenceSignalsControlButtonDataTree(@Nullable GraphQLXFBPreferenceSignalsControlButtonData model) {
    super(model, GraphQLXFBPreferenceSignalsControlButtonData.class);
  }

  public static PreferenceSignalsControlButtonDataTree fromModel(@Nullable GraphQLXFBPreferenceSignalsControlButtonData model) {
    return new PreferenceSignalsControlButtonDataTree(model);
  }
}
