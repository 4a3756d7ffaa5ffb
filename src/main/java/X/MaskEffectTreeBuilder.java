package X;

import com.facebook.graphql.model.GraphQLMaskEffect;

import javax.annotation.Nullable;

public final class MaskEffectTreeBuilder extends GraphQLModelHelper {
  public MaskEffectTreeBuilder(@Nullable GraphQLMaskEffect model) {
    super(model, GraphQLMaskEffect.class);
  }
}
