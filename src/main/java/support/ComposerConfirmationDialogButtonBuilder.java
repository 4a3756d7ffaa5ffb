package support;

import com.facebook.graphql.model.GraphQLComposerConfirmationDialogButton;

import javax.annotation.Nullable;

public final class ComposerConfirmationDialogButtonBuilder extends GraphQLModelHelper {
  public ComposerConfirmationDialogButtonBuilder(@Nullable GraphQLComposerConfirmationDialogButton model) {
    super(model, GraphQLComposerConfirmationDialogButton.class);
  }
}
