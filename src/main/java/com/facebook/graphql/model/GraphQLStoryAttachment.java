/*
 * Story attachment model that rebuilds itself as a flattened or tree-backed copy through
 * StoryAttachmentBuilder.create and keeps a lazily created ActiveNowStatusDetails in cachedTree.
 * After each build, the builder's statusDetails is stored on the new instance. The copy then
 * reuses it rather than making a fresh one in getTree. Equality and hashing both key on one string
 * field, so the two methods must change together.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.GraphQLModel;
import X.StoryAttachmentBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 23431254)
public final class GraphQLStoryAttachment extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {

    /**
     * Null until getTree or a conversion method sets it; if a conversion stores a null
     * statusDetails here, getTree still creates one on first use.
     */
    @Nullable
    public ActiveNowStatusDetails cachedTree = null;

    @DoNotStrip
    public GraphQLStoryAttachment(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        StoryAttachmentBuilder create = StoryAttachmentBuilder.create(this);
        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) create.buildFlattened(GraphQLStoryAttachment.class, "StoryAttachment", 23431254);
        // The cast relies on buildFlattened producing the class passed to it; the name literal is
        // the same one getTypeName returns.
        graphQLStoryAttachment.cachedTree = create.statusDetails;
        return graphQLStoryAttachment;
    }

    @Override
    public final BaseModelWithTree withTree() {
        StoryAttachmentBuilder create = StoryAttachmentBuilder.create(this);
        // Mirrors withFlattenedTree; only buildTree replaces buildFlattened.
        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) create.buildTree(GraphQLStoryAttachment.class, "StoryAttachment", 23431254);
        graphQLStoryAttachment.cachedTree = create.statusDetails;
        return graphQLStoryAttachment;
    }

    @Override
    public final ActiveNowStatusDetails getTree() {
        // Created lazily on first access.
        ActiveNowStatusDetails activeNowStatusDetails = this.cachedTree;
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.cachedTree = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }

    /**
     * Worked cases: this with "k" and other with "k" are equal; this with "k" and other with null
     * are not; this with null equals only itself. The instanceof test also turns away a null
     * argument.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof GraphQLStoryAttachment) {
            // The base type is enough here because only getStringField is read from the other
            // object.
            BaseModelWithTree baseModelWithTree = (BaseModelWithTree) obj;
            if (this == baseModelWithTree) {
                isEqual = true;
            } else {
                // Attachments compare by this string field when it is present.
                String stringField = getStringField(-1384375507);
                if (stringField != null) {
                    return Objects.equal(stringField, baseModelWithTree.getStringField(-1384375507));
                }
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Hash follows the string field used by equals, falling back to identity when it is null.
        String stringField = getStringField(-1384375507);
        return stringField != null ? stringField.hashCode() : System.identityHashCode(this);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryAttachment";
    }
}
