/*
 * Wraps a feed unit item model whose conversions hand all of the field walking to a single
 * traverseAll call. The traverser is built around this object, or around null when
 * isValidGraphServicesJNIModel fails. GraphQLModelHelper then builds an immutable or mutable copy
 * from it. The two paths differ only in the build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PeopleAtWorkItemTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is repeated as the last argument of buildImmutable and buildMutable.
 */
@ModelIdentity(typeTag = 1701972232)
@GeneratedGraphQL
public final class GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem graphQLPeopleYouShouldFollowAtWorkFeedUnitItem;
        // The traverser wraps this only when the validity check passes. Unlike the helper calls in
        // sibling models, traverseAll is not given this separately.
        if (isValidGraphServicesJNIModel()) {
            graphQLPeopleYouShouldFollowAtWorkFeedUnitItem = this;
        } else {
            graphQLPeopleYouShouldFollowAtWorkFeedUnitItem = null;
        }
        // The local is declared as GraphQLModelHelper while holding a PeopleAtWorkItemTraverser.
        // traverseAll is called through that declared type, and the same reference is passed to
        // the build.
        GraphQLModelHelper peopleAtWorkItemTraverser = new PeopleAtWorkItemTraverser(graphQLPeopleYouShouldFollowAtWorkFeedUnitItem);
        // traverseAll must run before the build, because the build is given this same traverser
        // afterwards.
        peopleAtWorkItemTraverser.traverseAll();
        return GraphQLModelHelper.buildImmutable(peopleAtWorkItemTraverser, GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem.class, "PeopleYouShouldFollowAtWorkFeedUnitItem", 1701972232);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem graphQLPeopleYouShouldFollowAtWorkFeedUnitItem;
        if (isValidGraphServicesJNIModel()) {
            graphQLPeopleYouShouldFollowAtWorkFeedUnitItem = this;
        } else {
            graphQLPeopleYouShouldFollowAtWorkFeedUnitItem = null;
        }
        // Same construction and declared type as in toImmutableModel.
        GraphQLModelHelper peopleAtWorkItemTraverser = new PeopleAtWorkItemTraverser(graphQLPeopleYouShouldFollowAtWorkFeedUnitItem);
        peopleAtWorkItemTraverser.traverseAll();
        // buildMutable is the only step that differs from the immutable path.
        return GraphQLModelHelper.buildMutable(peopleAtWorkItemTraverser, GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem.class, "PeopleYouShouldFollowAtWorkFeedUnitItem", 1701972232);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PeopleYouShouldFollowAtWorkFeedUnitItem";
    }
}
