/*
 * Model class for UnseenStoriesEdge, with a fixed type name. The copy methods create an
 * UnseenStoriesEdgeWrapper seeded with this model only when isValidGraphServicesJNIModel() holds,
 * and call prepareBuild. GraphQLModelHelper then makes an immutable or mutable copy from it under
 * the fixed name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.UnseenStoriesEdgeWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -74432880)
public final class GraphQLUnseenStoriesEdge extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "UnseenStoriesEdge";
    }

    @DoNotStrip
    public GraphQLUnseenStoriesEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // With a null seed, this method passes no data of this model to the wrapper or the helper.
        GraphQLModelHelper unseenStoriesEdgeWrapper = new UnseenStoriesEdgeWrapper((isValidGraphServicesJNIModel() ? this : null));
        unseenStoriesEdgeWrapper.prepareBuild();
        return GraphQLModelHelper.createImmutableCopy(unseenStoriesEdgeWrapper, GraphQLUnseenStoriesEdge.class, "UnseenStoriesEdge", -74432880);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        GraphQLModelHelper unseenStoriesEdgeWrapper = new UnseenStoriesEdgeWrapper((isValidGraphServicesJNIModel() ? this : null));
        // Same steps and order as toImmutable; only the helper call differs, asking for a mutable
        // copy.
        unseenStoriesEdgeWrapper.prepareBuild();
        return GraphQLModelHelper.createMutableCopy(unseenStoriesEdgeWrapper, GraphQLUnseenStoriesEdge.class, "UnseenStoriesEdge", -74432880);
    }
}
