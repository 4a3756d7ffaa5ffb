package com.lorletix.fitnessdata;

import com.facebook.proguard.annotations.DoNotStripAny;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The values FitnessData passes to and from its native database. The read results are built by
 * the native side as named values, which go to JS as they are.
 */
@DoNotStripAny
public final class FitnessDataTypes {
  private FitnessDataTypes() {}

  public interface Mappable {
    Map<String, Object> toMap();
  }

  public static List<Map<String, Object>> toMapArray(Mappable[] items) {
    List<Map<String, Object>> maps = new ArrayList<>();
    if (items != null) {
      for (Mappable item : items) {
        maps.add(item.toMap());
      }
    }
    return maps;
  }

  /** A read result: its names and values in the native side's order. */
  public static class Values implements Mappable {
    private final Map<String, Object> values = new HashMap<>();

    public Values(String[] names, Object[] values) {
      for (int i = 0; i < names.length; i++) {
        this.values.put(names[i], values[i]);
      }
    }

    @Override
    public Map<String, Object> toMap() {
      return new HashMap<>(values);
    }
  }

  public static class DailyInfo extends Values {
    public DailyInfo(String[] names, Object[] values) {
      super(names, values);
    }
  }

  public static class DailyInfoByApp extends Values {
    public DailyInfoByApp(String[] names, Object[] values) {
      super(names, values);
    }
  }

  public static class DailyInfoTenMins extends Values {
    public DailyInfoTenMins(String[] names, Object[] values) {
      super(names, values);
    }
  }

  public static class DailyInfoForCalendarMonth extends Values {
    public DailyInfoForCalendarMonth(String[] names, Object[] values) {
      super(names, values);
    }
  }

  public static class Workout extends Values {
    public Workout(String[] names, Object[] values) {
      super(names, values);
    }
  }

  /** The outcome of a write: whether it held, and the native side's message when not. */
  public static class SyncResponse {
    public final boolean success;
    public final String msg;

    public SyncResponse(boolean success, String msg) {
      this.success = success;
      this.msg = msg;
    }
  }

  public static class Device implements Mappable {
    public final String deviceUuid;
    public final String deviceSerial;

    public Device(String deviceUuid, String deviceSerial) {
      this.deviceUuid = deviceUuid;
      this.deviceSerial = deviceSerial;
    }

    @Override
    public Map<String, Object> toMap() {
      Map<String, Object> map = new HashMap<>();
      map.put("deviceUuid", deviceUuid);
      map.put("deviceSerial", deviceSerial);
      return map;
    }
  }

  public static class Goal {
    public final String deviceUuid;
    public final int goalsId;
    public final double caloriesGoal;
    public final double activeTimeGoal;
    public final double weeklyGoal;
    public final long setTime;

    public Goal(
        String deviceUuid,
        int goalsId,
        double caloriesGoal,
        double activeTimeGoal,
        double weeklyGoal,
        long setTime) {
      this.deviceUuid = deviceUuid;
      this.goalsId = goalsId;
      this.caloriesGoal = caloriesGoal;
      this.activeTimeGoal = activeTimeGoal;
      this.weeklyGoal = weeklyGoal;
      this.setTime = setTime;
    }
  }

  public static class Calorie {
    public final String deviceUuid;
    public final int caloriesId;
    public final double calories;
    public final long setDate;
    public final boolean isActive;
    public final int sessionId;

    public Calorie(
        String deviceUuid, int caloriesId, double calories, long setDate, boolean isActive, int sessionId) {
      this.deviceUuid = deviceUuid;
      this.caloriesId = caloriesId;
      this.calories = calories;
      this.setDate = setDate;
      this.isActive = isActive;
      this.sessionId = sessionId;
    }
  }

  public static class Session {
    public final String deviceUuid;
    public final int sessionId;
    public final String packageName;
    public final String activity;

    public Session(String deviceUuid, int sessionId, String packageName, String activity) {
      this.deviceUuid = deviceUuid;
      this.sessionId = sessionId;
      this.packageName = packageName;
      this.activity = activity;
    }
  }

  /** Sessions and the calories counted in them, written together. */
  public static class Activity {
    public final Session[] sessions;
    public final Calorie[] calories;

    public Activity(Session[] sessions, Calorie[] calories) {
      this.sessions = sessions;
      this.calories = calories;
    }
  }
}
