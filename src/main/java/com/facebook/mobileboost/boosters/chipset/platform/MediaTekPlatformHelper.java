/*
 * Wraps two boost frameworks, PowerHalMgr and PerfService, as IPlatform implementations with id 4.
 * Each checks its framework's methods by reflection and takes values from the model. Each accepts
 * only two-value or four-value arrays and registers them with the framework before building the
 * booster, and a failed registration yields null. PowerHalMgr has priority 10 and PerfService
 * priority 5. PerfService support for four values depends on a flag set as a side effect of
 * isAvailable, so that check has to run first.
 */
package com.facebook.mobileboost.boosters.chipset.platform;

import android.annotation.SuppressLint;

import com.facebook.annotations.DoNotOptimize;
import com.facebook.annotations.DoNotRename;
import com.facebook.mobileboost.boosters.chipset.IModel;
import com.facebook.mobileboost.boosters.chipset.IPlatform;
import com.facebook.mobileboost.boosters.chipset.booster.BoosterMediaTek;
import com.facebook.mobileboost.framework.common.IBooster;
import com.facebook.mobileboost.framework.common.IBoosterBuilder;
import com.facebook.mobileboost.framework.os.ReflectionWrapper;
import com.mediatek.perfservice.PerfServiceWrapper;
import com.mediatek.powerhalmgr.PowerHalMgr;
import com.mediatek.powerhalmgr.PowerHalMgrFactory;

import javax.annotation.Nullable;

import org.json.JSONObject;

/** Representing MediaTek platform. */
public class MediaTekPlatformHelper {
  @SuppressLint({"CatchGeneralException"})
  public static final class PowerHalMgrPlatformHelper implements IPlatform {
    @DoNotOptimize
    @DoNotRename
    public static boolean isValid() {
      // All six methods used later must exist, and any exception or Error, such as a missing
      // class, counts as invalid.
      try {
        if (!ReflectionWrapper.hasMethod(PowerHalMgrFactory.class, "getInstance")) return false;
        if (!ReflectionWrapper.hasMethod(PowerHalMgrFactory.class, "makePowerHalMgr")) return false;
        if (!ReflectionWrapper.hasMethod(
            PowerHalMgr.class,
            "scnConfig",
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class)) return false;
        if (!ReflectionWrapper.hasMethod(PowerHalMgr.class, "scnEnable", int.class, int.class)) return false;
        if (!ReflectionWrapper.hasMethod(PowerHalMgr.class, "scnDisable", int.class)) return false;
        if (!ReflectionWrapper.hasMethod(PowerHalMgr.class, "scnReg")) return false;
      } catch (Exception | Error e) {
        return false;
      }
      return true;
    }

    @Nullable
    @Override
    public final IBooster createBooster(IModel model, IBoosterBuilder.BoosterParameters params) {
      int[] targetFreqs = model.collectFrequencies(params);

      // ModelMT produces two or four values, and shorter arrays stop here before any scenario is
      // registered.
      if (targetFreqs == null || targetFreqs.length < 2) return null;

      PowerHalMgr powerHalMgr = PowerHalMgrFactory.getInstance().makePowerHalMgr();
      // Registration comes first because every scnConfig call needs the scenario id, and -1 means
      // registration failed.
      int scenarioId = powerHalMgr.scnReg();

      if (scenarioId == -1) {
        return null;
      }

      // Four values are read as big count, big frequency, little count, little frequency. The
      // second argument 1 pairs with counts and 3 with frequencies, and the third is 1 for the
      // first pair and 0 for the second.
      if (targetFreqs.length == 4) {
        powerHalMgr.scnConfig(scenarioId, 1, 1, targetFreqs[0], 0, 0);
        powerHalMgr.scnConfig(scenarioId, 3, 1, targetFreqs[1], 0, 0);
        powerHalMgr.scnConfig(scenarioId, 1, 0, targetFreqs[2], 0, 0);
        powerHalMgr.scnConfig(scenarioId, 3, 0, targetFreqs[3], 0, 0);
      } else if (targetFreqs.length == 2) {
        powerHalMgr.scnConfig(scenarioId, 1, 0, targetFreqs[0], 0, 0);
        powerHalMgr.scnConfig(scenarioId, 3, 0, targetFreqs[1], 0, 0);
      } else {
        // A length of three, or of five or more, builds no booster.
        return null;
      }

      return new BoosterMediaTek.BoosterPowerHalMgr(powerHalMgr, params.duration, targetFreqs, scenarioId);
    }

    @Override
    public final int getId() {
      return 4;
    }

    @Override
    public final int getPriority() {
      return 10;
    }

    @Override
    public final String toString() {
      JSONObject obj = new JSONObject();
      try {
        obj.put("name", "mediatek");
        obj.put("framework", "PowerHalMgr");
        obj.put("extra", "");
      } catch (Exception e) {
        return "";
      }
      return obj.toString();
    }
  }

  @SuppressLint({"CatchGeneralException"})
  public static final class PerfServiceWrapperPlatformHelper implements IPlatform {
    // Set only by isAvailable. While it is false, four-value arrays fail registration and toString
    // reports no BL extra.
    private static boolean bigLittleSupported = false;

    @DoNotOptimize
    public static boolean isAvailable() {
      try {
        if (!ReflectionWrapper.hasMethod(PerfServiceWrapper.class, "userReg", int.class, int.class))
          return false;
        if (!ReflectionWrapper.hasMethod(PerfServiceWrapper.class, "userEnable", int.class)) return false;
        if (!ReflectionWrapper.hasMethod(PerfServiceWrapper.class, "userDisable", int.class)) return false;

        bigLittleSupported =
            ReflectionWrapper.hasMethod(
                PerfServiceWrapper.class,
                "userRegBigLittle",
                int.class,
                int.class,
                int.class,
                int.class);
      } catch (Exception | Error e) {
        return false;
      }
      return true;
    }

    /** Registers the values, retrying on UnsatisfiedLinkError until the retry count reaches 3. */
    private static int registerWrapper(PerfServiceWrapper wrapper, int[] targetFreqs, int retry) {
      // Starting from 0, up to three attempts are made, and each UnsatisfiedLinkError adds one, so
      // three link failures in a row give -1.
      while (retry != 3) {
        try {
          // A four-value array without big-little support falls through to the last branch, as
          // does any length other than 2 or 4, and returns -1 without retrying.
          if (targetFreqs.length == 4 && bigLittleSupported) {
            return wrapper.userRegBigLittle(
                targetFreqs[0], targetFreqs[1], targetFreqs[2], targetFreqs[3]);
          } else if (targetFreqs.length == 2) {
            return wrapper.userReg(targetFreqs[0], targetFreqs[1]);
          } else {
            return -1;
          }
        } catch (UnsatisfiedLinkError e) {
          retry++;
        }
      }
      return -1;
    }

    @Nullable
    @Override
    public final IBooster createBooster(IModel model, IBoosterBuilder.BoosterParameters params) {
      int[] targetFreqs = model.collectFrequencies(params);

      if (targetFreqs == null || targetFreqs.length < 2) return null;

      PerfServiceWrapper wrapper = new PerfServiceWrapper(null);

      // The booster keeps the handle from registration, and a negative handle, from a failed or
      // unsupported registration, gives no booster.
      int handle = registerWrapper(wrapper, targetFreqs, 0);

      if (handle < 0) return null;
      return new BoosterMediaTek.BoosterPerfServiceWrapper(wrapper, params.duration, targetFreqs, handle);
    }

    @Override
    public final int getId() {
      return 4;
    }

    @Override
    public final int getPriority() {
      return 5;
    }

    @Override
    public final String toString() {
      JSONObject obj = new JSONObject();
      try {
        obj.put("name", "mediatek");
        obj.put("framework", "PerfService");
        // Reflects bigLittleSupported as it stands at the time of the call.
        obj.put("extra", bigLittleSupported ? "BL" : "");
      } catch (Exception e) {
        return "";
      }
      return obj.toString();
    }
  }
}
