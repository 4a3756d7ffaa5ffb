/*
 * Models the PageAdminEventActionLink GraphQL type and copies it with a
 * PageAdminEventActionLinkCopier. Both copy methods build the copier from this, or from null when
 * isValidGraphServicesJNIModel() is false, and call prepareCopy. They then pass the copier to
 * GraphQLModelHelper.flattenCopy or treeCopy with this class, the name and the @ModelIdentity tag
 * -352891429.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PageAdminEventActionLinkCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -352891429)
public final class GraphQLPageAdminEventActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPageAdminEventActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        GraphQLPageAdminEventActionLink graphQLPageAdminEventActionLink = !isValidGraphServicesJNIModel() ? null : this;
        // The copier is held as a GraphQLModelHelper, so only members of that type, such as
        // prepareCopy, are called on it here.
        GraphQLModelHelper pageAdminEventActionLinkCopier = new PageAdminEventActionLinkCopier(graphQLPageAdminEventActionLink);
        pageAdminEventActionLinkCopier.prepareCopy();
        return GraphQLModelHelper.flattenCopy(pageAdminEventActionLinkCopier, GraphQLPageAdminEventActionLink.class, "PageAdminEventActionLink", -352891429);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPageAdminEventActionLink graphQLPageAdminEventActionLink = !isValidGraphServicesJNIModel() ? null : this;
        // The tree path differs from the flattened one only in the final helper call; the copier
        // setup is the same.
        GraphQLModelHelper pageAdminEventActionLinkCopier = new PageAdminEventActionLinkCopier(graphQLPageAdminEventActionLink);
        pageAdminEventActionLinkCopier.prepareCopy();
        return GraphQLModelHelper.treeCopy(pageAdminEventActionLinkCopier, GraphQLPageAdminEventActionLink.class, "PageAdminEventActionLink", -352891429);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageAdminEventActionLink";
    }
}
