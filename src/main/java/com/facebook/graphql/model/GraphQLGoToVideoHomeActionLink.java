/*
 * Copies a "go to video home" action link model. Both copy methods construct a
 * GoToVideoHomeActionLinkModelCopier from this, or from null when isValidGraphServicesJNIModel()
 * is false, and call prepare(). They then pass the copier to GraphQLModelHelper with the class,
 * the name "GoToVideoHomeActionLink" and the @ModelIdentity tag. Only the choice of tree or
 * non-tree helper separates them.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GoToVideoHomeActionLinkModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -616752666)
public final class GraphQLGoToVideoHomeActionLink extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes typeTag and the nullable fieldKeys to the base constructor.
     */
    @DoNotStrip
    public GraphQLGoToVideoHomeActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGoToVideoHomeActionLink graphQLGoToVideoHomeActionLink;
        // An invalid JNI model is not used as the copier's source; null goes in its place.
        if (isValidGraphServicesJNIModel()) {
            graphQLGoToVideoHomeActionLink = this;
        } else {
            graphQLGoToVideoHomeActionLink = null;
        }
        GoToVideoHomeActionLinkModelCopier goToVideoHomeActionLinkModelCopier = new GoToVideoHomeActionLinkModelCopier(graphQLGoToVideoHomeActionLink);
        goToVideoHomeActionLinkModelCopier.prepare();
        // The literal and tag must be kept equal to getTypeName and the @ModelIdentity annotation.
        return GraphQLModelHelper.copyWithTreeOf(goToVideoHomeActionLinkModelCopier, GraphQLGoToVideoHomeActionLink.class, "GoToVideoHomeActionLink", -616752666);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGoToVideoHomeActionLink graphQLGoToVideoHomeActionLink;
        if (isValidGraphServicesJNIModel()) {
            graphQLGoToVideoHomeActionLink = this;
        } else {
            graphQLGoToVideoHomeActionLink = null;
        }
        GoToVideoHomeActionLinkModelCopier goToVideoHomeActionLinkModelCopier = new GoToVideoHomeActionLinkModelCopier(graphQLGoToVideoHomeActionLink);
        // Prepared before the non-tree helper receives it, matching the order in copyWithTree.
        goToVideoHomeActionLinkModelCopier.prepare();
        return GraphQLModelHelper.copyWithoutTreeOf(goToVideoHomeActionLinkModelCopier, GraphQLGoToVideoHomeActionLink.class, "GoToVideoHomeActionLink", -616752666);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GoToVideoHomeActionLink";
    }
}
