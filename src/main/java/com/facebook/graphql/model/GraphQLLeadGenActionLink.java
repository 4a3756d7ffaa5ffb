/*
 * Wraps the LeadGenActionLink GraphQL type as a tree-backed model that can produce deep (tree) and
 * flat copies of itself. Both copy methods follow the same three steps: build a
 * LeadGenActionLinkHelper, call prepareTreeCopy on it, and pass it to GraphQLModelHelper with this
 * class, the literal type name and the typeTag from the class annotation. No individual fields are
 * copied here.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenActionLinkHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -380339784)
public final class GraphQLLeadGenActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The helper gets this only when isValidGraphServicesJNIModel() is true; otherwise it is
        // built with null.
        GraphQLModelHelper graphQLModelHelper = new LeadGenActionLinkHelper(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.prepareTreeCopy();
        // The final argument repeats the @ModelIdentity typeTag, and getFlatCopy repeats it too,
        // so all three must stay equal.
        return GraphQLModelHelper.buildTreeCopy(graphQLModelHelper, GraphQLLeadGenActionLink.class, "LeadGenActionLink", -380339784);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        GraphQLModelHelper graphQLModelHelper = new LeadGenActionLinkHelper(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.prepareTreeCopy();
        return GraphQLModelHelper.buildFlatCopy(graphQLModelHelper, GraphQLLeadGenActionLink.class, "LeadGenActionLink", -380339784);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name is a constant here, and getTreeCopy and getFlatCopy pass the same literal.
        return "LeadGenActionLink";
    }
}
