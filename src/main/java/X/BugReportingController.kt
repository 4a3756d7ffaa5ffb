package X

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import com.facebook.inject.ApplicationScope
import com.facebook.inject.InjectorLike
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.ultralight.UL
import com.lorletix.twilight.bugreporting.TwilightBugReporting
import java.lang.ref.WeakReference

/** Listens for a shake of the device while the app is in the foreground and then starts a bug report. */
class BugReportingController(val bugReportingProvider: Provider<*>) : SensorEventListener {
  private var sensorManager: SensorManager? = null
  private var activity: WeakReference<FragmentActivity>? = null
  private var reactContext: ReactApplicationContext? = null
  private val shakeTimes = ArrayDeque<Long>()

  fun startListening(activity: FragmentActivity, reactContext: ReactApplicationContext) {
    stopListening()
    this.activity = WeakReference(activity)
    this.reactContext = reactContext
    val manager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
    val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
    manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    sensorManager = manager
  }

  fun stopListening() {
    sensorManager?.unregisterListener(this)
    sensorManager = null
    activity = null
    reactContext = null
    shakeTimes.clear()
  }

  override fun onSensorChanged(event: SensorEvent) {
    val x = event.values[0]
    val y = event.values[1]
    val z = event.values[2]
    val force = Math.sqrt((x * x + y * y + z * z).toDouble()) / SensorManager.GRAVITY_EARTH
    if (force < SHAKE_FORCE) return
    val now = event.timestamp / 1_000_000
    while (shakeTimes.isNotEmpty() && now - shakeTimes.first() > SHAKE_WINDOW_MS) {
      shakeTimes.removeFirst()
    }
    shakeTimes.addLast(now)
    if (shakeTimes.size >= SHAKE_COUNT) {
      shakeTimes.clear()
      val current = activity?.get() ?: return
      val context = reactContext ?: return
      (Injector.get(bugReportingProvider) as TwilightBugReporting).launch(current, context)
    }
  }

  override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

  companion object {
    private const val SHAKE_FORCE = 2.0
    private const val SHAKE_WINDOW_MS = 1000L
    private const val SHAKE_COUNT = 3

    /** One controller for the application, holding one report collector. */
    @JvmStatic
    fun create(id: Int, injector: InjectorLike, application: Any?): BugReportingController {
      if (id != UL.id.po) {
        return ApplicationScope.getOrCreateInstance(UL.id.po, injector, application)
      }
      val bugReporting = TwilightBugReporting()
      return BugReportingController(Provider { bugReporting })
    }
  }
}
