package X;

import com.facebook.graphql.model.GraphQLRapidReportingEntryPointPrompt;

import javax.annotation.Nullable;

public final class EntryPointPromptCopyState extends GraphQLModelHelper {
  public EntryPointPromptCopyState(@Nullable GraphQLRapidReportingEntryPointPrompt model) {
    super(model, GraphQLRapidReportingEntryPointPrompt.class);
  }
}
