package X;

import com.facebook.graphql.model.GraphQLAdsReportingInformation;

import javax.annotation.Nullable;

public final class AdsReportingInformationHelper extends GraphQLModelHelper {
  public AdsReportingInformationHelper(@Nullable GraphQLAdsReportingInformation model) {
    super(model, GraphQLAdsReportingInformation.class);
  }
}
