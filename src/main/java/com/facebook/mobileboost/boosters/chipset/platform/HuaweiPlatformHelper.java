/*
 * Wraps two boost frameworks, UniPerf and PerfHub, as IPlatform implementations. Each isAvailable
 * probes the framework's methods by reflection. createBooster asks the model for values, replaces
 * the first value with a framework code chosen by comparing it with 90, and hands the array to the
 * matching booster class. Both report id 8, and they differ in priority: 6 for UniPerf and 7 for
 * PerfHub.
 */
package com.facebook.mobileboost.boosters.chipset.platform;

import android.annotation.SuppressLint;
import android.iawareperf.UniPerf;

import com.facebook.annotations.DoNotOptimize;
import com.facebook.mobileboost.boosters.chipset.IModel;
import com.facebook.mobileboost.boosters.chipset.IPlatform;
import com.facebook.mobileboost.boosters.chipset.booster.BoosterHuawei;
import com.facebook.mobileboost.framework.common.IBooster;
import com.facebook.mobileboost.framework.common.IBoosterBuilder;
import com.facebook.mobileboost.framework.os.ReflectionWrapper;
import com.hisi.perfhub.PerfHub;

import javax.annotation.Nullable;

import org.json.JSONObject;

/** Representing for Huawei platform. */
public class HuaweiPlatformHelper {
  /** UniPerf helper */
  @SuppressLint({"CatchGeneralException", "NotAccessedPrivateField"})
  public static final class UniPerfPlatformHelper implements IPlatform {
    @DoNotOptimize
    public static boolean isAvailable() {
      // Any exception or Error counts as unavailable, including a linkage failure when the
      // framework class is absent.
      try {
        if (!ReflectionWrapper.hasMethod(
            UniPerf.class, "uniPerfEvent", int.class, String.class, int[].class)) return false;
        if (!ReflectionWrapper.hasMethod(UniPerf.class, "getInstance")) return false;
      } catch (Exception | Error e) {
        return false;
      }
      return true;
    }

    @Nullable
    @Override
    public final IBooster createBooster(IModel model, IBoosterBuilder.BoosterParameters params) {
      // May be null or empty, for example for a level out of range or for mode 2 on a model
      // without defaults, and then no booster is made.
      int[] targetFreqs = model.collectFrequencies(params);

      if (targetFreqs == null || targetFreqs.length == 0) {
        return null;
      }

      // The first value is overwritten in place. With a generic model, level 95 becomes 4099 and
      // level 40 becomes 4112. The rest of the array passes through unchanged.
      if (targetFreqs[0] >= 90) {
        targetFreqs[0] = 4099;
      } else {
        targetFreqs[0] = 4112;
      }

      UniPerf uniPerf = UniPerf.getInstance();
      return new BoosterHuawei.BoosterUniPerf(uniPerf, params.duration, targetFreqs);
    }

    @Override
    public final int getId() {
      return 8;
    }

    @Override
    public final int getPriority() {
      return 6;
    }

    @Override
    public final String toString() {
      JSONObject obj = new JSONObject();
      // JSONObject.put declares the checked JSONException, so a failure yields an empty
      // description instead of the JSON text.
      try {
        obj.put("name", "huawei");
        obj.put("framework", "UniPerf");
        obj.put("extra", "");
      } catch (Exception e) {
        return "";
      }
      return obj.toString();
    }
  }

  /** PerfHub helper */
  @SuppressLint({"CatchGeneralException", "NotAccessedPrivateField"})
  public static final class PerfHubPlatformHelper implements IPlatform {
    @DoNotOptimize
    public static boolean isAvailable() {
      try {
        if (!ReflectionWrapper.hasMethod(
            PerfHub.class, "perfEvent", int.class, String.class, int[].class)) return false;
      } catch (Exception | Error e) {
        return false;
      }
      return true;
    }

    @Nullable
    @Override
    public final IBooster createBooster(IModel model, IBoosterBuilder.BoosterParameters params) {
      int[] targetFreqs = model.collectFrequencies(params);

      if (targetFreqs == null || targetFreqs.length == 0) {
        return null;
      }

      // Same rule as UniPerf with different codes: 95 becomes 4 and 40 becomes 8.
      if (targetFreqs[0] >= 90) {
        targetFreqs[0] = 4;
      } else {
        targetFreqs[0] = 8;
      }

      PerfHub perfHub = new PerfHub();
      return new BoosterHuawei.BoosterPerfHub(perfHub, params.duration, targetFreqs);
    }

    @Override
    public final int getId() {
      return 8;
    }

    @Override
    public final int getPriority() {
      return 7;
    }

    @Override
    public final String toString() {
      JSONObject obj = new JSONObject();
      try {
        obj.put("name", "huawei");
        obj.put("framework", "PerfHub");
        obj.put("extra", "");
      } catch (Exception e) {
        return "";
      }
      return obj.toString();
    }
  }
}
