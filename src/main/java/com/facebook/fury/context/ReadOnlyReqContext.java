package com.facebook.fury.context;

import com.facebook.fury.props.Prop;

import java.util.Iterator;

/** A view of a context that is already running: reads go to it, closing the view leaves it open. */
public final class ReadOnlyReqContext implements ReqContext {
  final ReqContext wrapped;

  public ReadOnlyReqContext(ReqContext wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public String getTag() {
    return wrapped.getTag();
  }

  @Override
  public long getDeadline() {
    return wrapped.getDeadline();
  }

  @Override
  public int getFlags() {
    return wrapped.getFlags();
  }

  @Override
  public long getStartMillis() {
    return wrapped.getStartMillis();
  }

  @Override
  public int getPriority() {
    return wrapped.getPriority();
  }

  @Override
  public Iterator<Prop> getProps() {
    return wrapped.getProps();
  }

  @Override
  public Iterator<Prop> getChainProps() {
    return wrapped.getChainProps();
  }

  @Override
  public int getLevel() {
    return wrapped.getLevel();
  }

  @Override
  public int fallbackInt(int propType, int defaultValue, int numChains) {
    return wrapped.fallbackInt(propType, defaultValue, numChains);
  }

  @Override
  public long fallbackLong(int propType, long defaultValue, int numChains) {
    return wrapped.fallbackLong(propType, defaultValue, numChains);
  }

  @Override
  public boolean isDescendantOf(ReqContext parent) {
    return wrapped.isDescendantOf(parent);
  }

  @Override
  public void close() {}
}
