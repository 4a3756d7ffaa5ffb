/*
 * Abstract description of mountable content that subclasses define through content, payload and
 * render type hooks. It is comparable for equivalence with other Mountables.
 */
package com.facebook.litho;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rendercore.RenderUnit;
import com.facebook.rendercore.primitives.Equivalence;

import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class Mountable<ContentT>
  implements Equivalence<Mountable<?>>
{
  @Nullable
  private Controller<ContentT> controller = null;
  /**
   * Package-visible, starts null; each binder's content type matches this Mountable's.
   */
  @Nullable
  List<RenderUnit.Binder<?, ContentT, ?>> binders = null;
  
  public Mountable() {}
  
  protected abstract ContentT getContent();
  
  @Nullable
  protected abstract Object getPayload();
  
  protected abstract RenderUnit.RenderType getRenderType();
}
