/*
 * Exposes 561 public constants that all alias one FunnelDefinition object, read from
 * FunnelDefinition.INSTANCE when this class is initialized. There are no methods and no mutable
 * fields here. A caller picks a field by name and gets the same reference whichever name it picks.
 * The first access to any field runs this class's static initializer. That initializer causes
 * FunnelDefinition to be initialized before its INSTANCE reference is copied into each field, in
 * declaration order.
 */
package com.facebook.funnellogger;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Registry of {@link FunnelDefinition} constants. Every entry refers to the same
 * shared {@link FunnelDefinition} instance.
 */
@Deprecated
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FunnelRegistry {

  /**
   * Fields come in blocks. There are 26 single lowercase letters here, then funnelUpperA to
   * funnelUpperZ. After that come two-letter suffixes from Aa through JL, where each leading
   * letter has a run with a lowercase second letter followed by a run with an uppercase second
   * letter. The code reads nothing from a suffix, so renaming or reordering fields changes no
   * result inside this class, though callers compile against the exact names.
   */
  public static final FunnelDefinition funnelA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelZ = FunnelDefinition.INSTANCE;

  /**
   * funnelUpperA == funnelA holds, as it does for any pair of fields in this class. Code that
   * tells funnels apart by reference sees one funnel. A map keyed on these fields also collapses
   * to a single entry, because every put uses the same key object.
   */
  public static final FunnelDefinition funnelUpperA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelUpperZ = FunnelDefinition.INSTANCE;

  /**
   * Java identifiers are case-sensitive, so funnelAa and funnelAA in the next block are distinct
   * fields even though their names differ only in the case of one letter. Both still hold the same
   * reference.
   */
  public static final FunnelDefinition funnelAa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAz = FunnelDefinition.INSTANCE;

  /**
   * These fields are not constant variables, because only primitives and String qualify. Callers
   * therefore do not inline them and instead read the field at run time. Removing or renaming a
   * field makes already compiled callers that use it fail at link time with NoSuchFieldError.
   */
  public static final FunnelDefinition funnelAA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelAZ = FunnelDefinition.INSTANCE;

  /**
   * Because the fields are not compile-time constants, they cannot serve as switch case labels. In
   * an if-else chain that compares a value against several of these fields with == or equals, the
   * first comparison that matches one field matches all of them, so only the first branch tested
   * can run.
   */
  public static final FunnelDefinition funnelBa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBz = FunnelDefinition.INSTANCE;

  /**
   * Static final fields assigned during class initialization are visible to every thread once that
   * initialization finishes, as the language's class initialization rules require. Readers need no
   * extra synchronization to see the assigned reference.
   */
  public static final FunnelDefinition funnelBA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelBZ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCz = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelCZ = FunnelDefinition.INSTANCE;

  /**
   * Reflection over this class finds 561 declared fields. Field.get(null) on any of them returns
   * the same object. getDeclaredFields promises no particular order, so code must not rely on the
   * order in which it lists these blocks.
   */
  public static final FunnelDefinition funnelDa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDz = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelDZ = FunnelDefinition.INSTANCE;

  /**
   * final prevents reassigning a field, but it does not freeze the referenced object. Any state
   * that object carries is shared, so a change made through one field is seen through every other
   * field.
   */
  public static final FunnelDefinition funnelEa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEz = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelED = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelER = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelES = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelET = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelEZ = FunnelDefinition.INSTANCE;

  /**
   * A new entry written in the same pattern shares the reference like all the others. An entry
   * assigned any other object would be the only field here for which == against the rest is false.
   */
  public static final FunnelDefinition funnelFa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFz = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelFZ = FunnelDefinition.INSTANCE;

  /**
   * Synchronizing on any of these fields locks the same monitor. Two code paths that lock
   * different field names therefore exclude each other.
   */
  public static final FunnelDefinition funnelGa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGz = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelGZ = FunnelDefinition.INSTANCE;

  /**
   * A Set built from all of these fields has size one, and every field reports the same hashCode,
   * because each element is the same object.
   */
  public static final FunnelDefinition funnelHa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHz = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelHZ = FunnelDefinition.INSTANCE;

  /**
   * Names such as funnelIf, funnelIn and funnelDo are legal identifiers. Only a whole token can be
   * a reserved word, so a keyword embedded as a suffix causes no conflict.
   */
  public static final FunnelDefinition funnelIa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelId = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIz = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelID = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelII = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIL = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIM = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIN = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIO = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIP = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIQ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIR = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIS = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIT = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIU = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIV = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIW = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIX = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIY = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelIZ = FunnelDefinition.INSTANCE;

  /**
   * The J block is shorter than the earlier blocks. It has 26 lowercase-second-letter fields from
   * Ja to Jz, then only JA through JL. That brings the letter-suffixed fields to 558 in total.
   */
  public static final FunnelDefinition funnelJa = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJb = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJc = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJd = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJe = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJf = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJg = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJh = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJi = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJj = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJk = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJl = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJm = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJn = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJo = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJp = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJq = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJr = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJs = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJt = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJu = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJv = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJw = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJx = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJy = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJz = FunnelDefinition.INSTANCE;

  /**
   * These 12 fields, funnelJA through funnelJL, close the letter-suffixed series. Any later fields
   * use descriptive names instead.
   */
  public static final FunnelDefinition funnelJA = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJB = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJC = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJD = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJE = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJF = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJG = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJH = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJI = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJJ = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJK = FunnelDefinition.INSTANCE;

  public static final FunnelDefinition funnelJL = FunnelDefinition.INSTANCE;

  /**
   * This field is the first of three with a descriptive name rather than a letter suffix. The name
   * carries no behavior: the field holds the same reference as every funnel-lettered field above.
   */
  public static final FunnelDefinition DATA_USE_PERMISSION_FUNNEL = FunnelDefinition.INSTANCE;

  /**
   * Like the line above, this descriptive name aliases the shared instance, so == against
   * DATA_USE_PERMISSION_FUNNEL or any lettered field is true.
   */
  public static final FunnelDefinition DISK_FOOTPRINT_CLEANUP = FunnelDefinition.INSTANCE;

  /**
   * This is the last field and the last read of FunnelDefinition.INSTANCE in this class's static
   * initializer. After it runs, all 561 fields hold the same reference.
   */
  public static final FunnelDefinition GRAPHQL_FILE_CLEANER = FunnelDefinition.INSTANCE;
}
