package com.garvoria.foa.core.data.impl

import android.content.Context
import com.dalnera.common.garvoria.fetch.AppDataConfig
import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse
import com.dalnera.common.garvoria.fetch.IGarvoriaFetchAction
import com.dalnera.common.garvoria.fetch.RequestData
import com.facebook.surfaces.core.Data
import com.facebook.surfaces.core.DataContext
import com.facebook.surfaces.core.DataFetchProps
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Fetches a screen through the surfaces data path: the props made by [propsCreator] create the
 * fetch whose data emits the network responses.
 */
class DefaultFetchAction<T : AppDataConfig>(private val propsCreator: DataPropsCreator<T>) :
    IGarvoriaFetchAction<T> {

  fun interface DataPropsCreator<T : AppDataConfig> {
    fun createProps(context: Context, appId: String, params: MutableMap<String, String>): DataFetchProps
  }

  override fun performAction(
      context: Context,
      garvoriaId: String,
      garvoriaArguments: Map<String, String>,
      dataConfig: T
  ) {
    createRequestData(context, garvoriaId, garvoriaArguments, dataConfig).start()
  }

  override fun createRequestData(
      context: Context,
      garvoriaId: String,
      garvoriaArguments: Map<String, String>,
      dataConfig: T
  ): RequestData {
    val props = propsCreator.createProps(context, garvoriaId, HashMap(garvoriaArguments))
    return SurfaceRequestData(props.createFetch<GarvoriaNetworkResponse>(DataContext(context, props)).data)
  }

  private class SurfaceRequestData(private val data: Data<GarvoriaNetworkResponse>) : RequestData {
    private val observers = CopyOnWriteArrayList<RequestData.Observer>()

    private val dataObserver =
        object : Data.Observer<GarvoriaNetworkResponse> {
          override fun onValue(value: GarvoriaNetworkResponse?) {
            value?.let { onUpdate(it) }
          }

          override fun onUpdate(value: GarvoriaNetworkResponse) {
            observers.forEach { it.onResponse(value) }
          }
        }

    override fun start() {
      data.subscribe(dataObserver)
      data.fetch(0)
    }

    override fun stop() {
      data.unsubscribe(dataObserver)
      data.cleanup()
    }

    override fun addObserver(observer: RequestData.Observer) {
      observers.add(observer)
    }

    override fun removeObserver(observer: RequestData.Observer) {
      observers.remove(observer)
    }
  }
}
