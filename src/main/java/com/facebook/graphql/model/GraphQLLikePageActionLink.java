/*
 * Defines a generated GraphQL model that copies itself by building a LikePageActionLinkAdapter and
 * passing it to GraphQLModelHelper. In each copy, the adapter receives this instance only when
 * isValidGraphServicesJNIModel() is true, and null otherwise. initialize() runs on the adapter
 * before the build call. The build call receives the class, the name returned by getTypeName() and
 * the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LikePageActionLinkAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -186937948)
public final class GraphQLLikePageActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLikePageActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        GraphQLLikePageActionLink link = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LikePageActionLinkAdapter(link);
        builder.initialize();
        return GraphQLModelHelper.buildWithSnapshot(builder, GraphQLLikePageActionLink.class, "LikePageActionLink", -186937948);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLikePageActionLink link = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LikePageActionLinkAdapter(link);
        // Same steps as copyWithSnapshot; only the final helper call differs, building without a
        // snapshot.
        builder.initialize();
        return GraphQLModelHelper.buildWithoutSnapshot(builder, GraphQLLikePageActionLink.class, "LikePageActionLink", -186937948);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returned as a constant, so the name does not depend on whether the instance passed the
        // validity check.
        return "LikePageActionLink";
    }
}
