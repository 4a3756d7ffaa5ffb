/*
 * Stores one snapshot of configuration values in public mutable fields of boolean, int, long,
 * String and double type, which other code assigns directly, and hands a subset of them back
 * through plain final getters. The interface methods overridden near the end ignore every field
 * and return fixed false or zero answers. equals and hashCode walk all fields in the same
 * declaration order, so two snapshots built from identical values compare equal and hash alike.
 * Every String field must be set before equals or hashCode runs, and stringValue1 also before its
 * getter, because each of those dereferences it.
 */
package com.facebook.common.coldstartexperiments.loader;

import com.facebook.auth.userscope.experiment.FbUserSessionColdStartExperiment;
import com.facebook.common.combinedthreadpool.module.CombinedHandlersExperiment;
import com.facebook.common.combinedthreadpool.module.CombinedThreadPoolExperiment;
import com.facebook.messaging.liteprovider.killswitch.FxLiteContentProviderKillswitch;
import com.facebook.prefs.shared.config.FbSharedPreferencesExperiment;
import com.facebook.prefs.shared.config.MessengerSharedPreferencesExperiment;
import com.facebook.quicklog.aggregation.scenariosexperiment.AggregatorScenariosExperiment;
import com.facebook.reliability.experiment.AndroidAnrReliabilityExperiments;
import com.facebook.reliability.experiment.AndroidReliabilityExperiments;
import com.facebook.startup.experiment.StartupAppInitH22023Experiment;
import com.facebook.startup.experiment.StartupFeedFetchH22023Experiment;
import com.facebook.startup.experiment.StartupH22023Experiment;
import com.facebook.startup.experiment.StartupLacrimaH12023Experiment;
import com.facebook.tigon.experiment.AndroidNetworkLoggingExperiment;
import com.facebook.tigon.experiment.Fb4aTigonColdStartExperiment;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Holds the cold start experiment values and exposes them through the per-feature experiment interfaces.
 */
@ThreadSafe
public final class FbColdStartExperimentsValues implements
                FbUserSessionColdStartExperiment,
                CombinedHandlersExperiment,
                CombinedThreadPoolExperiment,
                FxLiteContentProviderKillswitch,
                FbSharedPreferencesExperiment,
                MessengerSharedPreferencesExperiment,
                AggregatorScenariosExperiment,
                AndroidAnrReliabilityExperiments,
                AndroidReliabilityExperiments,
                StartupAppInitH22023Experiment,
                StartupFeedFetchH22023Experiment,
                StartupH22023Experiment,
                StartupLacrimaH12023Experiment,
                AndroidNetworkLoggingExperiment,
                Fb4aTigonColdStartExperiment {

  /**
   * No field has an initializer and none is final, so until a caller assigns it a boolean reads
   * false, a number reads zero and a String reads null; nothing in the class validates or clamps
   * what is assigned.
   */
  public boolean flag1;

  public long longValue1;

  public boolean flag2;

  /**
   * Read through getStringValue1, which rejects null, and dereferenced by equals and hashCode, so
   * it must be assigned before any of those three is called.
   */
  public String stringValue1;

  public boolean flag3;

  public boolean flag4;

  public int intValue1;

  public int intValue2;

  public long longValue2;

  public boolean flag5;

  /**
   * Like many fields below, this one has no getter in the class; being public it can still be read
   * directly, and it always takes part in equals and hashCode.
   */
  public boolean flag6;

  public boolean flag7;

  public boolean flag8;

  public boolean flag9;

  public boolean flag10;

  public boolean flag11;

  /**
   * Ints with no getter, such as this one, are added unchanged into hashCode, so a large value
   * simply wraps the running int sum without error.
   */
  public int intValue3;

  public int intValue4;

  public boolean flag12;

  public long longValue3;

  public long longValue4;

  public boolean flag13;

  public long longValue5;

  public boolean flag14;

  public int intValue5;

  public int intValue6;

  public long longValue6;

  public boolean flag15;

  public boolean flag16;

  public boolean flag17;

  public boolean flag18;

  public boolean flag19;

  public boolean flag20;

  public boolean flag21;

  public boolean flag22;

  public boolean flag23;

  public boolean flag24;

  /**
   * Has no getter here, but hashCode calls hashCode on it and equals calls equals on it, so
   * leaving it null makes hashCode throw NullPointerException, and makes equals throw too once
   * every earlier field matches.
   */
  public String stringValue2;

  public boolean flag25;

  /**
   * Same null rule as stringValue2: equals and hashCode both dereference it.
   */
  public String stringValue3;

  /**
   * Same null rule as stringValue2: equals and hashCode both dereference it.
   */
  public String stringValue4;

  public boolean flag26;

  public long longValue7;

  public int intValue7;

  public boolean flag27;

  public boolean flag28;

  public boolean flag29;

  public boolean flag30;

  public boolean flag31;

  public boolean flag32;

  public boolean flag33;

  public boolean flag34;

  public boolean flag35;

  public boolean flag36;

  public boolean flag37;

  public boolean flag38;

  public boolean flag39;

  public boolean flag40;

  public boolean flag41;

  public boolean flag42;

  public boolean flag43;

  public boolean flag44;

  public boolean flag45;

  public boolean flag46;

  public boolean flag47;

  public boolean flag48;

  public boolean flag49;

  public int intValue8;

  public boolean flag50;

  public boolean flag51;

  public long longValue8;

  /**
   * Same null rule as stringValue2; it is the last String field that equals and hashCode
   * dereference.
   */
  public String stringValue5;

  public boolean flag52;

  public int intValue9;

  public int intValue10;

  public boolean flag53;

  public long longValue9;

  public boolean flag54;

  public boolean flag55;

  public boolean flag56;

  public boolean flag57;

  public boolean flag58;

  public boolean flag59;

  public boolean flag60;

  public boolean flag61;

  public boolean flag62;

  public boolean flag63;

  public boolean flag64;

  public boolean flag65;

  public boolean flag66;

  public boolean flag67;

  public boolean flag68;

  public boolean flag69;

  public boolean flag70;

  public boolean flag71;

  public int intValue11;

  public boolean flag72;

  public boolean flag73;

  public boolean flag74;

  public boolean flag75;

  public boolean flag76;

  public boolean flag77;

  public boolean flag78;

  public boolean flag79;

  public boolean flag80;

  public int intValue12;

  public boolean flag81;

  public boolean flag82;

  public boolean flag83;

  public boolean flag84;

  public int intValue13;

  public boolean flag85;

  public boolean flag86;

  public boolean flag87;

  public boolean flag88;

  public boolean flag89;

  public boolean flag90;

  public boolean flag91;

  public boolean flag92;

  public boolean flag93;

  public boolean flag94;

  public boolean flag95;

  public boolean flag96;

  public boolean flag97;

  public int intValue14;

  public int intValue15;

  public int intValue16;

  public int intValue17;

  public boolean flag98;

  public boolean flag99;

  public boolean flag100;

  public boolean flag101;

  public boolean flag102;

  public boolean flag103;

  public int intValue18;

  public int intValue19;

  public int intValue20;

  /**
   * The only floating-point field; equals compares it with ==, so NaN never matches NaN and 0.0
   * matches -0.0, and hashCode maps -0.0 to 0.0 to keep those two consistent.
   */
  public double doubleValue;

  public boolean flag104;

  public boolean flag105;

  public boolean flag106;

  public boolean flag107;

  /**
   * Each getter returns the field exactly as last assigned, with no default substitution or range
   * check, so an unassigned field yields false or zero.
   */
  public final boolean isFlag1() {
    return flag1;
  }

  public final long getLongValue1() {
    return longValue1;
  }

  public final boolean isFlag2() {
    return flag2;
  }

  /**
   * Unlike the other getters, this one refuses to hand out an unset value and throws
   * IllegalStateException instead of returning null.
   */
  public final String getStringValue1() {
    // Reads the field once into a local, so the null check and the return see the same reference
    // even if the field is reassigned in between.
    String value = this.stringValue1;
    if (value == null) {
      throw new IllegalStateException("Value shouldn't be null");
    }
    return value;
  }

  public final boolean isFlag3() {
    return flag3;
  }

  public final boolean isFlag4() {
    return flag4;
  }

  public final int getIntValue1() {
    return intValue1;
  }

  public final int getIntValue2() {
    return intValue2;
  }

  public final long getLongValue2() {
    return longValue2;
  }

  public final boolean isFlag5() {
    return flag5;
  }

  /**
   * Getters exist only for some fields, and not in declaration order: intValue3 is skipped here
   * while intValue4 is exposed.
   */
  public final int getIntValue4() {
    return intValue4;
  }

  public final boolean isFlag12() {
    return flag12;
  }

  public final long getLongValue3() {
    return longValue3;
  }

  public final long getLongValue4() {
    return longValue4;
  }

  public final boolean isFlag13() {
    return flag13;
  }

  public final long getLongValue5() {
    return longValue5;
  }

  public final int getIntValue6() {
    return intValue6;
  }

  public final long getLongValue6() {
    return longValue6;
  }

  public final boolean isFlag17() {
    return flag17;
  }

  public final boolean isFlag21() {
    return flag21;
  }

  public final boolean isFlag25() {
    return flag25;
  }

  public final boolean isFlag34() {
    return flag34;
  }

  public final boolean isFlag44() {
    return flag44;
  }

  public final boolean isFlag46() {
    return flag46;
  }

  public final boolean isFlag47() {
    return flag47;
  }

  public final boolean isFlag48() {
    return flag48;
  }

  public final boolean isFlag66() {
    return flag66;
  }

  public final boolean isFlag67() {
    return flag67;
  }

  public final boolean isFlag72() {
    return flag72;
  }

  public final boolean isFlag83() {
    return flag83;
  }

  public final int getIntValue15() {
    return intValue15;
  }

  public final int getIntValue16() {
    return intValue16;
  }

  public final int getIntValue17() {
    return intValue17;
  }

  public final boolean isFlag103() {
    return flag103;
  }

  /** The named configs below have no field of their own here: each reads its off value. */
  @Override
  public final boolean isSyncFbidOnAppInit() {
    return false;
  }

  @Override
  public final boolean isBackgroundSsoWriter() {
    return false;
  }

  /**
   * These fixed answers do not depend on any field, so assigning the public fields never changes
   * them, and they play no part in equals or hashCode.
   */
  @Override
  public final int mhrSampleWeight() {
    return 0;
  }

  @Override
  public final int mhrFbcSampleWeight() {
    return 0;
  }

  @Override
  public final int cellTowerInfoSampleWeight() {
    return 0;
  }

  @Override
  public final boolean rethrowGeneralExceptions() {
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    // Identity check first; besides being a shortcut, it is the only way an instance whose
    // doubleValue is NaN can equal itself, since the field comparison below fails on NaN.
    if (this == o) {
      return true;
    }
    // instanceof returns false for null and for any other type, and because the class is final no
    // subclass can make the comparison asymmetric.
    if (o instanceof FbColdStartExperimentsValues) {
      // The cast is reached only after the instanceof test has passed, so it cannot fail.
      FbColdStartExperimentsValues other = (FbColdStartExperimentsValues) o;
      // Compares every field in declaration order, joined by &&, so the first mismatch stops the
      // chain; primitives use == and strings use String.equals, which throws if this side's string
      // is null but returns false when only the other side's is null. A field added to the class
      // must be added both here and in hashCode, or two equal instances could hash differently.
      if (flag1 == other.flag1 && longValue1 == other.longValue1 && flag2 == other.flag2
          && stringValue1.equals(other.stringValue1) && flag3 == other.flag3 && flag4 == other.flag4
          && intValue1 == other.intValue1 && intValue2 == other.intValue2 && longValue2 == other.longValue2
          && flag5 == other.flag5 && flag6 == other.flag6 && flag7 == other.flag7 && flag8 == other.flag8
          && flag9 == other.flag9 && flag10 == other.flag10 && flag11 == other.flag11
          && intValue3 == other.intValue3 && intValue4 == other.intValue4 && flag12 == other.flag12
          && longValue3 == other.longValue3 && longValue4 == other.longValue4 && flag13 == other.flag13
          && longValue5 == other.longValue5 && flag14 == other.flag14 && intValue5 == other.intValue5
          && intValue6 == other.intValue6 && longValue6 == other.longValue6 && flag15 == other.flag15
          && flag16 == other.flag16 && flag17 == other.flag17 && flag18 == other.flag18
          && flag19 == other.flag19 && flag20 == other.flag20 && flag21 == other.flag21
          && flag22 == other.flag22 && flag23 == other.flag23 && flag24 == other.flag24
          && stringValue2.equals(other.stringValue2) && flag25 == other.flag25
          && stringValue3.equals(other.stringValue3) && stringValue4.equals(other.stringValue4)
          && flag26 == other.flag26 && longValue7 == other.longValue7 && intValue7 == other.intValue7
          && flag27 == other.flag27 && flag28 == other.flag28 && flag29 == other.flag29
          && flag30 == other.flag30 && flag31 == other.flag31 && flag32 == other.flag32
          && flag33 == other.flag33 && flag34 == other.flag34 && flag35 == other.flag35
          && flag36 == other.flag36 && flag37 == other.flag37 && flag38 == other.flag38
          && flag39 == other.flag39 && flag40 == other.flag40 && flag41 == other.flag41
          && flag42 == other.flag42 && flag43 == other.flag43 && flag44 == other.flag44
          && flag45 == other.flag45 && flag46 == other.flag46 && flag47 == other.flag47
          && flag48 == other.flag48 && flag49 == other.flag49 && intValue8 == other.intValue8
          && flag50 == other.flag50 && flag51 == other.flag51 && longValue8 == other.longValue8
          && stringValue5.equals(other.stringValue5) && flag52 == other.flag52
          && intValue9 == other.intValue9 && intValue10 == other.intValue10 && flag53 == other.flag53
          && longValue9 == other.longValue9 && flag54 == other.flag54 && flag55 == other.flag55
          && flag56 == other.flag56 && flag57 == other.flag57 && flag58 == other.flag58
          && flag59 == other.flag59 && flag60 == other.flag60 && flag61 == other.flag61
          && flag62 == other.flag62 && flag63 == other.flag63 && flag64 == other.flag64
          && flag65 == other.flag65 && flag66 == other.flag66 && flag67 == other.flag67
          && flag68 == other.flag68 && flag69 == other.flag69 && flag70 == other.flag70
          && flag71 == other.flag71 && intValue11 == other.intValue11 && flag72 == other.flag72
          && flag73 == other.flag73 && flag74 == other.flag74 && flag75 == other.flag75
          && flag76 == other.flag76 && flag77 == other.flag77 && flag78 == other.flag78
          && flag79 == other.flag79 && flag80 == other.flag80 && intValue12 == other.intValue12
          && flag81 == other.flag81 && flag82 == other.flag82 && flag83 == other.flag83
          && flag84 == other.flag84 && intValue13 == other.intValue13 && flag85 == other.flag85
          && flag86 == other.flag86 && flag87 == other.flag87 && flag88 == other.flag88
          && flag89 == other.flag89 && flag90 == other.flag90 && flag91 == other.flag91
          && flag92 == other.flag92 && flag93 == other.flag93 && flag94 == other.flag94
          && flag95 == other.flag95 && flag96 == other.flag96 && flag97 == other.flag97
          && intValue14 == other.intValue14 && intValue15 == other.intValue15
          && intValue16 == other.intValue16 && intValue17 == other.intValue17 && flag98 == other.flag98
          && flag99 == other.flag99 && flag100 == other.flag100 && flag101 == other.flag101
          && flag102 == other.flag102 && flag103 == other.flag103 && intValue18 == other.intValue18
          && intValue19 == other.intValue19 && intValue20 == other.intValue20
          && doubleValue == other.doubleValue && flag104 == other.flag104 && flag105 == other.flag105
          && flag106 == other.flag106 && flag107 == other.flag107) {
        return true;
      }
    }
    // Reached for null, for a different type, or when any field differs.
    return false;
  }

  @Override
  public final int hashCode() {
    // Builds the usual 31-multiplier polynomial; seeding with 31 plus the first term is the same
    // as starting from 1 and applying result * 31 + term. Booleans add 1 or 0 and ints add their
    // own value, with overflow wrapping silently. Example: flag1 true gives 32, then longValue1 =
    // 5 gives 32 * 31 + 5 = 997.
    int result = 31 + (flag1 ? 1 : 0);
    // Long.hashCode folds the value to 32 bits as (int) (v ^ (v >>> 32)), so 1L << 32 hashes to 1
    // and -1L hashes to 0.
    result = result * 31 + Long.hashCode(longValue1);
    result = result * 31 + (flag2 ? 1 : 0);
    // Throws NullPointerException if stringValue1 is null, not the IllegalStateException that its
    // getter throws.
    result = result * 31 + stringValue1.hashCode();
    result = result * 31 + (flag3 ? 1 : 0);
    result = result * 31 + (flag4 ? 1 : 0);
    result = result * 31 + intValue1;
    result = result * 31 + intValue2;
    result = result * 31 + Long.hashCode(longValue2);
    result = result * 31 + (flag5 ? 1 : 0);
    result = result * 31 + (flag6 ? 1 : 0);
    result = result * 31 + (flag7 ? 1 : 0);
    result = result * 31 + (flag8 ? 1 : 0);
    result = result * 31 + (flag9 ? 1 : 0);
    result = result * 31 + (flag10 ? 1 : 0);
    result = result * 31 + (flag11 ? 1 : 0);
    result = result * 31 + intValue3;
    result = result * 31 + intValue4;
    result = result * 31 + (flag12 ? 1 : 0);
    result = result * 31 + Long.hashCode(longValue3);
    result = result * 31 + Long.hashCode(longValue4);
    result = result * 31 + (flag13 ? 1 : 0);
    result = result * 31 + Long.hashCode(longValue5);
    result = result * 31 + (flag14 ? 1 : 0);
    result = result * 31 + intValue5;
    result = result * 31 + intValue6;
    result = result * 31 + Long.hashCode(longValue6);
    result = result * 31 + (flag15 ? 1 : 0);
    result = result * 31 + (flag16 ? 1 : 0);
    result = result * 31 + (flag17 ? 1 : 0);
    result = result * 31 + (flag18 ? 1 : 0);
    result = result * 31 + (flag19 ? 1 : 0);
    result = result * 31 + (flag20 ? 1 : 0);
    result = result * 31 + (flag21 ? 1 : 0);
    result = result * 31 + (flag22 ? 1 : 0);
    result = result * 31 + (flag23 ? 1 : 0);
    result = result * 31 + (flag24 ? 1 : 0);
    // From here the String fields are hashed by content, so equal strings in separate objects give
    // the same hash, matching the String.equals test in equals.
    result = result * 31 + stringValue2.hashCode();
    result = result * 31 + (flag25 ? 1 : 0);
    result = result * 31 + stringValue3.hashCode();
    result = result * 31 + stringValue4.hashCode();
    result = result * 31 + (flag26 ? 1 : 0);
    result = result * 31 + Long.hashCode(longValue7);
    result = result * 31 + intValue7;
    result = result * 31 + (flag27 ? 1 : 0);
    result = result * 31 + (flag28 ? 1 : 0);
    result = result * 31 + (flag29 ? 1 : 0);
    result = result * 31 + (flag30 ? 1 : 0);
    result = result * 31 + (flag31 ? 1 : 0);
    result = result * 31 + (flag32 ? 1 : 0);
    result = result * 31 + (flag33 ? 1 : 0);
    result = result * 31 + (flag34 ? 1 : 0);
    result = result * 31 + (flag35 ? 1 : 0);
    result = result * 31 + (flag36 ? 1 : 0);
    result = result * 31 + (flag37 ? 1 : 0);
    result = result * 31 + (flag38 ? 1 : 0);
    result = result * 31 + (flag39 ? 1 : 0);
    result = result * 31 + (flag40 ? 1 : 0);
    result = result * 31 + (flag41 ? 1 : 0);
    result = result * 31 + (flag42 ? 1 : 0);
    result = result * 31 + (flag43 ? 1 : 0);
    result = result * 31 + (flag44 ? 1 : 0);
    result = result * 31 + (flag45 ? 1 : 0);
    result = result * 31 + (flag46 ? 1 : 0);
    result = result * 31 + (flag47 ? 1 : 0);
    result = result * 31 + (flag48 ? 1 : 0);
    result = result * 31 + (flag49 ? 1 : 0);
    result = result * 31 + intValue8;
    result = result * 31 + (flag50 ? 1 : 0);
    result = result * 31 + (flag51 ? 1 : 0);
    result = result * 31 + Long.hashCode(longValue8);
    // stringValue5 is the last String dereferenced; a null here surfaces only after all earlier
    // terms have been computed.
    result = result * 31 + stringValue5.hashCode();
    result = result * 31 + (flag52 ? 1 : 0);
    result = result * 31 + intValue9;
    result = result * 31 + intValue10;
    result = result * 31 + (flag53 ? 1 : 0);
    result = result * 31 + Long.hashCode(longValue9);
    result = result * 31 + (flag54 ? 1 : 0);
    result = result * 31 + (flag55 ? 1 : 0);
    result = result * 31 + (flag56 ? 1 : 0);
    result = result * 31 + (flag57 ? 1 : 0);
    result = result * 31 + (flag58 ? 1 : 0);
    result = result * 31 + (flag59 ? 1 : 0);
    result = result * 31 + (flag60 ? 1 : 0);
    result = result * 31 + (flag61 ? 1 : 0);
    result = result * 31 + (flag62 ? 1 : 0);
    result = result * 31 + (flag63 ? 1 : 0);
    result = result * 31 + (flag64 ? 1 : 0);
    result = result * 31 + (flag65 ? 1 : 0);
    result = result * 31 + (flag66 ? 1 : 0);
    result = result * 31 + (flag67 ? 1 : 0);
    result = result * 31 + (flag68 ? 1 : 0);
    result = result * 31 + (flag69 ? 1 : 0);
    result = result * 31 + (flag70 ? 1 : 0);
    result = result * 31 + (flag71 ? 1 : 0);
    result = result * 31 + intValue11;
    result = result * 31 + (flag72 ? 1 : 0);
    result = result * 31 + (flag73 ? 1 : 0);
    result = result * 31 + (flag74 ? 1 : 0);
    result = result * 31 + (flag75 ? 1 : 0);
    result = result * 31 + (flag76 ? 1 : 0);
    result = result * 31 + (flag77 ? 1 : 0);
    result = result * 31 + (flag78 ? 1 : 0);
    result = result * 31 + (flag79 ? 1 : 0);
    result = result * 31 + (flag80 ? 1 : 0);
    result = result * 31 + intValue12;
    result = result * 31 + (flag81 ? 1 : 0);
    result = result * 31 + (flag82 ? 1 : 0);
    result = result * 31 + (flag83 ? 1 : 0);
    result = result * 31 + (flag84 ? 1 : 0);
    result = result * 31 + intValue13;
    result = result * 31 + (flag85 ? 1 : 0);
    result = result * 31 + (flag86 ? 1 : 0);
    result = result * 31 + (flag87 ? 1 : 0);
    result = result * 31 + (flag88 ? 1 : 0);
    result = result * 31 + (flag89 ? 1 : 0);
    result = result * 31 + (flag90 ? 1 : 0);
    result = result * 31 + (flag91 ? 1 : 0);
    result = result * 31 + (flag92 ? 1 : 0);
    result = result * 31 + (flag93 ? 1 : 0);
    result = result * 31 + (flag94 ? 1 : 0);
    result = result * 31 + (flag95 ? 1 : 0);
    result = result * 31 + (flag96 ? 1 : 0);
    result = result * 31 + (flag97 ? 1 : 0);
    result = result * 31 + intValue14;
    result = result * 31 + intValue15;
    result = result * 31 + intValue16;
    result = result * 31 + intValue17;
    result = result * 31 + (flag98 ? 1 : 0);
    result = result * 31 + (flag99 ? 1 : 0);
    result = result * 31 + (flag100 ? 1 : 0);
    result = result * 31 + (flag101 ? 1 : 0);
    result = result * 31 + (flag102 ? 1 : 0);
    result = result * 31 + (flag103 ? 1 : 0);
    // The three trailing ints follow the same rule as the others: added unchanged, with overflow
    // wrapping.
    result = result * 31 + intValue18;
    result = result * 31 + intValue19;
    result = result * 31 + intValue20;
    // Double.hashCode works on the bit pattern of the value, so NaN hashes consistently here even
    // though == treats it as unequal.
    // Both zeros hash as positive zero, since == treats them as equal.
    result = result * 31 + Double.hashCode(doubleValue == 0.0 ? 0.0 : doubleValue);
    result = result * 31 + (flag104 ? 1 : 0);
    result = result * 31 + (flag105 ? 1 : 0);
    result = result * 31 + (flag106 ? 1 : 0);
    result = result * 31 + (flag107 ? 1 : 0);
    // Every field that equals compares is hashed here in the same order, so equal instances always
    // produce equal hashes; unequal instances may still collide, as with any int hash.
    return result;
  }
}
