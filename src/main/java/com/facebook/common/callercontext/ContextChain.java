package com.facebook.common.callercontext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;

public class ContextChain {
  public final String name;
  @Nullable public final Map<String, String> extraData;
  private final String type;
  @Nullable private final ContextChain parent;

  public ContextChain(String type, String name, @Nullable ContextChain parent) {
    this(type, name, null, parent);
  }

  /** A link given as one "type:name" tag; a tag without ':' is both its type and its name. */
  public ContextChain(String tag, @Nullable ContextChain parent) {
    this(tag.indexOf(':') > 0 ? tag.substring(0, tag.indexOf(':')) : tag, tag.substring(tag.indexOf(':') + 1), parent);
  }

  public ContextChain(String type, String name, @Nullable Map<String, String> extraData, @Nullable ContextChain parent) {
    this.type = type;
    this.name = name;
    this.extraData = extraData;
    this.parent = parent;
  }

  public ContextChain getRootContextChain() {
    return parent == null ? this : parent.getRootContextChain();
  }

  @Nullable
  public String getStringExtra(String key) {
    if (extraData != null && extraData.containsKey(key)) {
      return extraData.get(key);
    }
    return parent == null ? null : parent.getStringExtra(key);
  }

  public String[] getLinks() {
    List<String> links = new ArrayList<>();
    for (ContextChain c = this; c != null; c = c.parent) {
      links.add(0, c.type + ":" + c.name);
    }
    return links.toArray(new String[0]);
  }

  @Override
  public String toString() {
    return String.join("/", getLinks());
  }
}
