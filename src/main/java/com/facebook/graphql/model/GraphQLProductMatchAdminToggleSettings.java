/*
 * Copies product match admin toggle settings, made up of one plain field and one
 * GraphQLProductMatchAdminToggleStatus enum field. Each conversion method seeds a copier with this
 * model when isValidGraphServicesJNIModel() is true and with null otherwise. It adds the plain
 * field, reads the enum value from this model and writes it into the copier. Finally it calls
 * finishCopy and builds an instance named "ProductMatchAdminToggleSettings" with the tag
 * 1831335448.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductMatchAdminToggleSettingsCopier;

import com.facebook.graphql.enums.GraphQLProductMatchAdminToggleStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1831335448)
public final class GraphQLProductMatchAdminToggleSettings extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLProductMatchAdminToggleSettings(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    GraphQLModelHelper builder = new ProductMatchAdminToggleSettingsCopier(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.addField(builder, this, 563672790);
    // The enum is read and written under the same key, -1880528067, with
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed to getEnumField as the first argument. Both keys
    // must change together.
    builder.setEnumField((GraphQLProductMatchAdminToggleStatus) getEnumField(GraphQLProductMatchAdminToggleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1880528067), -1880528067);
    // finishCopy follows both field steps, after the last value has been set on the copier.
    builder.finishCopy();
    return GraphQLModelHelper.buildImmutable(builder, GraphQLProductMatchAdminToggleSettings.class, "ProductMatchAdminToggleSettings", 1831335448);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    GraphQLModelHelper builder = new ProductMatchAdminToggleSettingsCopier(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.addField(builder, this, 563672790);
    // Must match the enum step in getImmutableModel, using the same constant and the same key on
    // both the read and the write.
    builder.setEnumField((GraphQLProductMatchAdminToggleStatus) getEnumField(GraphQLProductMatchAdminToggleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1880528067), -1880528067);
    builder.finishCopy();
    return GraphQLModelHelper.buildMutable(builder, GraphQLProductMatchAdminToggleSettings.class, "ProductMatchAdminToggleSettings", 1831335448);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ProductMatchAdminToggleSettings";
  }
}
