package com.facebook.fury.context;

import com.facebook.fury.props.Prop;

import java.util.Iterator;

/** The context handed out while tracking is off: it records nothing and closing it does nothing. */
public final class NoOpReqContext implements ReqContext {
  public static final NoOpReqContext INSTANCE = new NoOpReqContext();

  private NoOpReqContext() {}

  @Override
  public String getTag() {
    return "NoOp";
  }

  @Override
  public long getDeadline() {
    return 0;
  }

  @Override
  public int getFlags() {
    return 0;
  }

  @Override
  public long getStartMillis() {
    return 0;
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public Iterator<Prop> getProps() {
    return NoOpReqChainProps.INSTANCE.iterator();
  }

  @Override
  public Iterator<Prop> getChainProps() {
    return NoOpReqChainProps.INSTANCE.iterator();
  }

  @Override
  public int getLevel() {
    return 0;
  }

  @Override
  public int fallbackInt(int propType, int defaultValue, int numChains) {
    return defaultValue;
  }

  @Override
  public long fallbackLong(int propType, long defaultValue, int numChains) {
    return defaultValue;
  }

  @Override
  public boolean isDescendantOf(ReqContext parent) {
    return false;
  }

  @Override
  public void close() {}
}
