package X

import androidx.work.Constraints
import androidx.work.NetworkType

class ConstraintsBuilder {
    private val builder = Constraints.Builder()

    fun setRequiredNetwork(networkType: NetworkType) {
        builder.setRequiredNetworkType(networkType)
    }

    fun build(): Constraints = builder.build()
}
