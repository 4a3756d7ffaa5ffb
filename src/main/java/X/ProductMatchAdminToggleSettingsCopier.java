package X;

import com.facebook.graphql.model.GraphQLProductMatchAdminToggleSettings;

import javax.annotation.Nullable;

public final class ProductMatchAdminToggleSettingsCopier extends GraphQLModelHelper {
  public ProductMatchAdminToggleSettingsCopier(@Nullable GraphQLProductMatchAdminToggleSettings model) {
    super(model, GraphQLProductMatchAdminToggleSettings.class);
  }
}
