package X;

import com.facebook.graphql.model.GraphQLTextDelightCampaign;

import javax.annotation.Nullable;

public final class TextDelightCampaignBuilder extends GraphQLModelHelper {
  public TextDelightCampaignBuilder(@Nullable GraphQLTextDelightCampaign model) {
    super(model, GraphQLTextDelightCampaign.class);
  }

  public static TextDelightCampaignBuilder wrap(@Nullable GraphQLTextDelightCampaign model) {
    return new TextDelightCampaignBuilder(model);
  }
}
