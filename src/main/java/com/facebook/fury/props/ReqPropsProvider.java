package com.facebook.fury.props;

import com.facebook.fury.context.ReqContext;

/** Knows which contexts carry props of their own. */
public interface ReqPropsProvider {
  boolean hasProps(ReqContext ctx);
}
