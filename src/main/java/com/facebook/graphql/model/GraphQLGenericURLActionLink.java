/*
 * Copies a generic URL action link model. copyWithTree and copyWithoutTree each create a
 * GenericURLActionLinkModelCopier and call prepare(). Each then hands the copier to
 * GraphQLModelHelper with this class, the fixed name "GenericURLActionLink" and the tag from
 * @ModelIdentity. getTypeName returns that same literal.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GenericURLActionLinkModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1153861350)
public final class GraphQLGenericURLActionLink extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards typeTag and the possibly null fieldKeys to the base class without checks.
     */
    @DoNotStrip
    public GraphQLGenericURLActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGenericURLActionLink graphQLGenericURLActionLink;
        // A model that fails isValidGraphServicesJNIModel() is not given to the copier; null is
        // passed in its place.
        if (isValidGraphServicesJNIModel()) {
            graphQLGenericURLActionLink = this;
        } else {
            graphQLGenericURLActionLink = null;
        }
        GenericURLActionLinkModelCopier genericURLActionLinkModelCopier = new GenericURLActionLinkModelCopier(graphQLGenericURLActionLink);
        genericURLActionLinkModelCopier.prepare();
        // Tree variant. Keep the literal and tag equal to getTypeName and @ModelIdentity, or the
        // copy's reported identity and the annotation will differ.
        return GraphQLModelHelper.copyWithTreeOf(genericURLActionLinkModelCopier, GraphQLGenericURLActionLink.class, "GenericURLActionLink", -1153861350);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGenericURLActionLink graphQLGenericURLActionLink;
        if (isValidGraphServicesJNIModel()) {
            graphQLGenericURLActionLink = this;
        } else {
            graphQLGenericURLActionLink = null;
        }
        GenericURLActionLinkModelCopier genericURLActionLinkModelCopier = new GenericURLActionLinkModelCopier(graphQLGenericURLActionLink);
        // prepare() is called here as well, in the same order as in copyWithTree, before the
        // non-tree helper receives the copier.
        genericURLActionLinkModelCopier.prepare();
        return GraphQLModelHelper.copyWithoutTreeOf(genericURLActionLinkModelCopier, GraphQLGenericURLActionLink.class, "GenericURLActionLink", -1153861350);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GenericURLActionLink";
    }
}
