/*
 * Model class for UnseenStoriesConnection, with a fixed type name. Each copy method creates an
 * UnseenStoriesConnectionWrapper, seeded with this model only when isValidGraphServicesJNIModel()
 * holds. It calls prepareBuild on the wrapper and passes it to GraphQLModelHelper to produce an
 * immutable or mutable copy under the fixed name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.UnseenStoriesConnectionWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1223593523)
public final class GraphQLUnseenStoriesConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "UnseenStoriesConnection";
    }

    @DoNotStrip
    public GraphQLUnseenStoriesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // When isValidGraphServicesJNIModel() returns false, the wrapper is built from null, and
        // nothing else in this method hands this model to it or to the helper.
        GraphQLModelHelper unseenStoriesConnectionWrapper = new UnseenStoriesConnectionWrapper((isValidGraphServicesJNIModel() ? this : null));
        // The wrapper is prepared before the helper receives it; toMutable uses the same order.
        unseenStoriesConnectionWrapper.prepareBuild();
        return GraphQLModelHelper.createImmutableCopy(unseenStoriesConnectionWrapper, GraphQLUnseenStoriesConnection.class, "UnseenStoriesConnection", 1223593523);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        GraphQLModelHelper unseenStoriesConnectionWrapper = new UnseenStoriesConnectionWrapper((isValidGraphServicesJNIModel() ? this : null));
        unseenStoriesConnectionWrapper.prepareBuild();
        return GraphQLModelHelper.createMutableCopy(unseenStoriesConnectionWrapper, GraphQLUnseenStoriesConnection.class, "UnseenStoriesConnection", 1223593523);
    }
}
