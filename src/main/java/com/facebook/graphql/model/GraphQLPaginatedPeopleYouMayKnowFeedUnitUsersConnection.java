/*
 * Wraps the users connection of a paginated feed unit and turns it into an immutable or mutable
 * copy. Each conversion builds a PeopleUsersConnectionTraverser around this object, or around null
 * when isValidGraphServicesJNIModel is false. It walks one child field typed as
 * GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge and then lets GraphQLModelHelper build the
 * result. Only the final build call differs between the two conversions.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PeopleUsersConnectionTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is repeated as the last argument of both build calls below, and all three must stay
 * equal.
 */
@ModelIdentity(typeTag = -964009042)
@GeneratedGraphQL
public final class GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection graphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection;
        // Passing null instead of this is the only effect of a failed isValidGraphServicesJNIModel
        // check. The traversal still reads from this through the explicit argument.
        if (isValidGraphServicesJNIModel()) {
            graphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection = this;
        } else {
            graphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection = null;
        }
        PeopleUsersConnectionTraverser peopleUsersConnectionTraverser = new PeopleUsersConnectionTraverser(graphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection);
        // The last int, -1904141351, equals the @ModelIdentity typeTag of
        // GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge, the class passed alongside it.
        // Changing one without the other makes them disagree.
        GraphQLModelHelper.traverseField(peopleUsersConnectionTraverser, this, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.class, 96356950, -1904141351);
        // The traverser has already been filled by traverseField, so the build must come after it.
        return GraphQLModelHelper.buildImmutable(peopleUsersConnectionTraverser, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection.class, "PaginatedPeopleYouMayKnowFeedUnitUsersConnection", -964009042);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection graphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection;
        // Makes the same this-or-null choice as toImmutableModel.
        if (isValidGraphServicesJNIModel()) {
            graphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection = this;
        } else {
            graphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection = null;
        }
        PeopleUsersConnectionTraverser peopleUsersConnectionTraverser = new PeopleUsersConnectionTraverser(graphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection);
        // The field keys and the edge class are identical to those in toImmutableModel, so both
        // copies cover the same child.
        GraphQLModelHelper.traverseField(peopleUsersConnectionTraverser, this, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.class, 96356950, -1904141351);
        // buildMutable replaces buildImmutable here. The name and tag arguments are the same as in
        // toImmutableModel.
        return GraphQLModelHelper.buildMutable(peopleUsersConnectionTraverser, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection.class, "PaginatedPeopleYouMayKnowFeedUnitUsersConnection", -964009042);
    }

    /**
     * Returns the same string that both build calls pass as the type name.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PaginatedPeopleYouMayKnowFeedUnitUsersConnection";
    }
}
