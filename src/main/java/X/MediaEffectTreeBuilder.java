package X;

import com.facebook.graphql.model.GraphQLMediaEffect;

import javax.annotation.Nullable;

public final class MediaEffectTreeBuilder extends GraphQLModelHelper {
  public MediaEffectTreeBuilder(@Nullable GraphQLMediaEffect model) {
    super(model, GraphQLMediaEffect.class);
  }
}
