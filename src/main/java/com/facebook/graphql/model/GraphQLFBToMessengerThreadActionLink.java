/*
 * Defines the generated FBToMessengerThreadActionLink model, which has no fields of its own. Each
 * copy seeds an FBToMessengerThreadFlattener with this instance when isValidGraphServicesJNIModel
 * returns true, or with null otherwise. It calls finishBuild and asks GraphQLModelHelper for a
 * frozen or mutable instance. The instance is built under the name from getTypeName and the tag
 * from ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FBToMessengerThreadFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -371319207)
@GeneratedGraphQL
public final class GraphQLFBToMessengerThreadActionLink extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip protects this constructor. The tag and nullable field key array go to
     * BaseModelWithTree unchanged.
     */
    @DoNotStrip
    public GraphQLFBToMessengerThreadActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FBToMessengerThreadActionLink";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLFBToMessengerThreadActionLink graphQLFBToMessengerThreadActionLink;
        // Only a model that passes this check becomes the flattener's source; otherwise the source
        // is null.
        if (isValidGraphServicesJNIModel()) {
            graphQLFBToMessengerThreadActionLink = this;
        } else {
            graphQLFBToMessengerThreadActionLink = null;
        }
        GraphQLModelHelper fBToMessengerThreadFlattener = new FBToMessengerThreadFlattener(graphQLFBToMessengerThreadActionLink);
        // No add calls precede finishBuild for this type; new fields would need adding before it.
        fBToMessengerThreadFlattener.finishBuild();
        // Keep this tag equal to the ModelIdentity typeTag and this name equal to getTypeName.
        return GraphQLModelHelper.buildFrozen(fBToMessengerThreadFlattener, GraphQLFBToMessengerThreadActionLink.class, "FBToMessengerThreadActionLink", -371319207);
    }

    /**
     * Performs the same steps as toFrozenCopy and ends with buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLFBToMessengerThreadActionLink graphQLFBToMessengerThreadActionLink;
        if (isValidGraphServicesJNIModel()) {
            graphQLFBToMessengerThreadActionLink = this;
        } else {
            graphQLFBToMessengerThreadActionLink = null;
        }
        GraphQLModelHelper fBToMessengerThreadFlattener = new FBToMessengerThreadFlattener(graphQLFBToMessengerThreadActionLink);
        fBToMessengerThreadFlattener.finishBuild();
        return GraphQLModelHelper.buildMutable(fBToMessengerThreadFlattener, GraphQLFBToMessengerThreadActionLink.class, "FBToMessengerThreadActionLink", -371319207);
    }
}
