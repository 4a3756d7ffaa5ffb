/*
 * Describes a Twilight data request by app id and params, so the surfaces framework can rebuild
 * and run it. toBundle and withContext carry the two fields through a Bundle. getKeyHash
 * identifies requests by their contents. createFetch returns a TwilightGarvoriaDataFetch whose
 * data comes from a TwilightGarvoriaDataEmitter. Instances are filled in through the Builder that
 * createBuilder returns.
 */
package com.lorletix.garvoria.twilight.data

import android.content.Context
import android.os.Bundle
import com.facebook.surfaces.core.Data
import com.facebook.surfaces.core.DataContext
import com.facebook.surfaces.core.DataFetch
import com.facebook.surfaces.core.DataFetchProps
import com.facebook.surfaces.core.EmittedData
import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse
import java.util.Arrays

class TwilightGarvoriaDataProps : DataFetchProps("TwilightGarvoriaDataProps") {

    /**
     * Both fields start empty; Builder.setParams replaces the whole params map rather than merging
     * into it.
     */
    var appId = ""
    var params = mutableMapOf<String, String>()

    override fun clone(): Any = super.clone()

    override fun withContext(context: Context, bundle: Bundle): DataFetchProps = createBuilder(context)
        .run {
            setAppId(bundle.getString("appId", ""))
            // Expects a Bundle made by toBundle, since both keys are read back under the names it
            // writes.
            setParams(bundle.getSerializable("params") as HashMap<String, String>)
            props
        }

    override fun toBundle() = Bundle().apply {
        putString("appId", appId)
        // params is stored as a Serializable HashMap; mutableMapOf creates a LinkedHashMap, which
        // satisfies the cast.
        putSerializable("params", params as HashMap<String, String>)
    }

    override fun <T> createFetch(c: DataContext): DataFetch<T> =
        TwilightGarvoriaDataFetch(c, this) as DataFetch<T>

    /**
     * The hash covers appId and the map's content hash. For example, two separate props with appId
     * "a" and params {k=v} get the same key.
     */
    override fun getKeyHash() = Arrays.hashCode(arrayOf(appId, params)).toLong()

    class TwilightGarvoriaDataFetch(
        private val dataContext: DataContext,
        private val props: TwilightGarvoriaDataProps
    ) : DataFetch<GarvoriaNetworkResponse>() {
        override fun clone(): Any = super.clone()

        // Each call wraps a new emitter whose Config copies the props' current appId and the
        // params reference; "loaded_screen_query" is passed to EmittedData.create along with it.
        override fun getData(): Data<GarvoriaNetworkResponse> =
            EmittedData.create(
                dataContext,
                TwilightGarvoriaDataEmitter(
                    TwilightGarvoriaDataEmitter.Config(
                        context = dataContext.context,
                        appId = props.appId,
                        params = props.params
                    )
                ),
                "loaded_screen_query"
            )
    }

    /**
     * The setters write directly into the props instance given at construction and return the
     * builder; callers read the finished object from props.
     */
    class Builder(private val context: Context, val props: TwilightGarvoriaDataProps) :
        DataFetchProps.Builder<Builder>(context, props) {

        fun setAppId(appId: String) = apply { props.appId = appId }

        fun setParams(params: MutableMap<String, String>) = apply { props.params = params }
    }

    companion object {
        fun createBuilder(context: Context) = Builder(context, TwilightGarvoriaDataProps())
    }
}
