/*
 * Auto-complete text field that, in each constructor, registers an application-scoped interaction
 * event dispatcher as a text-change listener and takes a context-scoped handle to a utils helper.
 * setDropDownListener wraps a listener in a DropDownDismissListener and installs it as the dismiss
 * callback. On API 17 and later the callback goes on the view itself; on older platforms it goes
 * on the popup window the helper returns. Passing null installs a null callback instead.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

import com.facebook.analytics.eventlisteners.InteractionEventListenerDispatcher;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.ContextScope;
import com.facebook.inject.Lazy;
import com.facebook.ultralight.UL;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbAutoCompleteTextView
  extends FbResourcesAutoCompleteTextView
{
  /**
   * Last value passed to setDropDownListener, including null.
   */
  @Nullable
  private DropDownListener dropDownListener;
  @Nullable
  private Lazy<InteractionEventListenerDispatcher> interactionDispatcher;
  /**
   * Set in initDependencies by every constructor; setDropDownListener fails its checkNotNull if
   * this is still null.
   */
  @Nullable
  private Lazy<AutoCompleteTextViewUtils> utilsLazy;
  
  /**
   * This constructor also runs initDependencies, so utilsLazy is set before setDropDownListener's
   * null check for views built this way.
   */
  public FbAutoCompleteTextView(Context context)
  {
    super(context);
    initDependencies();
  }
  
  public FbAutoCompleteTextView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    initDependencies();
  }
  
  public FbAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initDependencies();
  }
  
  /**
   * Runs after the superclass constructor. The dispatcher is fetched at once with get() and added
   * as a text watcher, so text changes from then on reach it.
   */
  private void initDependencies()
  {
    this.interactionDispatcher = ApplicationScope.lazyForId(UL.id.interactionEventListenerDispatcher);
    this.utilsLazy = ContextScope.getLazy(UL.id.autoCompleteTextViewUtils, getContext());
    addTextChangedListener(Preconditions.checkNotNull(this.interactionDispatcher).get());
  }
  
  @Override
  public void showDropDown()
  {
    isPopupShowing();
    super.showDropDown();
  }
  
  public void setDropDownListener(@Nullable DropDownListener listener)
  {
    this.dropDownListener = listener;
    DropDownDismissListener dismissListener;
    if (listener != null) {
      dismissListener = new DropDownDismissListener(this, listener);
    } else {
      dismissListener = null;
    }
    AutoCompleteTextViewUtils utils = Preconditions.checkNotNull(this.utilsLazy).get();
    // JELLY_BEAN_MR1 is API 17, where the view gains its own setOnDismissListener; the return
    // skips the popup path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
    {
      setOnDismissListener(dismissListener != null ? new AutoCompleteTextViewUtils.ViewDismissAdapter(dismissListener) : null);
      return;
    }
    // Older platforms have no dismiss listener on the view, so it is set on the popup itself.
    ListPopupWindow popupWindow = utils.getPopupWindow(this);
    // When the helper finds no popup window, nothing is attached and only the field is updated.
    if (popupWindow != null) {
      popupWindow.setOnDismissListener(dismissListener != null ? new AutoCompleteTextViewUtils.PopupDismissAdapter(utils, dismissListener) : null);
    }
  }
  
  public static abstract interface DropDownListener
  {}

  /**
   * Holds the view and listener it was built for, both set once in the constructor.
   */
  static class DropDownDismissListener
    implements AutoCompleteTextViewUtils.OnDismissListener
  {
    final FbAutoCompleteTextView view;
    final FbAutoCompleteTextView.DropDownListener listener;

    DropDownDismissListener(FbAutoCompleteTextView view, FbAutoCompleteTextView.DropDownListener listener)
    {
      this.view = view;
      this.listener = listener;
    }
  }
}
