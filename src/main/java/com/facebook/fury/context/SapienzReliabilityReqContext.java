/*
 * A ReqContext that just hands back the values given to its constructor and carries no props.
 */
package com.facebook.fury.context;

import com.facebook.fury.props.Prop;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Iterator;
import java.util.Map;

// A bare-minimum ReqContext for Sapienz/Reliability that carries no props.
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SapienzReliabilityReqContext implements ReqContext {
  private final long startMillis;
  private final int priority;
  private final long deadline;
  private final int flags;
  private final String tag;
  private final int level;
  private final Map<Integer, Object> attributes;
  private final Map<Integer, Object> extras;

  public SapienzReliabilityReqContext(
      long startMillis,
      int priority,
      long deadline,
      int flags,
      String tag,
      int level,
      Map<Integer, Object> attributes,
      Map<Integer, Object> extras) {
    this.startMillis = startMillis;
    this.priority = priority;
    this.deadline = deadline;
    this.flags = flags;
    this.tag = tag;
    this.level = level;
    this.attributes = attributes;
    this.extras = extras;
  }

  @Override
  public final String getTag() {
    return tag;
  }

  @Override
  public final long getDeadline() {
    return deadline;
  }

  @Override
  public final int getFlags() {
    return flags;
  }

  @Override
  public final long getStartMillis() {
    return startMillis;
  }

  @Override
  public final int getPriority() {
    return priority;
  }

  /**
   * Hands out an iterator over the shared NoOpReqChainProps instance; getChainProps below does the
   * same, so props and chain props always match.
   */
  @Override
  public final Iterator<Prop> getProps() {
    return NoOpReqChainProps.INSTANCE.iterator();
  }

  @Override
  public final Iterator<Prop> getChainProps() {
    return NoOpReqChainProps.INSTANCE.iterator();
  }

  @Override
  public final int getLevel() {
    return level;
  }

  /**
   * propType and numChains are ignored and the default is always returned, since there are no
   * props to fall back from.
   */
  @Override
  public final int fallbackInt(int propType, int defaultValue, int numChains) {
    return defaultValue;
  }

  @Override
  public final long fallbackLong(int propType, long defaultValue, int numChains) {
    return defaultValue;
  }

  /**
   * Always false, so when a context of this class is the parent in ReqContexts.shouldUseReadOnly,
   * no read-only view is handed out and a real fork is made.
   */
  @Override
  public final boolean isDescendantOf(ReqContext parent) {
    return false;
  }

  /**
   * Holds nothing to release, so calling it any number of times has no effect.
   */
  @Override
  public void close() { }
}
