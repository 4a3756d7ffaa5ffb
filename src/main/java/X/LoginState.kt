package X

import android.content.Context

/** Who is logged in, as kept in the LoginPreferences. */
class LoginState(private val context: Context) {
    @JvmField var loggedIn: String? = read()

    fun refresh() {
        loggedIn = read()
    }

    private fun read(): String? =
        context.getSharedPreferences("LoginPreferences", Context.MODE_PRIVATE).getString("user_id", null)
}
