package com.facebook.fury.context;

import com.facebook.fury.props.Prop;

import java.util.Collections;
import java.util.Iterator;

/** The props of a context that carries none. */
public final class NoOpReqChainProps implements Iterable<Prop> {
  public static final NoOpReqChainProps INSTANCE = new NoOpReqChainProps();

  private NoOpReqChainProps() {}

  @Override
  public Iterator<Prop> iterator() {
    return Collections.emptyIterator();
  }
}
