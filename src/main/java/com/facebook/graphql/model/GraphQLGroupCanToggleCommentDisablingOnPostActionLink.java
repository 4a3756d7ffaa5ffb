/*
 * Model object for the GroupCanToggleCommentDisablingOnPostActionLink type that can rebuild itself
 * in flat or tree form. Each conversion constructs a
 * GroupCanToggleCommentDisablingOnPostActionLinkBuilder around this, or around null when
 * isValidGraphServicesJNIModel() is false. It runs fillFromModel() and passes the builder to the
 * matching GraphQLModelHelper factory, with the class, the name
 * "GroupCanToggleCommentDisablingOnPostActionLink" and the tag 589360209 from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupCanToggleCommentDisablingOnPostActionLinkBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 589360209)
public final class GraphQLGroupCanToggleCommentDisablingOnPostActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupCanToggleCommentDisablingOnPostActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Holds this only when isValidGraphServicesJNIModel() is true; otherwise null is handed to
        // the builder.
        GraphQLGroupCanToggleCommentDisablingOnPostActionLink graphQLGroupCanToggleCommentDisablingOnPostActionLink;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupCanToggleCommentDisablingOnPostActionLink = this;
        } else {
            graphQLGroupCanToggleCommentDisablingOnPostActionLink = null;
        }
        GraphQLModelHelper groupCanToggleCommentDisablingOnPostActionLinkBuilder = new GroupCanToggleCommentDisablingOnPostActionLinkBuilder(graphQLGroupCanToggleCommentDisablingOnPostActionLink);
        // Fills the builder first; createFlatModel is called only once it is populated.
        groupCanToggleCommentDisablingOnPostActionLinkBuilder.fillFromModel();
        // The class, the name string and the tag given here must match the ones in getTreeModel,
        // @ModelIdentity and getTypeName.
        return GraphQLModelHelper.createFlatModel(groupCanToggleCommentDisablingOnPostActionLinkBuilder, GraphQLGroupCanToggleCommentDisablingOnPostActionLink.class, "GroupCanToggleCommentDisablingOnPostActionLink", 589360209);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGroupCanToggleCommentDisablingOnPostActionLink graphQLGroupCanToggleCommentDisablingOnPostActionLink;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupCanToggleCommentDisablingOnPostActionLink = this;
        } else {
            graphQLGroupCanToggleCommentDisablingOnPostActionLink = null;
        }
        // Builder construction and filling are the same as in getFlatModel, so only the factory
        // decides between the flat and tree result.
        GraphQLModelHelper groupCanToggleCommentDisablingOnPostActionLinkBuilder = new GroupCanToggleCommentDisablingOnPostActionLinkBuilder(graphQLGroupCanToggleCommentDisablingOnPostActionLink);
        groupCanToggleCommentDisablingOnPostActionLinkBuilder.fillFromModel();
        return GraphQLModelHelper.createTreeModel(groupCanToggleCommentDisablingOnPostActionLinkBuilder, GraphQLGroupCanToggleCommentDisablingOnPostActionLink.class, "GroupCanToggleCommentDisablingOnPostActionLink", 589360209);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Equal to the name passed to both factory calls.
        return "GroupCanToggleCommentDisablingOnPostActionLink";
    }
}
