/*
 * Model class for the OnlineEventSetup type. Each copy method makes a helper, reads one enum field
 * from this instance and writes it back under the same key, calls completeFields, and then asks
 * GraphQLModelHelper for a plain or tree copy with the class, the name and tag 852718513.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOnlineEventSetupHelper;

import com.facebook.graphql.enums.GraphQLOnlineEventSetupType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 852718513)
@GeneratedGraphQL
public final class GraphQLOnlineEventSetup extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOnlineEventSetup(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OnlineEventSetup";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    GraphQLModelHelper helper = new GraphQLOnlineEventSetupHelper(isValidGraphServicesJNIModel() ? this : null);
    // getEnumField takes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default argument, and its result
    // is cast to GraphQLOnlineEventSetupType; the read and the write both use key 3575610.
    helper.setEnumField((GraphQLOnlineEventSetupType) getEnumField(GraphQLOnlineEventSetupType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610), 3575610);
    // completeFields runs only after the enum has been set on the helper.
    helper.completeFields();
    return GraphQLModelHelper.buildCopy(helper, GraphQLOnlineEventSetup.class, "OnlineEventSetup", 852718513);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    GraphQLModelHelper helper = new GraphQLOnlineEventSetupHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.setEnumField((GraphQLOnlineEventSetupType) getEnumField(GraphQLOnlineEventSetupType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610), 3575610);
    helper.completeFields();
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLOnlineEventSetup.class, "OnlineEventSetup", 852718513);}
}
