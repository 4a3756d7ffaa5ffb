package X

import android.content.SharedPreferences

class LoginPreferenceListener(private val callback: Runnable) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        callback.run()
    }
}
