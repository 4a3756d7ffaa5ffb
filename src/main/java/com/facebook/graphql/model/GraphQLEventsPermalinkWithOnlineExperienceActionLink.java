/*
 * Defines a generated GraphQL model for the EventsPermalinkWithOnlineExperienceActionLink type,
 * with no data of its own beyond its tree base. Both copy methods follow one sequence. They pick
 * either this instance or null, depending on isValidGraphServicesJNIModel, and wrap the choice in
 * an EventsPermalinkLinkFlattener. They then call finishBuild and hand the flattener to
 * GraphQLModelHelper for a frozen or a mutable build. The name and tag passed to the builder
 * repeat getTypeName and the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.EventsPermalinkLinkFlattener;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -902880571)
@GeneratedGraphQL
public final class GraphQLEventsPermalinkWithOnlineExperienceActionLink extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip keeps this constructor through shrinking. It passes the tag and the possibly null
     * field key array unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLEventsPermalinkWithOnlineExperienceActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EventsPermalinkWithOnlineExperienceActionLink";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLEventsPermalinkWithOnlineExperienceActionLink graphQLEventsPermalinkWithOnlineExperienceActionLink;
        // The flattener is seeded with this instance only when isValidGraphServicesJNIModel
        // returns true; in every other case it is built from null.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventsPermalinkWithOnlineExperienceActionLink = this;
        } else {
            graphQLEventsPermalinkWithOnlineExperienceActionLink = null;
        }
        GraphQLModelHelper eventsPermalinkLinkFlattener = new EventsPermalinkLinkFlattener(graphQLEventsPermalinkWithOnlineExperienceActionLink);
        // No fields are added before finishBuild here, so the flattener goes from construction
        // straight to finishing.
        eventsPermalinkLinkFlattener.finishBuild();
        // The tag equals the ModelIdentity value and the name equals getTypeName; change all three
        // together.
        return GraphQLModelHelper.buildFrozen(eventsPermalinkLinkFlattener, GraphQLEventsPermalinkWithOnlineExperienceActionLink.class, "EventsPermalinkWithOnlineExperienceActionLink", -902880571);
    }

    /**
     * Same steps as toFrozenCopy; only the last call differs, asking for a mutable build.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLEventsPermalinkWithOnlineExperienceActionLink graphQLEventsPermalinkWithOnlineExperienceActionLink;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventsPermalinkWithOnlineExperienceActionLink = this;
        } else {
            graphQLEventsPermalinkWithOnlineExperienceActionLink = null;
        }
        GraphQLModelHelper eventsPermalinkLinkFlattener = new EventsPermalinkLinkFlattener(graphQLEventsPermalinkWithOnlineExperienceActionLink);
        eventsPermalinkLinkFlattener.finishBuild();
        return GraphQLModelHelper.buildMutable(eventsPermalinkLinkFlattener, GraphQLEventsPermalinkWithOnlineExperienceActionLink.class, "EventsPermalinkWithOnlineExperienceActionLink", -902880571);
    }
}
