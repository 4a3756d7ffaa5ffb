package support;

import com.facebook.graphql.model.GraphQLNTJSProvider;

import javax.annotation.Nullable;

public final class NTJSProviderBuilder extends GraphQLModelHelper {
  public NTJSProviderBuilder(@Nullable GraphQLNTJSProvider model) {
    super(model, GraphQLNTJSProvider.class);
  }
}
