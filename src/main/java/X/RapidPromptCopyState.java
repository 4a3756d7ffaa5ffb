package X;

import com.facebook.graphql.model.GraphQLRapidReportingPrompt;

import javax.annotation.Nullable;

public final class RapidPromptCopyState extends GraphQLModelHelper {
  public RapidPromptCopyState(@Nullable GraphQLRapidReportingPrompt model) {
    super(model, GraphQLRapidReportingPrompt.class);
  }
}
