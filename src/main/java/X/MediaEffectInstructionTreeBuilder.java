package X;

import com.facebook.graphql.model.GraphQLMediaEffectInstruction;

import javax.annotation.Nullable;

public final class MediaEffectInstructionTreeBuilder extends GraphQLModelHelper {
  public MediaEffectInstructionTreeBuilder(@Nullable GraphQLMediaEffectInstruction model) {
    super(model, GraphQLMediaEffectInstruction.class);
  }
}
