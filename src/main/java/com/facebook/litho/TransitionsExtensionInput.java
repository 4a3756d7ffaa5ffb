/*
 * Extends MountDelegateInput with lookups that return AnimatableItem, RenderTreeNode, affinity
 * groups keyed by TransitionId, and nullable lists of Component and Transition.
 */
package com.facebook.litho;

import androidx.annotation.Nullable;

import com.facebook.rendercore.MountDelegateInput;
import com.facebook.rendercore.RenderTreeNode;

import java.util.List;
import java.util.Map;

public interface TransitionsExtensionInput extends MountDelegateInput {

  AnimatableItem g();

  RenderTreeNode b(int nodeIndex);

  AnimatableItem a(final long id);

  int b();

  int j();

  Map<TransitionId, OutputUnitsAffinityGroup<AnimatableItem>> m();

  /**
   * Annotated nullable, so callers must check the group before using it.
   */
  @Nullable
  OutputUnitsAffinityGroup<AnimatableItem> a(TransitionId transitionId);

  @Nullable
  TransitionId o();

  @Nullable
  List<Component> n();

  @Nullable
  List<Transition> l();

  @Nullable
  String r();

  boolean p();

  void q();
}
