/*
 * Models the PageAdminGuidanceNotifActionLink GraphQL type. makeFlattenedCopy and makeTreeCopy
 * share one setup. A PageAdminGuidanceNotifActionLinkCopier is built from this, or from null for a
 * model that fails isValidGraphServicesJNIModel(), and prepareCopy is called on it. Only the last
 * step differs: GraphQLModelHelper.flattenCopy or treeCopy receives the prepared copier, this
 * class, the name and the @ModelIdentity tag 1586630370.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PageAdminGuidanceNotifActionLinkCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1586630370)
public final class GraphQLPageAdminGuidanceNotifActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPageAdminGuidanceNotifActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        GraphQLPageAdminGuidanceNotifActionLink graphQLPageAdminGuidanceNotifActionLink = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper pageAdminGuidanceNotifActionLinkCopier = new PageAdminGuidanceNotifActionLinkCopier(graphQLPageAdminGuidanceNotifActionLink);
        // Called before flattenCopy, so the helper gets the copier only after preparation; keep
        // this step order the same in both copy methods.
        pageAdminGuidanceNotifActionLinkCopier.prepareCopy();
        return GraphQLModelHelper.flattenCopy(pageAdminGuidanceNotifActionLinkCopier, GraphQLPageAdminGuidanceNotifActionLink.class, "PageAdminGuidanceNotifActionLink", 1586630370);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPageAdminGuidanceNotifActionLink graphQLPageAdminGuidanceNotifActionLink = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper pageAdminGuidanceNotifActionLinkCopier = new PageAdminGuidanceNotifActionLinkCopier(graphQLPageAdminGuidanceNotifActionLink);
        pageAdminGuidanceNotifActionLinkCopier.prepareCopy();
        return GraphQLModelHelper.treeCopy(pageAdminGuidanceNotifActionLinkCopier, GraphQLPageAdminGuidanceNotifActionLink.class, "PageAdminGuidanceNotifActionLink", 1586630370);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns the same literal passed to both copy helpers, whatever
        // isValidGraphServicesJNIModel() reports.
        return "PageAdminGuidanceNotifActionLink";
    }
}
