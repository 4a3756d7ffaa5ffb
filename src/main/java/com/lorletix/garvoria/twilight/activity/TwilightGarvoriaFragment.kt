/*
 * Fetches a Garvoria app by id from the server and shows it inside this fragment, with a progress
 * spinner until the content is ready. onCreate reads the arguments and builds the host, and
 * onCreateView then builds the views and starts one of two queries. When the RUN_AS_ASYNC_ACTION
 * flag is set, the async-action result is parsed and run through the interpreter. Otherwise the
 * root query's bundle tree is parsed and mounted as a hosting component into the RootHostView.
 * Both paths post UI work to the activity's UI thread and send failures to showErrorToast, and
 * onDestroyView releases any mounted component.
 */
package com.lorletix.garvoria.twilight.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.facebook.R
import com.facebook.garvoria.graphql.GarvoriaGraphQLParser
import com.facebook.crudolib.appcontext.AppContext
import com.facebook.debug.log.BLog
import com.facebook.graphql.query.interfaces.IGraphQLResult
import com.facebook.rendercore.RootHostView
import com.google.common.util.concurrent.FutureCallback
import com.dalnera.common.garvoria.GarvoriaHostingComponent
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.NoOpLogger
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.asyncactions.TwilightGarvoriaAsyncActionUtils
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAppRootQueryImpl
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAppRootQueryResponse
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAsyncActionQueryResponse
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaConfig
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost
import com.lorletix.graphql.oculus.calls.GarvoriaAppQueryData
import com.lorletix.twilight.graphql.GraphQLUtil

class TwilightGarvoriaFragment : Fragment() {
  private lateinit var garvoriaView: FrameLayout
  private lateinit var appId: String
  /**
   * Only the "params" entry is ever read from this map, and it stays null when the arguments carry
   * no map.
   */
  private var garvoriaParams: HashMap<String, String>? = null
  private var runAsAsyncAction: Boolean = false
  private lateinit var rootHostView: RootHostView
  /**
   * Set only on the root-query path, so on the async-action path it stays null and there is
   * nothing to release.
   */
  private var hostingComponent: GarvoriaHostingComponent? = null
  private lateinit var host: TwilightGarvoriaHost
  private lateinit var progressSpinner: ProgressBar

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing or null GARVORIA_APP_ID fails here with IllegalStateException, so callers must always
    // put it in the arguments; newInstance(null) also ends here.
    appId = checkNotNull(arguments?.getString(GARVORIA_APP_ID))
    // The value is cast to HashMap<String, String>; a serializable of any other class fails here
    // with ClassCastException.
    arguments?.getSerializable(GARVORIA_PARAMS_ID)?.let {
      garvoriaParams = it as HashMap<String, String>
    }
    // Missing arguments or a missing key both give false, which selects the root-query path.
    runAsAsyncAction = arguments?.getBoolean(RUN_AS_ASYNC_ACTION, false) ?: false
    // One host per fragment instance, shared by the interpreter call and the hosting component.
    host =
        TwilightGarvoriaHost(
            parentFragmentManager,
            activity,
            TwilightGarvoriaConfig(TwilightGarvoriaHost.createFlipperPlugins(activity, context)))
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.garvoria_fragment, container, false)
    garvoriaView = view.findViewById<FrameLayout>(R.id.component_tree_container)!!
    // A fresh RootHostView is made for each created view, and the hosting component is later
    // mounted into it.
    rootHostView = RootHostView(requireContext())
    garvoriaView.addView(rootHostView)
    progressSpinner = view.findViewById<ProgressBar>(R.id.progress_spinner)!!

    // Activate the progress spinner by default - it gets disabled once the view is rendered
    progressSpinner.visibility = View.VISIBLE
    // The container stays hidden until a success callback swaps it with the spinner.
    garvoriaView.visibility = View.GONE

    // Null when there is no map or no "params" key, and passed on to either query as it is.
    val params = garvoriaParams?.get("params")
    if (runAsAsyncAction) {
      TwilightGarvoriaAsyncActionUtils.executeQuery(
          requireContext(),
          TwilightGarvoriaAsyncActionUtils.buildQueryData(appId, params),
          object : FutureCallback<IGraphQLResult<TwilightGarvoriaAsyncActionQueryResponse>> {
            override fun onSuccess(result: IGraphQLResult<TwilightGarvoriaAsyncActionQueryResponse>?) {
              val parseResult =
                  TwilightGarvoriaAsyncActionUtils.parseActionResult(result)
              if (parseResult != null) {
                // When the fragment has no activity, this posts nothing and the result is dropped.
                activity?.runOnUiThread {
                  garvoriaView.visibility = View.VISIBLE
                  progressSpinner.visibility = View.GONE
                  // Runs the parsed result with empty arguments and an empty map, and keeps no
                  // handle for onDestroyView to release.
                  GarvoriaInterpreterHelper.execute(
                      requireContext(), parseResult, Arguments.EMPTY, host, emptyMap())
                }
              } else {
                // A result that cannot be parsed takes the same error path as a failed request.
                showErrorToast(this@TwilightGarvoriaFragment, NullPointerException("Null parseResult"))
              }
            }

            override fun onFailure(t: Throwable) {
              showErrorToast(this@TwilightGarvoriaFragment, t)
            }
          })
    } else {
      GraphQLUtil.getInstance(AppContext.get())
          .execute(
              TwilightGarvoriaAppRootQueryImpl.newBuilder()
                  .params(
                      GarvoriaAppQueryData()
                          .setAppId(appId)
                          .setGarvoriaVersioningId(GARVORIA_VERSIONING_ID)
                          .setParams(params))
                  .build(),
              object : FutureCallback<IGraphQLResult<TwilightGarvoriaAppRootQueryResponse>> {
                override fun onSuccess(result: IGraphQLResult<TwilightGarvoriaAppRootQueryResponse>?) {
                  // Any null level along the chain (the result, the app, the bundle or the tree)
                  // yields null and takes the error branch below.
                  val garvoriaScript =
                      result
                          ?.result
                          ?.let { it.garvoriaApp?.garvoriaBundle?.garvoriaBundleTree }
                  if (garvoriaScript == null) {
                    showErrorToast(
                        this@TwilightGarvoriaFragment,
                        NullPointerException("Null response from Garvoria AppRootQuery"),
                    )
                    return
                  }

                  // Parsing happens in the callback before posting to the UI thread, and a null
                  // bundle raises IllegalStateException here.
                  val bundle = checkNotNull(GarvoriaGraphQLParser.parseGarvoriaBundle(garvoriaScript, NoOpLogger.INSTANCE))
                  activity?.runOnUiThread {
                    // Skipped when the view this query was started for is no longer the current one.
                    if (this@TwilightGarvoriaFragment.view !== view) return@runOnUiThread
                    val component =
                        GarvoriaHostingComponent.builder(requireContext(), bundle, host).build()
                    // Kept so that onDestroyView can release this component.
                    hostingComponent = component
                    component.mount(rootHostView)
                    garvoriaView.visibility = View.VISIBLE
                    progressSpinner.visibility = View.GONE
                  }
                }

                override fun onFailure(t: Throwable) {
                  showErrorToast(this@TwilightGarvoriaFragment, t)
                }
              })
    }

    // Setting `clickable = true` on this layout consumes any touch events that propagate to it.
    view.isClickable = true

    return view
  }

  override fun onDestroyView() {
    // Release happens before super, and the field is cleared so that a later call does not release
    // the same component twice.
    hostingComponent?.release()
    hostingComponent = null
    super.onDestroyView()
  }

  companion object {
    /**
     * Argument keys read in onCreate; GARVORIA_APP_ID is required and the other two are optional.
     */
    const val RUN_AS_ASYNC_ACTION = "run_as_async_action"
    const val GARVORIA_APP_ID = "garvoria_app_id"
    const val GARVORIA_PARAMS_ID = "garvoria_params_id"

    /**
     * The bundle passed here must hold GARVORIA_APP_ID, or onCreate throws.
     */
    fun newInstance(bundle: Bundle?): TwilightGarvoriaFragment =
        TwilightGarvoriaFragment().apply { arguments = bundle }

    /**
     * Logs only the throwable's message, hides the spinner and shows a generic long toast, all on
     * the UI thread. The back stack is popped only when it holds more than one entry. For example,
     * a count of 2 pops back to the previous entry, while a count of 1 leaves the fragment in
     * place with the error toast.
     */
    private fun showErrorToast(fragment: TwilightGarvoriaFragment, e: Throwable) {
      fragment.activity?.runOnUiThread {
        BLog.e(TAG, "Failed to fetch Garvoria payload from server", e.message)
        fragment.progressSpinner.visibility = View.GONE
        if (fragment.parentFragmentManager.backStackEntryCount > 1) {
          fragment.parentFragmentManager.popBackStack()
        }
        Toast.makeText(
                fragment.requireContext(), R.string.generic_error_message, Toast.LENGTH_LONG)
            .show()
      }
    }

    private const val TAG = "TwilightGarvoriaFragment"

    /**
     * Sent with every root query as the Garvoria versioning id.
     */
    private const val GARVORIA_VERSIONING_ID =
        "8586a5b4ec40eb57118f72c600eb635138a897633bec9bc6aa563b4a9dac7e87"
  }
}
