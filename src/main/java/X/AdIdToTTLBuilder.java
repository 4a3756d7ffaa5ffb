package X;

import com.facebook.graphql.model.GraphQLXFBAdIdToTTL;

import javax.annotation.Nullable;

public final class AdIdToTTLBuilder extends GraphQLModelHelper {
  public AdIdToTTLBuilder(@Nullable GraphQLXFBAdIdToTTL model) {
    super(model, GraphQLXFBAdIdToTTL.class);
  }
}
