package X;

import com.facebook.graphql.model.GraphQLXFBGarvoriaBannerAds;

import javax.annotation.Nullable;

public final class GarvoriaBannerAdsBuilder extends GraphQLModelHelper {
  public GarvoriaBannerAdsBuilder(@Nullable GraphQLXFBGarvoriaBannerAds model) {
    super(model, GraphQLXFBGarvoriaBannerAds.class);
  }
}
