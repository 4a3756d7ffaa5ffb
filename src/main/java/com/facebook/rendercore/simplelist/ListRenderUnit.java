/*
 * Describes a scrolling list as a RenderCore render unit whose content is an RCRecyclerView that
 * the unit creates itself through the ContentAllocator interface. Public fields and lazily built
 * lists hold the wanted configuration. Each configurable aspect has a static Binder whose
 * shouldUpdate compares that aspect between the old and new unit, and whose bind and unbind apply
 * it to the view. The constructor registers every binder, each wrapped by DelegateBinder, in a
 * fixed order. On mount the layout manager is built from LayoutManagerConfig and the
 * SimpleListAdapter is attached. The ListLayoutData computed during layout is then pushed into the
 * adapter, either as a full data set change or as a DiffUtil diff, and ListState carries the
 * layout manager's saved state from an unbind to a later bind.
 */
package com.facebook.rendercore.simplelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rendercore.ContentAllocator;
import com.facebook.rendercore.RenderUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each configurable field further down is declared next to the binder that reads it. That binder's
 * shouldUpdate compares the field between the old and new unit to decide whether the aspect is
 * applied again.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ListRenderUnit extends RenderUnit<RCRecyclerView> implements ContentAllocator {

  /**
   * Mutable holder that can be handed to successive units. adapterBinder.unbind writes the layout
   * manager's saved state into it, and adapterBinder.bind restores from it, so sharing one
   * ListState keeps the scroll position across a remount.
   */
  public static class ListState {
    /**
     * Null until a unit holding this state is unbound. It also stays null if the layout manager's
     * onSaveInstanceState returns null.
     */
    @Nullable Parcelable savedState;
  }

  public enum LayoutType {
    LIST,
    GRID,
    STAGGERED_GRID
  }

  /**
   * Builds the layout manager for the list. Subclasses define equivalence, so layoutManagerBinder
   * can keep the current manager when a new but equivalent config arrives.
   */
  public abstract static class LayoutManagerConfig {
    /**
     * fadingEdgeBinder compares this against RecyclerView.VERTICAL. Any other value enables the
     * horizontal fading edge instead.
     */
    public final int orientation;

    public LayoutManagerConfig(int orientation) {
      this.orientation = orientation;
    }

    /**
     * Returning false makes layoutManagerBinder unbind and build a new manager through
     * createLayoutManager.
     */
    protected abstract boolean isEquivalentTo(LayoutManagerConfig newLayoutManagerConfig);

    /**
     * Called on every bind of layoutManagerBinder. The result is set directly on the view.
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager(Context context);
  }

  /**
   * Fixed at construction and returned by a().
   */
  private final long unitId;
  /**
   * Attached by adapterBinder, and written to by layoutDataBinder, which sets its sizes and items.
   * Compared by reference, so only a different adapter object causes a rebind.
   */
  final SimpleListAdapter adapter;
  final LayoutManagerConfig layoutManagerConfig;

  /**
   * Created by the first addOnScrollListener call. While null, the binders add and remove no
   * listeners.
   */
  @Nullable List<RecyclerView.OnScrollListener> scrollListeners;

  /**
   * Compared with Objects.equals, so null on both units counts as unchanged.
   */
  @Nullable public SnapHelper snapHelper;

  /**
   * Created by the first addItemDecoration call. Null means no decorations are added.
   */
  @Nullable List<RecyclerView.ItemDecoration> itemDecorations;
  /**
   * Applied by both adapterBinder.bind and itemAnimatorBinder.bind, so the animator is set again
   * whenever the adapter is rebound.
   */
  @Nullable public RecyclerView.ItemAnimator itemAnimator;

  /**
   * Rebinds only when the adapter object itself differs. Changes to the items inside it reach the
   * view through layoutDataBinder instead.
   */
  private static final Binder<ListRenderUnit, RCRecyclerView, Void> adapterBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          return oldModel.adapter != newModel.adapter;
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          content.setAdapter(model.adapter);

          content.setItemAnimator(model.itemAnimator);

          // Saved state takes priority over scrollPosition. If an earlier unbind saved state, the
          // list returns to where it was and scrollPosition is ignored. Without saved state, the
          // default scrollPosition of 0 still scrolls to the first item, and a negative value
          // skips scrolling.
          if (model.state != null && model.state.savedState != null) {
            RecyclerView.LayoutManager layoutManager = content.getLayoutManager();
            // Calling getClass() on a null layout manager throws NullPointerException, so a
            // missing manager fails here rather than inside the restore call.
            layoutManager.getClass();
            layoutManager.onRestoreInstanceState(model.state.savedState);
          } else if (model.scrollPosition >= 0) {
            content.scrollToPosition(model.scrollPosition);
          }

          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {
          // Saving happens before setAdapter(null), so the snapshot is taken while the current
          // items are still attached. A unit without a ListState saves nothing.
          if (model.state != null) {
            final ListState state = model.state;
            final RecyclerView.LayoutManager layoutManager = content.getLayoutManager();
            layoutManager.getClass();
            state.savedState = layoutManager.onSaveInstanceState();
          }
          // After unbind this view no longer references the adapter.
          content.setAdapter(null);
        }
      };

  /**
   * Rebuilds the layout manager only when isEquivalentTo reports the configs as different. An
   * equivalent config in a new object keeps the existing manager and its scroll state.
   */
  private static final Binder<ListRenderUnit, RCRecyclerView, Void> layoutManagerBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          return !oldModel.layoutManagerConfig.isEquivalentTo(newModel.layoutManagerConfig);
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          content.setLayoutManager(model.layoutManagerConfig.createLayoutManager(context));
          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {
          // Clearing the manager means the next bind always starts from a fresh manager built from
          // the new unit's config.
          content.setLayoutManager(null);
        }
      };

  private static final Binder<ListRenderUnit, RCRecyclerView, Void> scrollListenersBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          // Same list object gives false. One side null and the other not gives true. Two distinct
          // lists with the same listeners in the same order give false, because List.equals
          // compares elements in order. A differing size is checked before equals as a quick path
          // to true.
          return oldModel.scrollListeners != newModel.scrollListeners
              && (oldModel.scrollListeners == null
                  || newModel.scrollListeners == null
                  || oldModel.scrollListeners.size() != newModel.scrollListeners.size()
                  || !oldModel.scrollListeners.equals(newModel.scrollListeners));
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          // Listeners are added in list order. A null list adds nothing.
          if (model.scrollListeners != null) {
            for (int i = 0, size = model.scrollListeners.size(); i < size; i++) {
              content.addOnScrollListener(model.scrollListeners.get(i));
            }
          }

          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {
          // Removes the listeners held in this unit's list, the same list bind iterated. Listeners
          // added to the view by other code stay registered.
          if (model.scrollListeners != null) {
            for (int i = 0, size = model.scrollListeners.size(); i < size; i++) {
              content.removeOnScrollListener(model.scrollListeners.get(i));
            }
          }
        }
      };

  private static final Binder<ListRenderUnit, RCRecyclerView, Void> snapHelperBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          // Null on both sides counts as equal, so no rebind happens.
          return !Objects.equals(oldModel.snapHelper, newModel.snapHelper);
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {

          // With no helper, bind changes nothing on the view.
          if (model.snapHelper != null) {
            model.snapHelper.attachToRecyclerView(content);
          }

          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {
          if (model.snapHelper != null) {
            // Passing null detaches the helper from the view it was attached to.
            model.snapHelper.attachToRecyclerView((RecyclerView) null);
          }
        }
      };

  private static final Binder<ListRenderUnit, RCRecyclerView, Void> itemDecorationsBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          // List equality is element by element in order. A new list holding the same decorations
          // in the same order therefore does not rebind, but reordering them does.
          return !Objects.equals(oldModel.itemDecorations, newModel.itemDecorations);
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          // A null list means no decorations to add, and unbind likewise returns early.
          if (model.itemDecorations == null) {
            return null;
          }

          for (RecyclerView.ItemDecoration itemDecoration : model.itemDecorations) {
            content.addItemDecoration(itemDecoration);
          }

          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {
          if (model.itemDecorations == null) {
            return;
          }

          // Removes only this unit's decorations, one by one.
          for (RecyclerView.ItemDecoration itemDecoration : model.itemDecorations) {
            content.removeItemDecoration(itemDecoration);
          }
        }
      };

  private static final Binder<ListRenderUnit, RCRecyclerView, Void> itemAnimatorBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          // Compared by reference; two animators that are equal but distinct objects still cause a
          // rebind.
          return oldModel.itemAnimator != newModel.itemAnimator;
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          content.setItemAnimator(model.itemAnimator);
          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {
          // Leaves the view with no item animator until this binder or adapterBinder binds again.
          content.setItemAnimator(null);
        }
      };

  private static final Binder<ListRenderUnit, RCRecyclerView, Void> layoutDataBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          final ListLayoutData oldData = (ListLayoutData) oldLayoutData;
          final ListLayoutData newData = (ListLayoutData) newLayoutData;
          // Returns false whenever either layout data is null, so missing data never triggers an
          // update here. Otherwise a change in child width, child height or items (compared with
          // List.equals) returns true. For example, the same items with childHeight going from 100
          // to 120 gives true.
          return (oldData != null && newData != null)
              && (oldData.childWidth != newData.childWidth
                  || oldData.childHeight != newData.childHeight
                  || !oldData.items.equals(newData.items));
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          // Unlike shouldUpdate, bind does not tolerate missing data. Layout must have produced a
          // ListLayoutData before this binder runs.
          if (layoutData == null) {
            throw new IllegalStateException("List data was not computed during layout");
          }

          final SimpleListAdapter listAdapter = model.adapter;
          final ListLayoutData data = (ListLayoutData) layoutData;
          final boolean childHeightChanged =
              listAdapter.childHeight != data.childHeight; // Is the height of each item different?
          final boolean childWidthChanged =
              listAdapter.childWidth != data.childWidth; // Is the width of each item different?

          // A size change that matters to the attached layout manager triggers a full data set
          // change instead of a diff.
          final boolean parentNeedsRemeasure =
              listAdapter.recyclerView != null
                  && listAdapter.recyclerView.getLayoutManager() != null
                  && ((listAdapter.recyclerView.getLayoutManager().canScrollVertically()
                          && childHeightChanged)
                      || (listAdapter.recyclerView.getLayoutManager().canScrollHorizontally()
                          && childWidthChanged));

          // Sizes and items are written into the adapter before any notification, so adapter
          // callbacks triggered by the notification read the new values.
          listAdapter.childWidth = data.childWidth;
          listAdapter.childHeight = data.childHeight;
          // The previous list is captured before it is replaced, because the diff callback
          // compares it with listAdapter.items, which holds the new list from here on.
          final List<?> oldItems = listAdapter.items;
          listAdapter.items = data.items;

          // For a vertically scrolling manager whose child height goes from 100 to 120,
          // parentNeedsRemeasure is true and every item is rebound. If only the child width
          // changed on that manager, the diff path below runs instead.
          if (parentNeedsRemeasure) {
            listAdapter.notifyDataSetChanged();
          } else {
            // The callback reads the old list from oldItems and the new one from the adapter.
            DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(
                    new DiffUtil.Callback() {
                      @Override
                      public int getOldListSize() {
                        return oldItems.size();
                      }

                      @Override
                      public int getNewListSize() {
                        return listAdapter.items.size();
                      }

                      @Override
                      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        // Entries match only when they are the very same object. An equal but
                        // separate object is reported as a removal plus an insertion, not as a
                        // change.
                        return oldItems.get(oldItemPosition) == listAdapter.items.get(newItemPosition);
                      }

                      @Override
                      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        return oldItems.get(oldItemPosition).equals(listAdapter.items.get(newItemPosition));
                      }
                    });
            // Sends the computed insert, remove, move and change notifications to the adapter.
            diffResult.dispatchUpdatesTo(listAdapter);
          }

          return null;
        }

        // Leaves the adapter's items and sizes as they are; adapterBinder.unbind is what detaches
        // the adapter.
        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {}
      };

  /**
   * Transparent by default. Compared by value, so only a different color int triggers a rebind.
   */
  @ColorInt public int backgroundColor = Color.TRANSPARENT;
  private static final Binder<ListRenderUnit, RCRecyclerView, Void> backgroundBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          return oldModel.backgroundColor != newModel.backgroundColor;
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          // API 17 and later use setBackgroundColor. Older versions set an equivalent
          // ColorDrawable through the deprecated setter.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            content.setBackgroundColor(model.backgroundColor);
          } else {
            content.setBackgroundDrawable(new ColorDrawable(model.backgroundColor));
          }
          return null;
        }

        // Unbind leaves the background in place; a later bind overwrites it.
        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {}
      };

  /**
   * Defaults to View.OVER_SCROLL_ALWAYS and is applied on every bind, even when unchanged from the
   * view's own value.
   */
  public int overScrollMode = View.OVER_SCROLL_ALWAYS;
  private static final Binder<ListRenderUnit, RCRecyclerView, Void> overScrollModeBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          return oldModel.overScrollMode != newModel.overScrollMode;
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          content.setOverScrollMode(model.overScrollMode);
          return null;
        }

        // Unbind leaves the over-scroll mode as the last bind set it.
        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {}
      };

  /**
   * Zero by default, which makes fadingEdgeBinder.bind do nothing.
   */
  public int fadingEdgeLength;
  private static final Binder<ListRenderUnit, RCRecyclerView, Void> fadingEdgeBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          return oldModel.fadingEdgeLength != newModel.fadingEdgeLength;
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          // A length of 0 or less skips all setup and leaves the view's fading edges untouched;
          // turning them off is left to unbind.
          if (model.fadingEdgeLength <= 0) {
            return null;
          }

          // Only the edge along the scroll direction is enabled. For example, a HORIZONTAL
          // orientation with length 24 enables horizontal fading edges 24 pixels long.
          if (model.layoutManagerConfig.orientation == RecyclerView.VERTICAL) {
            content.setVerticalFadingEdgeEnabled(true);
          } else {
            content.setHorizontalFadingEdgeEnabled(true);
          }

          content.setFadingEdgeLength(model.fadingEdgeLength);
          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {

          // Both directions are cleared because unbind does not check which one bind enabled, or
          // whether bind enabled any at all.
          content.setVerticalFadingEdgeEnabled(false);
          content.setHorizontalFadingEdgeEnabled(false);
          content.setFadingEdgeLength(0);
        }
      };

  /**
   * Null means bind leaves the view's padding unchanged.
   */
  public @Nullable Rect padding;
  private static final Binder<ListRenderUnit, RCRecyclerView, Void> paddingBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          return !Objects.equals(oldModel.padding, newModel.padding);
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          if (model.padding == null) {
            return null;
          }

          // Only left, top, right and bottom of the Rect are used, as the view's padding on each
          // side.
          content.setPadding(model.padding.left, model.padding.top, model.padding.right, model.padding.bottom);
          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {

          // Resets all four sides to zero, not to whatever padding the view had before bind.
          content.setPadding(0, 0, 0, 0);
        }
      };

  /**
   * True by default, and unbind returns the view to true.
   */
  public boolean scrollEnabled = true;
  private static final Binder<ListRenderUnit, RCRecyclerView, Void> scrollEnabledBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          return oldModel.scrollEnabled != newModel.scrollEnabled;
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          content.setIsScrollEnabled(model.scrollEnabled);
          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {

          // Restores the same value the field defaults to.
          content.setIsScrollEnabled(true);
        }
      };

  /**
   * True by default. unbind restores true, matching this default.
   */
  public boolean nestedScrollingEnabled = true;
  private static final Binder<ListRenderUnit, RCRecyclerView, Void> nestedScrollingBinder =
      new Binder<ListRenderUnit, RCRecyclerView, Void>() {

        @Override
        public boolean shouldUpdate(
            ListRenderUnit oldModel,
            ListRenderUnit newModel,
            @Nullable Object oldLayoutData,
            @Nullable Object newLayoutData) {
          return oldModel.nestedScrollingEnabled != newModel.nestedScrollingEnabled;
        }

        @Override
        public Void bind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData) {
          // Passed straight to RecyclerView.setNestedScrollingEnabled on each bind.
          content.setNestedScrollingEnabled(model.nestedScrollingEnabled);
          return null;
        }

        @Override
        public void unbind(
            Context context,
            RCRecyclerView content,
            ListRenderUnit model,
            @Nullable Object layoutData,
            Void bindData) {

          content.setNestedScrollingEnabled(true);
        }
      };

  /**
   * Read by adapterBinder only when no saved state is available. The default 0 scrolls to the
   * first item, and a negative value leaves the position alone.
   */
  public int scrollPosition;

  /**
   * Shared holder for the saved layout manager state. Null means nothing is saved on unbind and
   * nothing is restored on bind.
   */
  @Nullable public ListState state;

  /**
   * Only the id, adapter and layout manager config are required. Every other field keeps its
   * default unless the caller assigns it.
   */
  public ListRenderUnit(
      long unitId,
      SimpleListAdapter adapter,
      LayoutManagerConfig layoutManagerConfig) {
    // RenderType.VIEW declares that the content this unit mounts is an Android View.
    super(RenderType.VIEW);

    this.unitId = unitId;
    this.adapter = adapter;
    this.layoutManagerConfig = layoutManagerConfig;

    // Order matters: layoutManagerBinder comes before adapterBinder because adapterBinder.bind
    // reads content.getLayoutManager() to restore saved state, and fails if no layout manager is
    // set yet. itemAnimatorBinder comes after adapterBinder, which also applies the model's
    // animator when it binds.
    addMountBinders(
            DelegateBinder.create(this, layoutManagerBinder),
            DelegateBinder.create(this, adapterBinder),
            DelegateBinder.create(this, scrollListenersBinder),
            DelegateBinder.create(this, snapHelperBinder),
            DelegateBinder.create(this, itemDecorationsBinder),
            DelegateBinder.create(this, itemAnimatorBinder),
            DelegateBinder.create(this, layoutDataBinder),
            DelegateBinder.create(this, backgroundBinder),
            DelegateBinder.create(this, overScrollModeBinder),
            DelegateBinder.create(this, fadingEdgeBinder),
            DelegateBinder.create(this, paddingBinder),
            DelegateBinder.create(this, scrollEnabledBinder),
            DelegateBinder.create(this, nestedScrollingBinder));
  }

  /**
   * Returns the unitId passed to the constructor.
   */
  @Override
  public final long a() {
    return this.unitId;
  }

  /**
   * Listeners accumulate, and duplicates are not filtered. Adding the same listener twice stores
   * it twice, and scrollListenersBinder.bind then registers it with the view twice.
   */
  public final void addOnScrollListener(RecyclerView.OnScrollListener listener) {
    if (scrollListeners == null) {
      scrollListeners = new ArrayList<>(4);
    }

    scrollListeners.add(listener);
  }

  /**
   * Same lazy creation as addOnScrollListener, with the default ArrayList capacity. A repeated
   * decoration is stored again and added to the view again on bind.
   */
  public final void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
    if (itemDecorations == null) {
      itemDecorations = new ArrayList<>();
    }

    itemDecorations.add(itemDecoration);
  }

  /**
   * Returns a new RCRecyclerView on each call, built with the given context.
   */
  @Override
  public final Object createContent(Context context) {
    return new RCRecyclerView(context);
  }

  @Override
  public final boolean g() {
    return true;
  }

  /**
   * Returns this unit, whose createContent supplies the RCRecyclerView.
   */
  @Override
  public final ContentAllocator<RCRecyclerView> n() {
    return this;
  }
}
