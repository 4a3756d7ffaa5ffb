/*
 * Makes immutable and mutable copies of a model whose one explicitly copied field is a suggestion
 * status, and it reports a fixed type name. Each copy method creates a
 * ConversationGuideSuggestionDetailsBuilder. The builder is seeded with this model only when
 * isValidGraphServicesJNIModel() is true, and with null otherwise. The method then writes the
 * status read from this model into the builder and calls build(). Finally it hands the builder to
 * GraphQLModelHelper with the class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.ConversationGuideSuggestionDetailsBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.enums.GraphQLConversationGuideSuggestionStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -790181227)
public final class GraphQLConversationGuideSuggestionDetails extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLConversationGuideSuggestionDetails(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        ConversationGuideSuggestionDetailsBuilder conversationGuideSuggestionDetailsBuilder = new ConversationGuideSuggestionDetailsBuilder(isValidGraphServicesJNIModel() ? this : null);
        conversationGuideSuggestionDetailsBuilder.setStatus((GraphQLConversationGuideSuggestionStatus) getEnumField(GraphQLConversationGuideSuggestionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550), -892481550);
        conversationGuideSuggestionDetailsBuilder.build();
        return GraphQLModelHelper.createImmutableCopy(conversationGuideSuggestionDetailsBuilder, GraphQLConversationGuideSuggestionDetails.class, "ConversationGuideSuggestionDetails", -790181227);
    }

    /**
     * Repeats toImmutableCopy step for step, including the status copy and build(), and ends in
     * createMutableCopy.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        ConversationGuideSuggestionDetailsBuilder conversationGuideSuggestionDetailsBuilder = new ConversationGuideSuggestionDetailsBuilder(isValidGraphServicesJNIModel() ? this : null);
        conversationGuideSuggestionDetailsBuilder.setStatus((GraphQLConversationGuideSuggestionStatus) getEnumField(GraphQLConversationGuideSuggestionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550), -892481550);
        conversationGuideSuggestionDetailsBuilder.build();
        return GraphQLModelHelper.createMutableCopy(conversationGuideSuggestionDetailsBuilder, GraphQLConversationGuideSuggestionDetails.class, "ConversationGuideSuggestionDetails", -790181227);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ConversationGuideSuggestionDetails";
    }
}
