package com.dalnera.common.garvoria.component;

import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.rendercore.RenderResultFuture;
import com.facebook.rendercore.simplelist.ListItem;

/** A collection child: its model, keyed by the model's unique id, and its render result future. */
public class GarvoriaModelListItem extends ListItem<GarvoriaModel> {
  public GarvoriaModelListItem(GarvoriaModel model, RenderResultFuture future) {
    super(model, future);
  }

  @Override
  public long getId() {
    return node.getUniqueId();
  }
}
