/*
 * Implements the app root response on top of a JSONObject. Each level wraps its own JSON object
 * and reads its child by key through MinimalFragmentModel's getObject or getString: garvoria_app
 * leads to garvoria_bundle, which holds the garvoria_bundle_tree string. None of these classes
 * declares fields, so all data stays in the JSONObject handed to the superclass.
 */
package com.lorletix.garvoria.twilight.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class TwilightGarvoriaAppRootQueryResponseImpl extends MinimalFragmentModel
    implements TwilightGarvoriaAppRootQueryResponse {

  /**
   * DoNotStrip keeps this JSONObject constructor through code shrinking. The query builder passes
   * this class to MinimalGraphQLRequest.
   */
  @DoNotStrip
  public TwilightGarvoriaAppRootQueryResponseImpl(JSONObject producedObject) {
    super(producedObject);
  }

  @Override
  @Nullable
  public final TwilightGarvoriaAppRootQueryResponse.GarvoriaApp getGarvoriaApp() {
    // Returns null when garvoria_app is absent.
    return getObject("garvoria_app", GarvoriaApp.class);
  }

  /**
   * getGarvoriaApp passes this class to getObject as the type of the garvoria_app child.
   */
  @GeneratedGraphQL
  @ThreadSafe
  public static final class GarvoriaApp extends MinimalFragmentModel
      implements TwilightGarvoriaAppRootQueryResponse.GarvoriaApp {

    @DoNotStrip
    public GarvoriaApp(JSONObject producedObject) {
      super(producedObject);
    }

    @Override
    @Nullable
    public final TwilightGarvoriaAppRootQueryResponse.GarvoriaApp.GarvoriaBundle getGarvoriaBundle() {
      // Returns null when garvoria_bundle is absent.
      return getObject("garvoria_bundle", GarvoriaBundle.class);
    }

    /**
     * getGarvoriaBundle passes this class to getObject as the type of the garvoria_bundle child.
     */
    @GeneratedGraphQL
    @ThreadSafe
    public static final class GarvoriaBundle extends MinimalFragmentModel
        implements TwilightGarvoriaAppRootQueryResponse.GarvoriaApp.GarvoriaBundle {

      @DoNotStrip
      public GarvoriaBundle(JSONObject producedObject) {
        super(producedObject);
      }

      @Override
      @Nullable
      public final String getGarvoriaBundleTree() {
        // The bundle tree is a raw string, later given to the Garvoria GraphQL parser.
        return getString("garvoria_bundle_tree");
      }
    }
  }
}
