package modelsupport;

import com.facebook.graphql.model.GraphQLEventAdminSetting;

import javax.annotation.Nullable;

public final class EventAdminSettingTreeNode extends GraphQLModelHelper {
  public EventAdminSettingTreeNode(@Nullable GraphQLEventAdminSetting model) {
    super(model, GraphQLEventAdminSetting.class);
  }
}
