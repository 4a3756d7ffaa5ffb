package support;

import com.facebook.graphql.model.GraphQLComposerConfirmationDialogConfig;

import javax.annotation.Nullable;

public final class ComposerConfirmationDialogConfigBuilder extends GraphQLModelHelper {
  public ComposerConfirmationDialogConfigBuilder(@Nullable GraphQLComposerConfirmationDialogConfig model) {
    super(model, GraphQLComposerConfirmationDialogConfig.class);
  }
}
