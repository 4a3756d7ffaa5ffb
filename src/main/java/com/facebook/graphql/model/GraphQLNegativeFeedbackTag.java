/*
 * Model for the NegativeFeedbackTag GraphQL type that can turn itself into an immutable or a
 * mutable tree. Both conversion methods follow the same steps. Each creates a
 * NegativeFeedbackTagBuilder, passing this instance only when isValidGraphServicesJNIModel()
 * holds. It then adds one plain field and one list field of GraphQLTextWithEntities. Finally it
 * hands the builder to GraphQLModelHelper with a fixed type name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NegativeFeedbackTagBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1953415981)
public final class GraphQLNegativeFeedbackTag extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array straight to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLNegativeFeedbackTag(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "NegativeFeedbackTag"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // When the model is not valid, the builder starts from null instead of this object.
        final GraphQLNegativeFeedbackTag model = isValidGraphServicesJNIModel()? this: null;
        final NegativeFeedbackTagBuilder b = new NegativeFeedbackTagBuilder(model);

        GraphQLModelHelper.addField(b, this, -763807553);
        // List items are typed as GraphQLTextWithEntities; the integer keys are passed as given.
        GraphQLModelHelper.addListField(b, this, GraphQLTextWithEntities.class, 110371416, -618821372);

        return GraphQLModelHelper.buildImmutableTree(b, GraphQLNegativeFeedbackTag.class, "NegativeFeedbackTag", 1953415981);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // These are the same steps as toImmutableTree, and only the final build call differs, so
        // keep both field lists identical when editing.
        final GraphQLNegativeFeedbackTag model = isValidGraphServicesJNIModel()? this: null;
        final NegativeFeedbackTagBuilder b = new NegativeFeedbackTagBuilder(model);

        GraphQLModelHelper.addField(b, this, -763807553);
        GraphQLModelHelper.addListField(b, this, GraphQLTextWithEntities.class, 110371416, -618821372);

        return GraphQLModelHelper.buildMutableTree(b, GraphQLNegativeFeedbackTag.class, "NegativeFeedbackTag", 1953415981);
    }
}
