/*
 * Converts a VideoMutedSegment model into a tree or flat model. Each converter creates a
 * MutedSegmentBuilder from this, or from null when isValidGraphServicesJNIModel() is false. It
 * copies an int field keyed -510524321 and a number field keyed 934616806 from this, then calls
 * buildTree or buildFlat with the tag 857529263. The two converters differ only in that final
 * call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.MutedSegmentBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 857529263)
public final class GraphQLVideoMutedSegment extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoMutedSegment(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoMutedSegment graphQLVideoMutedSegment;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoMutedSegment = this;
        } else {
            graphQLVideoMutedSegment = null;
        }
        MutedSegmentBuilder builder = new MutedSegmentBuilder(graphQLVideoMutedSegment);
        // The int field goes through addIntField and the next one through addNumberField, so each
        // key stays tied to its own add method.
        GraphQLModelHelper.addIntField(builder, this, -510524321);
        GraphQLModelHelper.addNumberField(builder, this, 934616806);
        return GraphQLModelHelper.buildTree(builder, GraphQLVideoMutedSegment.class, "VideoMutedSegment", 857529263);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoMutedSegment graphQLVideoMutedSegment;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoMutedSegment = this;
        } else {
            graphQLVideoMutedSegment = null;
        }
        MutedSegmentBuilder builder = new MutedSegmentBuilder(graphQLVideoMutedSegment);
        // Same two fields, in the same order and with the same keys, as in toTreeModel.
        GraphQLModelHelper.addIntField(builder, this, -510524321);
        GraphQLModelHelper.addNumberField(builder, this, 934616806);
        return GraphQLModelHelper.buildFlat(builder, GraphQLVideoMutedSegment.class, "VideoMutedSegment", 857529263);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Equal to the name given to the helper in both converters.
        return "VideoMutedSegment";
    }
}
