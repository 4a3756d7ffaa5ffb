/*
 * Converts a VideoProtocolProps model into a tree or flat model. Each converter creates a
 * ProtocolPropsBuilder from this, or from null when isValidGraphServicesJNIModel() is false. It
 * copies two boolean fields, keyed 1385454512 and 1769298128, and one enum field keyed -515410099
 * from this. It then calls buildTree or buildFlat with the tag 91846172.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.ProtocolPropsBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 91846172)
public final class GraphQLVideoProtocolProps extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoProtocolProps(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoProtocolProps graphQLVideoProtocolProps;
        // A failed check leaves the builder without a source, but the three field reads below
        // still use this.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoProtocolProps = this;
        } else {
            graphQLVideoProtocolProps = null;
        }
        ProtocolPropsBuilder builder = new ProtocolPropsBuilder(graphQLVideoProtocolProps);
        // The two boolean calls differ only in key; swapping their keys would exchange the values
        // the two fields receive.
        GraphQLModelHelper.addBooleanField(builder, this, 1385454512);
        GraphQLModelHelper.addBooleanField(builder, this, 1769298128);
        // The enum field goes through its own add method, distinct from the boolean ones above.
        GraphQLModelHelper.addEnumField(builder, this, -515410099);
        return GraphQLModelHelper.buildTree(builder, GraphQLVideoProtocolProps.class, "VideoProtocolProps", 91846172);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoProtocolProps graphQLVideoProtocolProps;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoProtocolProps = this;
        } else {
            graphQLVideoProtocolProps = null;
        }
        ProtocolPropsBuilder builder = new ProtocolPropsBuilder(graphQLVideoProtocolProps);
        // Same three fields, in the same order, as toTreeModel.
        GraphQLModelHelper.addBooleanField(builder, this, 1385454512);
        GraphQLModelHelper.addBooleanField(builder, this, 1769298128);
        GraphQLModelHelper.addEnumField(builder, this, -515410099);
        return GraphQLModelHelper.buildFlat(builder, GraphQLVideoProtocolProps.class, "VideoProtocolProps", 91846172);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as the name in both build calls.
        return "VideoProtocolProps";
    }
}
