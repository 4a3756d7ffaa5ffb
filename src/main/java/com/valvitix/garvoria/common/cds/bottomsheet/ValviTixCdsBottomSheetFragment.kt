package com.valvitix.garvoria.common.cds.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.dalnera.common.garvoria.Host
import com.dalnera.common.garvoria.fetch.AppDataConfig
import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetDialogHelper
import com.garvoria.foa.cds.bottomsheet.NavStackEntry
import com.garvoria.foa.cds.bottomsheet.intf.CDSGarvoriaBottomSheet
import com.meta.foa.cds.CDSBottomSheet
import com.meta.foa.cds.CDSBottomSheetScreenViewsHolder
import com.meta.foa.cds.CdsOpenScreenConfig
import com.meta.foa.cds.CdsOpenScreenDismissCallback
import com.meta.foa.cds.OnBackInvokedCallback

/**
 * A CDS sheet holding a stack of garvoria screens; the top one is shown. Shown with show() it is a
 * bottom-sheet dialog; added to a container it fills that container.
 */
abstract class ValviTixCdsBottomSheetFragment : DialogFragment(), CDSGarvoriaBottomSheet, CDSBottomSheet {
  private val navStack = ArrayList<NavStackEntry>()
  private val pending = ArrayList<() -> Unit>()
  private var container: FrameLayout? = null

  val requestData: String?
    get() = arguments?.getString("request_data")

  val openScreenConfig: CdsOpenScreenConfig?
    get() = arguments?.getBundle("open_screen_config")?.let { CdsOpenScreenConfig.fromBundle(it) }

  /**
   * The host the sheet's screens run in; only called once the fragment is attached.
   */
  abstract fun createHost(appDataConfig: AppDataConfig): Host

  /**
   * Runs now if the fragment is attached, else once it is created.
   */
  fun whenAttached(block: () -> Unit) {
    if (isAdded) block() else pending.add(block)
  }

  fun push(screen: CDSBottomSheetScreenViewsHolder, backCallback: OnBackInvokedCallback?) {
    navStack.add(NavStackEntry(screen, navStack.size, backCallback, screen.getHostView()))
    showTop()
  }

  override fun insertBefore(
      screen: CDSBottomSheetScreenViewsHolder,
      beforeScreenId: String,
      softInputMode: Int,
      backCallback: OnBackInvokedCallback?,
  ) {
    val index = navStack.indexOfFirst { it.screenViewHolder.screenId == beforeScreenId }
    if (index < 0) {
      return
    }
    navStack.add(index, NavStackEntry(screen, index, backCallback, screen.getHostView()))
    activity?.window?.setSoftInputMode(softInputMode)
    showTop()
  }

  override fun remove(screenId: String?) {
    navStack.removeAll { it.screenViewHolder.screenId == screenId }
    if (navStack.isEmpty()) close() else showTop()
  }

  override fun containsScreen(screenId: String?): Boolean =
      navStack.any { it.screenViewHolder.screenId == screenId }

  override fun close() {
    if (isAdded) {
      dismissAllowingStateLoss()
      openScreenConfig?.dismissCallback?.onDismiss(CdsOpenScreenDismissCallback.REASON_CLOSED)
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    openScreenConfig?.dismissCallback?.onDismiss(CdsOpenScreenDismissCallback.REASON_CANCELED)
  }

  /**
   * Hands a back press to the top screen's callback; false when it has none.
   */
  fun onBackPressed(): Boolean {
    val callback = navStack.lastOrNull()?.backCallback ?: return false
    callback.onBackInvoked()
    return true
  }

  fun getScreens(): List<CDSBottomSheetScreenViewsHolder> = navStack.map { it.screenViewHolder }

  fun updateBackCallback(screenId: String?, backCallback: OnBackInvokedCallback?) {
    navStack.filter { it.screenViewHolder.screenId == screenId }.forEach { it.backCallback = backCallback }
  }

  fun updateOpenScreenConfig(config: CdsOpenScreenConfig) {
    arguments?.putBundle("open_screen_config", config.toBundle())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val blocks = ArrayList(pending)
    pending.clear()
    blocks.forEach { it() }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      CDSGarvoriaBottomSheetDialogHelper.create(requireContext(), checkNotNull(openScreenConfig))

  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
      FrameLayout(requireContext()).also {
        container = it
        showTop()
      }

  override fun onDestroyView() {
    container?.removeAllViews()
    container = null
    super.onDestroyView()
  }

  private fun showTop() {
    val host = container ?: return
    host.removeAllViews()
    val view = navStack.lastOrNull()?.view ?: return
    (view.parent as? ViewGroup)?.removeView(view)
    host.addView(view)
  }
}
