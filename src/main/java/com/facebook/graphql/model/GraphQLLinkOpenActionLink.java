/*
 * Defines a generated GraphQL model whose copies start from
 * LinkOpenActionLinkHelper.forModel(this). This class makes no validity check and calls no
 * initialize step. The helper's result goes straight to GraphQLModelHelper's snapshot or
 * no-snapshot build, together with the class, the fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LinkOpenActionLinkHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 578088555)
public final class GraphQLLinkOpenActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLinkOpenActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        return GraphQLModelHelper.buildWithSnapshot(LinkOpenActionLinkHelper.forModel(this), GraphQLLinkOpenActionLink.class, "LinkOpenActionLink", 578088555);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        // Differs from copyWithSnapshot only in calling buildWithoutSnapshot.
        return GraphQLModelHelper.buildWithoutSnapshot(LinkOpenActionLinkHelper.forModel(this), GraphQLLinkOpenActionLink.class, "LinkOpenActionLink", 578088555);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The constant here matches the name string passed in both copy calls above.
        return "LinkOpenActionLink";
    }
}
