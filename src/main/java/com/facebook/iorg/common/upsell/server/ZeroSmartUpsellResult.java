package com.facebook.iorg.common.upsell.server;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** The smart upsell screen's texts and buttons, in the order they are shown. */
public class ZeroSmartUpsellResult implements Serializable {
  @Nullable public String title;
  @Nullable public String description;
  @Nullable public String footer;
  public boolean bodyTextStatic;
  public List<ZeroSmartUpsellButton> buttons = new ArrayList<>();
}
