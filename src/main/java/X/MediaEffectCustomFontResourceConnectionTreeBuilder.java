package X;

import com.facebook.graphql.model.GraphQLMediaEffectCustomFontResourceConnection;

import javax.annotation.Nullable;

public final class MediaEffectCustomFontResourceConnectionTreeBuilder extends GraphQLModelHelper {
  public MediaEffectCustomFontResourceConnectionTreeBuilder(@Nullable GraphQLMediaEffectCustomFontResourceConnection model) {
    super(model, GraphQLMediaEffectCustomFontResourceConnection.class);
  }
}
