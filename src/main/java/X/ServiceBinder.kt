package X

import android.app.Service
import android.os.Binder

/** Hands a bound client the service itself, in this process. */
class ServiceBinder(@JvmField val service: Service) : Binder()
