package com.facebook.fury.context;

import com.facebook.fury.props.Prop;

import java.util.Iterator;

/** One traced unit of work: its tag, timing, level and props; closing it ends it on its thread. */
public interface ReqContext extends AutoCloseable {
  String getTag();

  long getDeadline();

  int getFlags();

  long getStartMillis();

  int getPriority();

  Iterator<Prop> getProps();

  Iterator<Prop> getChainProps();

  int getLevel();

  int fallbackInt(int propType, int defaultValue, int numChains);

  long fallbackLong(int propType, long defaultValue, int numChains);

  boolean isDescendantOf(ReqContext parent);

  @Override
  void close();
}
