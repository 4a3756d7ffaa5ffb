/*
 * Turns a GraphQLAskMeAnythingFeedbackMetadata into flat or tree form. It places the model, or
 * null when the JNI validity check fails, inside AskMeAnythingFeedbackMetadataWrapper and calls
 * prepare. The prepared wrapper then goes to GraphQLModelHelper with this class, the type name and
 * the type tag.
 */
package com.facebook.graphql.model;

import X.AskMeAnythingFeedbackMetadataWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1629030283)
public final class GraphQLAskMeAnythingFeedbackMetadata extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAskMeAnythingFeedbackMetadata(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    GraphQLAskMeAnythingFeedbackMetadata gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AskMeAnythingFeedbackMetadataWrapper(gqlSelf);
    // prepare is called before the helper reaches buildFlatModel; any new setup step belongs
    // between wrapping and building.
    helper.prepare();

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAskMeAnythingFeedbackMetadata.class, "AskMeAnythingFeedbackMetadata", -1629030283);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAskMeAnythingFeedbackMetadata gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AskMeAnythingFeedbackMetadataWrapper(gqlSelf);
    helper.prepare();

    // The name and number passed here equal getTypeName's result and the @ModelIdentity typeTag,
    // so changes to one must be mirrored in the others.
    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAskMeAnythingFeedbackMetadata.class, "AskMeAnythingFeedbackMetadata", -1629030283);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "AskMeAnythingFeedbackMetadata";
  }
}
