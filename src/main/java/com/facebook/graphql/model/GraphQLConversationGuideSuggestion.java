/*
 * Defines a generated model whose type name is read at runtime rather than fixed. Both copy
 * methods take a ConversationGuideContext from this model, read the type name from that context
 * and check it is present. They then pass the context, this class, the name and the tag 1621018943
 * to GraphQLModelHelper for an immutable or mutable copy.
 */
package com.facebook.graphql.model;

import support.GraphQLAssertions;
import support.ModelTypeNameResolver;
import support.GraphQLModelHelper;
import support.ConversationGuideContext;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1621018943)
@GeneratedGraphQL
public final class GraphQLConversationGuideSuggestion extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLConversationGuideSuggestion(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    ConversationGuideContext modelTreeContext = ConversationGuideContext.fromModel(this);
    String string = GraphQLModelHelper.typeNameOf(modelTreeContext);
    // A missing name stops the build here, even though getTypeName may return null.
    GraphQLAssertions.checkNotNull(string);
    return GraphQLModelHelper.buildImmutable(modelTreeContext, GraphQLConversationGuideSuggestion.class, string, 1621018943);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    ConversationGuideContext modelTreeContext = ConversationGuideContext.fromModel(this);
    String string = GraphQLModelHelper.typeNameOf(modelTreeContext);
    GraphQLAssertions.checkNotNull(string);
    // Uses the same context and name steps as copyAsImmutable, and the tag matches @ModelIdentity.
    return GraphQLModelHelper.buildMutable(modelTreeContext, GraphQLConversationGuideSuggestion.class, string, 1621018943);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A valid native-backed model takes its name from the base class.
    if (isValidGraphServicesJNIModel()) {
      return super.getTypeName();
    }
    // Not backed by a native model: resolve the concrete type name from the model itself.
    return ModelTypeNameResolver.resolveTypeName(this);
  }
}
