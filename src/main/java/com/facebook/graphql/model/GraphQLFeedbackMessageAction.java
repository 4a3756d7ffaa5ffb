/*
 * Generated model for the FeedbackMessageAction GraphQL type. Each copy method creates a
 * FeedbackMessageActionBuilder from this, or from null if isValidGraphServicesJNIModel() is false.
 * It sets one GraphQLSendTriggerType enum field on the builder, calls prepare(), and lets
 * GraphQLModelHelper build the copy with buildWithTree or buildFlat.
 */
package com.facebook.graphql.model;

import X.FeedbackMessageActionBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.enums.GraphQLSendTriggerType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 604211332)
public final class GraphQLFeedbackMessageAction extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedbackMessageAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // A false validity check passes null to the builder in place of this.
        GraphQLFeedbackMessageAction source = isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper createBuilder = new FeedbackMessageActionBuilder(source);
        // getEnumField gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback. Whatever it returns
        // is set on the builder under the same key before prepare() runs.
        createBuilder.setEnumField((GraphQLSendTriggerType) getEnumField(GraphQLSendTriggerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 375833953), 375833953);
        createBuilder.prepare();
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFeedbackMessageAction.class, "FeedbackMessageAction", 604211332);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFeedbackMessageAction source = isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper createBuilder = new FeedbackMessageActionBuilder(source);
        // Same enum copy as in copyWithTree, also done before prepare().
        createBuilder.setEnumField((GraphQLSendTriggerType) getEnumField(GraphQLSendTriggerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 375833953), 375833953);
        createBuilder.prepare();
        // The name and tag must agree with getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFeedbackMessageAction.class, "FeedbackMessageAction", 604211332);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedbackMessageAction";
    }
}
