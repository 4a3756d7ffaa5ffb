/*
 * Wraps the LeadGenCreativesHeaderData GraphQL type as a tree-backed model whose copies carry a
 * nested model field and a string field. Each copy method builds a helper, copies a
 * GraphQLPhoto-typed field (key 106642994, tag -1069722697) and a string field (key -1548283250),
 * then builds the tree or flat copy under the typeTag 24072759. The field steps are the same in
 * both methods; only the final builder differs.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesHeaderDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 24072759)
public final class GraphQLLeadGenCreativesHeaderData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesHeaderData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // Only a valid Graph Services JNI model is handed to the helper; otherwise it gets null.
        LeadGenCreativesHeaderDataHelper leadGenCreativesHeaderDataHelper = new LeadGenCreativesHeaderDataHelper(isValidGraphServicesJNIModel() ? this : null);
        // The nested field is copied as a model of class GraphQLPhoto, not as a raw value, and its
        // tag -1069722697 goes with it.
        GraphQLModelHelper.copyModelField(leadGenCreativesHeaderDataHelper, this, GraphQLPhoto.class, 106642994, -1069722697);
        // The string field is copied through its own string-specific call, separate from the model
        // copy above.
        GraphQLModelHelper.copyStringField(leadGenCreativesHeaderDataHelper, this, -1548283250);
        // Both copies are done before this build, so both fields are in the result.
        return GraphQLModelHelper.buildTreeCopy(leadGenCreativesHeaderDataHelper, GraphQLLeadGenCreativesHeaderData.class, "LeadGenCreativesHeaderData", 24072759);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        LeadGenCreativesHeaderDataHelper leadGenCreativesHeaderDataHelper = new LeadGenCreativesHeaderDataHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyModelField(leadGenCreativesHeaderDataHelper, this, GraphQLPhoto.class, 106642994, -1069722697);
        GraphQLModelHelper.copyStringField(leadGenCreativesHeaderDataHelper, this, -1548283250);
        return GraphQLModelHelper.buildFlatCopy(leadGenCreativesHeaderDataHelper, GraphQLLeadGenCreativesHeaderData.class, "LeadGenCreativesHeaderData", 24072759);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesHeaderData";
    }
}
