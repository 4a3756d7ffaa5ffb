package modelsupport;

import com.facebook.graphql.model.GraphQLSoundbiteTheme;

import javax.annotation.Nullable;

public final class SoundbiteThemeBuilder extends GraphQLModelHelper {
  public SoundbiteThemeBuilder(@Nullable GraphQLSoundbiteTheme model) {
    super(model, GraphQLSoundbiteTheme.class);
  }
}
