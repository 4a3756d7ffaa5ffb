package X;

import com.facebook.graphql.model.GraphQLHotspotEffect;

import javax.annotation.Nullable;

public final class HotspotEffectBuilder extends GraphQLModelBuilder {
  public HotspotEffectBuilder(@Nullable GraphQLHotspotEffect model) {
    super(model, GraphQLHotspotEffect.class);
  }
}
