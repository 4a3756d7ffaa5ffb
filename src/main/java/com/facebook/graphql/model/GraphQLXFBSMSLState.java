/*
 * Wraps one record type as a model with immutable and mutable conversions. Each conversion builds
 * an SMSLStateTree, given this object or null depending on isValidGraphServicesJNIModel(). It
 * copies one enum field, keyed 109757585, onto the tree through the tree's own setEnumField. It
 * adds one further field, keyed 1717754021, through GraphQLModelHelper.addField. The finished tree
 * then goes to immutableFrom or mutableFrom with the class, the type name and the tag -677119113
 * from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SMSLStateTree;

import com.facebook.graphql.enums.GraphQLXFBTPSPromotionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -677119113)
public final class GraphQLXFBSMSLState extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes typeTag and the nullable fieldKeys unchanged to the base class.
     */
    @DoNotStrip
    public GraphQLXFBSMSLState(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLXFBSMSLState graphQLXFBSMSLState;
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBSMSLState = this;
        } else {
            graphQLXFBSMSLState = null;
        }
        // The variable is typed as GraphQLModelHelper, which compiles only because SMSLStateTree
        // is a subtype of it. The next line can then call setEnumField on this instance rather
        // than through a static helper.
        GraphQLModelHelper sMSLStateTree = new SMSLStateTree(graphQLXFBSMSLState);
        // The enum is read from this under key 109757585, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // passed in, and written to the tree under the same key. The cast requires the value to be
        // a GraphQLXFBTPSPromotionType, or a ClassCastException is thrown.
        sMSLStateTree.setEnumField((GraphQLXFBTPSPromotionType) getEnumField(GraphQLXFBTPSPromotionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 109757585), 109757585);
        GraphQLModelHelper.addField(sMSLStateTree, this, 1717754021);
        return GraphQLModelHelper.immutableFrom(sMSLStateTree, GraphQLXFBSMSLState.class, "XFBSMSLState", -677119113);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBSMSLState";
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLXFBSMSLState graphQLXFBSMSLState;
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBSMSLState = this;
        } else {
            graphQLXFBSMSLState = null;
        }
        GraphQLModelHelper sMSLStateTree = new SMSLStateTree(graphQLXFBSMSLState);
        // Same enum read and write as in toImmutableModel; keep both keys equal here too.
        sMSLStateTree.setEnumField((GraphQLXFBTPSPromotionType) getEnumField(GraphQLXFBTPSPromotionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 109757585), 109757585);
        GraphQLModelHelper.addField(sMSLStateTree, this, 1717754021);
        return GraphQLModelHelper.mutableFrom(sMSLStateTree, GraphQLXFBSMSLState.class, "XFBSMSLState", -677119113);
    }
}
