package modelsupport;

import com.facebook.graphql.model.GraphQLEventThemePhoto;

import javax.annotation.Nullable;

public final class EventThemePhotoTreeNode extends GraphQLModelHelper {
  public EventThemePhotoTreeNode(@Nullable GraphQLEventThemePhoto model) {
    super(model, GraphQLEventThemePhoto.class);
  }
}
