package com.facebook.rendercore;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A mountable piece of UI: it allocates its content (a View or a Drawable) and carries the binders
 * that set the content up on mount and attach, and tear it down again.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class RenderUnit<MountContent> {

  public enum RenderType {
    DRAWABLE,
    VIEW,
  }

  /**
   * Binds a model onto mounted content. a(current, next, ...) (shouldUpdate) tells whether a rebind
   * is needed, b(...) (bind) binds and returns bind data, a(context, ...) (unbind) unbinds. An
   * implementation overrides one name of each; the other forwards to it.
   */
  public interface Binder<Model, Content, BindData> {
    default boolean a(
        Model currentModel,
        Model nextModel,
        @Nullable Object currentLayoutData,
        @Nullable Object nextLayoutData) {
      return shouldUpdate(currentModel, nextModel, currentLayoutData, nextLayoutData);
    }

    default boolean shouldUpdate(
        Model currentModel,
        Model nextModel,
        @Nullable Object currentLayoutData,
        @Nullable Object nextLayoutData) {
      return a(currentModel, nextModel, currentLayoutData, nextLayoutData);
    }

    @Nullable
    default BindData b(Context context, Content content, Model model, @Nullable Object layoutData) {
      return bind(context, content, model, layoutData);
    }

    @Nullable
    default BindData bind(Context context, Content content, Model model, @Nullable Object layoutData) {
      return b(context, content, model, layoutData);
    }

    default void a(Context context, Content content, Model model, @Nullable Object layoutData) {
      unbind(context, content, model, layoutData, null);
    }

    default void unbind(
        Context context,
        Content content,
        Model model,
        @Nullable Object layoutData,
        @Nullable BindData bindData) {
      a(context, content, model, layoutData);
    }
  }

  /** A binder together with the model it binds. */
  public static final class DelegateBinder<Model, Content> {
    public final Model model;
    public final Binder binder;

    private DelegateBinder(Model model, Binder binder) {
      this.model = model;
      this.binder = binder;
    }

    public static <Model> DelegateBinder<Model, Object> create(Model model, Binder binder) {
      return new DelegateBinder<>(model, binder);
    }

    public final boolean shouldUpdate(
        DelegateBinder<?, ?> previous,
        @Nullable Object previousLayoutData,
        @Nullable Object nextLayoutData) {
      return binder.a(previous.model, model, previousLayoutData, nextLayoutData);
    }

    @Nullable
    public final Object bind(Context context, Object content, @Nullable Object layoutData) {
      return binder.b(context, content, model, layoutData);
    }

    public final void unbind(Context context, Object content, @Nullable Object layoutData) {
      binder.a(context, content, model, layoutData);
    }
  }

  private final RenderType renderType;
  private final List<DelegateBinder<?, ?>> mountBinders = new ArrayList<>();
  private final List<DelegateBinder<?, ?>> attachBinders = new ArrayList<>();

  public RenderUnit(RenderType renderType) {
    this.renderType = renderType;
  }

  public abstract long a();

  public abstract ContentAllocator<MountContent> n();

  public RenderType getRenderType() {
    return renderType;
  }

  public boolean g() {
    return false;
  }

  @SafeVarargs
  public final void addMountBinders(DelegateBinder<?, ?>... binders) {
    Collections.addAll(mountBinders, binders);
  }

  public final void addMountBinder(DelegateBinder<?, ?> binder) {
    mountBinders.add(binder);
  }

  public final void addAttachBinder(DelegateBinder<?, ?> binder) {
    attachBinders.add(binder);
  }

  /** Runs the mount binders, then the attach binders, in the order they were added. */
  public final void mount(Context context, Object content, @Nullable Object layoutData) {
    for (DelegateBinder<?, ?> binder : mountBinders) {
      binder.bind(context, content, layoutData);
    }
    for (DelegateBinder<?, ?> binder : attachBinders) {
      binder.bind(context, content, layoutData);
    }
  }

  /** Undoes mount: the attach binders, then the mount binders, each in reverse order. */
  public final void unmount(Context context, Object content, @Nullable Object layoutData) {
    for (int i = attachBinders.size() - 1; i >= 0; i--) {
      attachBinders.get(i).unbind(context, content, layoutData);
    }
    for (int i = mountBinders.size() - 1; i >= 0; i--) {
      mountBinders.get(i).unbind(context, content, layoutData);
    }
  }
}
