package X;

import com.facebook.graphql.model.GraphQLMediaEffectCustomFontResource;

import javax.annotation.Nullable;

public final class MediaEffectCustomFontResourceTreeBuilder extends GraphQLModelHelper {
  public MediaEffectCustomFontResourceTreeBuilder(@Nullable GraphQLMediaEffectCustomFontResource model) {
    super(model, GraphQLMediaEffectCustomFontResource.class);
  }
}
