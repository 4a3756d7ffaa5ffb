package X;

import com.facebook.graphql.model.GraphQLMediaEffectCustomFontResourceEdge;

import javax.annotation.Nullable;

public final class MediaEffectCustomFontResourceEdgeTreeBuilder extends GraphQLModelHelper {
  public MediaEffectCustomFontResourceEdgeTreeBuilder(@Nullable GraphQLMediaEffectCustomFontResourceEdge model) {
    super(model, GraphQLMediaEffectCustomFontResourceEdge.class);
  }
}
