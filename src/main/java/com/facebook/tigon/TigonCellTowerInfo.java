package com.facebook.tigon;

import java.util.Map;

public class TigonCellTowerInfo {
  public final Map<String, String> cellTowerInfo;

  public TigonCellTowerInfo(Map<String, String> cellTowerInfo) {
    this.cellTowerInfo = cellTowerInfo;
  }
}
