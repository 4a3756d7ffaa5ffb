package shared;

import javax.annotation.Nullable;

public class PipCallbackHolder {
  @Nullable public PipStateListener listener;
}
