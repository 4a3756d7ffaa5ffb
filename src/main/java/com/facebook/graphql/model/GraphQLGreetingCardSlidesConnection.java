/*
 * Model object for the GreetingCardSlidesConnection type that can rebuild itself in flat or tree
 * form. Both conversions follow one path. They choose a source instance (this, or null when
 * isValidGraphServicesJNIModel() is false) and hand it to a GreetingCardSlidesConnectionBuilder.
 * They then call fillFromModel() and pass the builder to the matching GraphQLModelHelper factory,
 * along with the class, the type name and the tag -1266680934 from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GreetingCardSlidesConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1266680934)
public final class GraphQLGreetingCardSlidesConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGreetingCardSlidesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Holds this only when isValidGraphServicesJNIModel() returns true; otherwise the builder
        // is constructed with null.
        GraphQLGreetingCardSlidesConnection graphQLGreetingCardSlidesConnection;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGreetingCardSlidesConnection = this;
        } else {
            graphQLGreetingCardSlidesConnection = null;
        }
        GraphQLModelHelper greetingCardSlidesConnectionBuilder = new GreetingCardSlidesConnectionBuilder(graphQLGreetingCardSlidesConnection);
        // fillFromModel() runs before createFlatModel, so the factory receives a builder that has
        // already been populated.
        greetingCardSlidesConnectionBuilder.fillFromModel();
        return GraphQLModelHelper.createFlatModel(greetingCardSlidesConnectionBuilder, GraphQLGreetingCardSlidesConnection.class, "GreetingCardSlidesConnection", -1266680934);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGreetingCardSlidesConnection graphQLGreetingCardSlidesConnection;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGreetingCardSlidesConnection = this;
        } else {
            graphQLGreetingCardSlidesConnection = null;
        }
        // Same steps as getFlatModel; only the final factory differs, so both forms are built from
        // identical builder input.
        GraphQLModelHelper greetingCardSlidesConnectionBuilder = new GreetingCardSlidesConnectionBuilder(graphQLGreetingCardSlidesConnection);
        greetingCardSlidesConnectionBuilder.fillFromModel();
        return GraphQLModelHelper.createTreeModel(greetingCardSlidesConnectionBuilder, GraphQLGreetingCardSlidesConnection.class, "GreetingCardSlidesConnection", -1266680934);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must match the name string passed to both factory calls above.
        return "GreetingCardSlidesConnection";
    }
}
