package com.dalnera.common.garvoria.data;

import java.util.Map;

/**
 * A variable a screen declares: its id, name, the data module that holds it ("gs", "ls") and its
 * manifest data.
 */
public class GarvoriaVariableDefinition {
  private final String id;
  private final String name;
  private final String type;
  private final Map<String, Object> data;

  public GarvoriaVariableDefinition(String id, String name, String type, Map<String, Object> data) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.data = data;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  public Map<String, Object> getData() {
    return data;
  }
}
