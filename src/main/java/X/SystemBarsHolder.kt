package X

import com.facebook.ui.statusbar.debug.SystemBarsMutation

object SystemBarsHolder {
    @JvmField val mutations: MutationFlow<SystemBarsMutation> = MutationFlow()
}
