/*
 * Models the PageAdminOpenPagesFeedActionLink GraphQL type. Both copy methods create a
 * PageAdminOpenPagesFeedActionLinkCopier, passing this for a model that passes
 * isValidGraphServicesJNIModel() and null otherwise, and call prepareCopy on it. They then give it
 * to GraphQLModelHelper.flattenCopy or treeCopy along with this class, the name and the
 * @ModelIdentity tag 864121584.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PageAdminOpenPagesFeedActionLinkCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 864121584)
public final class GraphQLPageAdminOpenPagesFeedActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPageAdminOpenPagesFeedActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        // The test is repeated in each copy method; neither method keeps its result.
        GraphQLPageAdminOpenPagesFeedActionLink graphQLPageAdminOpenPagesFeedActionLink = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper pageAdminOpenPagesFeedActionLinkCopier = new PageAdminOpenPagesFeedActionLinkCopier(graphQLPageAdminOpenPagesFeedActionLink);
        // prepareCopy is called before the helper call, the same order used by the other
        // prepareCopy-based models here.
        pageAdminOpenPagesFeedActionLinkCopier.prepareCopy();
        return GraphQLModelHelper.flattenCopy(pageAdminOpenPagesFeedActionLinkCopier, GraphQLPageAdminOpenPagesFeedActionLink.class, "PageAdminOpenPagesFeedActionLink", 864121584);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPageAdminOpenPagesFeedActionLink graphQLPageAdminOpenPagesFeedActionLink = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper pageAdminOpenPagesFeedActionLinkCopier = new PageAdminOpenPagesFeedActionLinkCopier(graphQLPageAdminOpenPagesFeedActionLink);
        pageAdminOpenPagesFeedActionLinkCopier.prepareCopy();
        return GraphQLModelHelper.treeCopy(pageAdminOpenPagesFeedActionLinkCopier, GraphQLPageAdminOpenPagesFeedActionLink.class, "PageAdminOpenPagesFeedActionLink", 864121584);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A fixed literal that also serves as the type name argument in both copy calls.
        return "PageAdminOpenPagesFeedActionLink";
    }
}
