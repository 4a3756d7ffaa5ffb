/*
 * Supplies a placeholder aggregation scenario, where creating it and enabling it are separate
 * steps. createScenario builds a fixed scenario named Dummy with no dimensions and no
 * aggregations. isEnabled gates the scenario on a flag from the cold-start experiment values.
 */
package com.facebook.quicklog.aggregation

import com.facebook.common.coldstartexperiments.loader.FbColdStartExperimentsLoader
import com.facebook.inject.FbInjector
import com.facebook.kinject.KInjector
import com.facebook.quicklog.aggregation.aggregations.Aggregation
import com.facebook.quicklog.aggregation.fields.Dimension
import com.facebook.quicklog.aggregation.scenariosexperiment.AggregatorScenariosExperiment
import com.facebook.ultralight.Inject

/**
 * Dummy implementation of [QplAggregationScenarioFactory] whose scenario has no dimensions and no
 * aggregations.
 */
class DummyQPLAggregationScenario @Inject constructor(kinjector: KInjector) :
    QplAggregationScenarioFactory {
  private val injector: KInjector = kinjector

  override fun createScenario(): Scenario {
    // Each call builds a new Scenario object, and both of its arrays are empty.
    return Scenario("Dummy", 61931521, arrayOf<Dimension>(), arrayOf<Aggregation>())
  }

  override fun isEnabled(): Boolean {
    // Fetches the cold-start experiment values for the application object, views them as
    // AggregatorScenariosExperiment and reads the dummy-scenario flag from them.
    return (FbColdStartExperimentsLoader.getValues(FbInjector.getApplication())
            as AggregatorScenariosExperiment)
        .isDummyScenarioEnabled
  }
}
