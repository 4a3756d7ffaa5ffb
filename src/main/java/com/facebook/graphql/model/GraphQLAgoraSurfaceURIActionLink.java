/*
 * Holds a GraphQL model type with a fixed name and supports rebuilding it as either a tree model
 * or a flat model. Rebuilding constructs the type's helper, calls prepare, and then delegates
 * construction to GraphQLModelHelper, passing the class, name and tag.
 */
package com.facebook.graphql.model;

import X.AgoraSurfaceURIActionLinkHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1860514424)
public final class GraphQLAgoraSurfaceURIActionLink extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards the tag and the optional field-key array to BaseModelWithTree unchanged.
     */
    @DoNotStrip
    public GraphQLAgoraSurfaceURIActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AgoraSurfaceURIActionLink";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // this is passed to the helper only if isValidGraphServicesJNIModel returns true, and null
        // is passed otherwise.
        AgoraSurfaceURIActionLinkHelper agoraSurfaceURIActionLinkHelper = new AgoraSurfaceURIActionLinkHelper(!isValidGraphServicesJNIModel() ? null : this);
        agoraSurfaceURIActionLinkHelper.prepare();
        // The tag argument repeats the @ModelIdentity value declared on the class.
        return GraphQLModelHelper.buildModel(agoraSurfaceURIActionLinkHelper, GraphQLAgoraSurfaceURIActionLink.class, "AgoraSurfaceURIActionLink", -1860514424);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        AgoraSurfaceURIActionLinkHelper agoraSurfaceURIActionLinkHelper = new AgoraSurfaceURIActionLinkHelper(!isValidGraphServicesJNIModel() ? null : this);
        agoraSurfaceURIActionLinkHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(agoraSurfaceURIActionLinkHelper, GraphQLAgoraSurfaceURIActionLink.class, "AgoraSurfaceURIActionLink", -1860514424);
    }
}
