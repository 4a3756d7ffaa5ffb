/*
 * Wraps a LeadGenErrorNode GraphQL record and rebuilds it as a tree model. Each conversion creates
 * a builder over this object, or over null when it is not a valid GraphServices JNI model. It then
 * copies one field by key and one enum field of type GraphQLLeadGenInfoFieldInputType, calls
 * finishFields, and hands the builder to GraphQLModelHelper. Both methods run the same sequence
 * and differ only in requesting a tree model or a copy.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenErrorNodeTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1313093494)
public final class GraphQLLeadGenErrorNode extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenErrorNode(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The base becomes null unless isValidGraphServicesJNIModel holds; the copies below read
        // from this either way.
        GraphQLLeadGenErrorNode baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        GraphQLModelHelper leadGenErrorNodeTreeBuilder = new LeadGenErrorNodeTreeBuilder(baseModel);
        GraphQLModelHelper.copyField(leadGenErrorNodeTreeBuilder, this, 1636184324);
        // The enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as getEnumField's default,
        // cast to GraphQLLeadGenInfoFieldInputType, and written back under the same key 1386692239
        // it was read from.
        leadGenErrorNodeTreeBuilder.setEnumField((GraphQLLeadGenInfoFieldInputType) getEnumField(GraphQLLeadGenInfoFieldInputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1386692239), 1386692239);
        // Both field copies come before finishFields, and any new field copy should also go above
        // this call.
        leadGenErrorNodeTreeBuilder.finishFields();
        return GraphQLModelHelper.buildTreeModel(leadGenErrorNodeTreeBuilder, GraphQLLeadGenErrorNode.class, "LeadGenErrorNode", 1313093494);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        GraphQLLeadGenErrorNode baseModel = this;
        if (!isValidGraphServicesJNIModel()) {
            baseModel = null;
        }
        GraphQLModelHelper leadGenErrorNodeTreeBuilder = new LeadGenErrorNodeTreeBuilder(baseModel);
        GraphQLModelHelper.copyField(leadGenErrorNodeTreeBuilder, this, 1636184324);
        leadGenErrorNodeTreeBuilder.setEnumField((GraphQLLeadGenInfoFieldInputType) getEnumField(GraphQLLeadGenInfoFieldInputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1386692239), 1386692239);
        leadGenErrorNodeTreeBuilder.finishFields();
        // The copy variant repeats the same copies and enum default, so keep the two methods in
        // step.
        return GraphQLModelHelper.buildTreeModelCopy(leadGenErrorNodeTreeBuilder, GraphQLLeadGenErrorNode.class, "LeadGenErrorNode", 1313093494);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenErrorNode";
    }
}
