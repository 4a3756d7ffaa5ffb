package X;

import com.facebook.graphql.model.GraphQLStoryTextFontObject;

import javax.annotation.Nullable;

public final class TextFontObjectBuilder extends GraphQLModelHelper {
  public TextFontObjectBuilder(@Nullable GraphQLStoryTextFontObject model) {
    super(model, GraphQLStoryTextFontObject.class);
  }
}
