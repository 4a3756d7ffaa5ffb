package X

import com.facebook.appperf.ttrcfoa.TTRCTraceImpl
import com.facebook.common.time.MonotonicClock
import com.facebook.quicklog.LightweightQuickPerformanceLogger
import com.facebook.quicklog.MarkerEditor
import com.facebook.ultralight.UL
import java.util.concurrent.TimeUnit

/**
 * A trace logged as a perf marker (the surface id is its marker id). It succeeds once every
 * registered step and query is settled, fails on fail() or when a check runs past its deadline, and
 * is cancelled when the user leaves the surface. A finished trace leaves the registry.
 */
class TtrcTraceImpl(
    private val logger: LightweightQuickPerformanceLogger,
    private val markerRegistry: PerfMarkerRegistry,
    config: Map<String, String>,
    options: Map<String, Boolean>,
    private val markerId: Int,
    private val instanceKey: Int,
    parentTraceId: Long?,
    private var startTime: Long,
    private val logSteps: Boolean,
    private val logQueries: Boolean,
    private val deadline: Long,
    name: String?,
    autoStart: Boolean,
) : TtrcTrace {

  class Step {
    var state: Int = TraceStates.PENDING
  }

  class Query(val name: String, var state: Int, val deadline: Long)

  val clock: MonotonicClock = ProviderFactory.create<MonotonicClock>(UL.id.monotonicClock).get()
  val steps: MutableMap<String, Step> = LinkedHashMap()
  val queries: MutableList<Query> = ArrayList()
  var lastActivityTime: Long = startTime
  private var state: Int = TraceStates.PENDING

  init {
    if (autoStart) {
      begin(name, startTime)
      config.forEach { (key, value) -> logger.markerAnnotate(markerId, instanceKey, key, value) }
      options.forEach { (key, value) -> logger.markerAnnotate(markerId, instanceKey, key, value) }
      if (parentTraceId != null) logger.markerAnnotate(markerId, instanceKey, "parent_trace_id", parentTraceId)
    }
  }

  override fun getTraceId(): Long = TTRCTraceImpl.create(instanceKey, markerId)

  override fun getId(): Long = getTraceId()

  override fun getMarkerId(): Int = markerId

  override fun getStartTime(): Long = startTime

  override fun getMarkerEditor(): MarkerEditor = logger.withMarker(markerId, instanceKey)

  override fun start() = begin(null, clock.now())

  @Synchronized
  private fun begin(name: String?, t: Long) {
    if (state != TraceStates.PENDING) return
    state = TraceStates.ACTIVE
    startTime = t
    lastActivityTime = t
    logger.markerStart(markerId, instanceKey, t, TimeUnit.MILLISECONDS)
    if (name != null) logger.markerAnnotate(markerId, instanceKey, "name", name)
  }

  override fun startNamed(name: String) = registerStep(name)

  override fun startAt(name: String?, t: Long) {
    if (name != null) registerStep(name)
  }

  @Synchronized
  override fun registerStep(name: String) {
    if (state != TraceStates.ACTIVE || steps.containsKey(name)) return
    steps[name] = Step()
    recordActivity(this, clock.now())
    if (logSteps) addPoint(this, "step_registered_$name")
  }

  @Synchronized
  override fun stepCompleted(name: String) {
    if (state != TraceStates.ACTIVE) return
    val step = steps[name] ?: return
    if (step.state != TraceStates.PENDING) return
    val now = clock.now()
    step.state = TraceStates.COMPLETED
    recordActivity(this, now)
    if (logSteps) addPoint(this, "step_done_$name")
    finishIfSettled(now)
  }

  @Synchronized
  override fun registerQuery(name: String, wait: Long, unit: TimeUnit) {
    if (state != TraceStates.ACTIVE || findQuery(this, name) != null) return
    val now = clock.now()
    queries.add(Query(name, TraceStates.PENDING, now + unit.toMillis(wait)))
    recordActivity(this, now)
    if (logQueries) addPoint(this, "query_registered_$name")
  }

  @Synchronized
  override fun onNetworkContentDisplayed(name: String, fromNetwork: Boolean) {
    if (state != TraceStates.ACTIVE) return
    val query = findQuery(this, name) ?: return
    if (query.state == TraceStates.COMPLETED || query.state == TraceStates.NOT_NEEDED) return
    val now = clock.now()
    query.state = if (fromNetwork) TraceStates.COMPLETED else QUERY_CACHE_DONE
    recordActivity(this, now)
    if (logQueries) addPoint(this, (if (fromNetwork) "query_network_done_" else "query_cache_done_") + name)
    finishIfSettled(now)
  }

  private fun finishIfSettled(now: Long) {
    if (now > deadline) {
      logger.markerAnnotate(markerId, instanceKey, "fail_reason", "timeout")
      end(ACTION_FAIL, TraceStates.FAILED, now)
      return
    }
    if (steps.isEmpty() && queries.isEmpty()) return
    if (steps.values.any { it.state == TraceStates.PENDING }) return
    // A query no longer holds the trace open once the wait it was registered with has passed.
    if (queries.any { it.state != TraceStates.COMPLETED && it.state != TraceStates.NOT_NEEDED && now <= it.deadline }) return
    end(ACTION_SUCCESS, TraceStates.SUCCEEDED, now)
  }

  private fun end(action: Short, endState: Int, time: Long) {
    state = endState
    logger.markerEnd(markerId, instanceKey, action, time, TimeUnit.MILLISECONDS)
    markerRegistry.unregister(this)
  }

  @Synchronized
  override fun failed(reason: String?) {
    if (state != TraceStates.ACTIVE) return
    if (reason != null) logger.markerAnnotate(markerId, instanceKey, "fail_reason", reason)
    end(ACTION_FAIL, TraceStates.FAILED, clock.now())
  }

  @Synchronized
  override fun leftSurface(destination: String) {
    if (state != TraceStates.ACTIVE) return
    logger.markerAnnotate(markerId, instanceKey, "left_surface_destination", destination)
    end(ACTION_CANCEL, TraceStates.CANCELLED, clock.now())
  }

  @Synchronized
  override fun leftSurface() {
    if (state != TraceStates.ACTIVE) return
    end(ACTION_CANCEL, TraceStates.CANCELLED, clock.now())
  }

  override fun onSurfaceLeft() = leftSurface()

  @Synchronized
  override fun stopAt(tailStepName: String, tailStepT: Long, revokedSteps: Long, outcome: Boolean) {
    if (state != TraceStates.ACTIVE) return
    logger.markerAnnotate(markerId, instanceKey, "tail_step", tailStepName)
    logger.markerAnnotate(markerId, instanceKey, "revoked_steps", revokedSteps)
    if (outcome) end(ACTION_SUCCESS, TraceStates.SUCCEEDED, tailStepT) else end(ACTION_FAIL, TraceStates.FAILED, tailStepT)
  }

  override fun recordDuration(screen: String, duration: Long, unit: TimeUnit) = registerQuery(screen, duration, unit)

  override fun setStepPending(name: String?) = failed(name)

  override fun setStepDone(name: String) = stepCompleted(name)

  override fun failNamed(name: String) = failed(name)

  @Synchronized
  override fun dropNamed(name: String?) {
    if (state != TraceStates.ACTIVE) return
    state = TraceStates.CANCELLED
    logger.markerDrop(markerId, instanceKey)
    markerRegistry.unregister(this)
  }

  /** Revokes the named step, which then no longer holds the trace open; with no name the trace is cancelled. */
  @Synchronized
  override fun cancelNamed(name: String?) {
    if (state != TraceStates.ACTIVE) return
    val now = clock.now()
    if (name == null) {
      end(ACTION_CANCEL, TraceStates.CANCELLED, now)
      return
    }
    val step = steps[name] ?: return
    if (step.state != TraceStates.PENDING) return
    step.state = STEP_REVOKED
    recordActivity(this, now)
    if (logSteps) addPoint(this, "step_revoked_$name")
    finishIfSettled(now)
  }

  override fun stopNamed(name: String?) {
    if (name != null) stepCompleted(name)
  }

  override fun putAnnotation(key: String?, value: String?) {
    if (key != null) logger.markerAnnotate(markerId, instanceKey, key, value)
  }

  override fun setFlag(key: String, value: Boolean) = logger.markerAnnotate(markerId, instanceKey, key, value)

  override fun setBooleanAnnotation(key: String?, value: Boolean) {
    if (key != null) logger.markerAnnotate(markerId, instanceKey, key, value)
  }

  override fun setLongAnnotation(key: String?, value: Long) {
    if (key != null) logger.markerAnnotate(markerId, instanceKey, key, value)
  }

  companion object {
    private const val QUERY_CACHE_DONE = 2
    private const val STEP_REVOKED = 2
    private const val ACTION_SUCCESS: Short = 2
    private const val ACTION_FAIL: Short = 3
    private const val ACTION_CANCEL: Short = 4

    @JvmStatic fun hasState(trace: TtrcTraceImpl, state: Int): Boolean = trace.state == state

    @JvmStatic
    fun recordActivity(trace: TtrcTraceImpl, time: Long) {
      trace.lastActivityTime = time
    }

    @JvmStatic
    fun addPoint(trace: TtrcTraceImpl, name: String) {
      trace.logger.markerPoint(trace.markerId, trace.instanceKey, name, null, trace.clock.now(), TimeUnit.MILLISECONDS)
    }

    @JvmStatic fun findQuery(trace: TtrcTraceImpl, name: String): Query? = trace.queries.firstOrNull { it.name == name }
  }
}
