/*
 * Implements the async action response over a JSONObject as a chain of four readers. The root
 * reads garvoria_action, that object reads action, action reads action_bundle, and action_bundle
 * reads the garvoria_bundle_action string. Each getter returns the declared nullable type, so a
 * caller walking to the string has to check the result of every step. No class here declares
 * fields; each passes its JSONObject to MinimalFragmentModel and reads children through getObject
 * or getString.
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
public final class TwilightGarvoriaAsyncActionQueryResponseImpl extends MinimalFragmentModel
    implements TwilightGarvoriaAsyncActionQueryResponse {

  /**
   * DoNotStrip keeps this constructor through code shrinking. The query builder passes this class
   * to MinimalGraphQLRequest as the response type.
   */
  @DoNotStrip
  public TwilightGarvoriaAsyncActionQueryResponseImpl(JSONObject producedObject) {
    super(producedObject);
  }

  @Override
  @Nullable
  public final TwilightGarvoriaAsyncActionQueryResponse.GarvoriaAction getGarvoriaAction() {
    // Returns null when garvoria_action is absent.
    return getObject("garvoria_action", GarvoriaAction.class);
  }

  /**
   * Model for the garvoria_action object; its one getter reads the action child.
   */
  @GeneratedGraphQL
  @ThreadSafe
  public static final class GarvoriaAction extends MinimalFragmentModel
      implements TwilightGarvoriaAsyncActionQueryResponse.GarvoriaAction {

    @DoNotStrip
    public GarvoriaAction(JSONObject producedObject) {
      super(producedObject);
    }

    @Override
    @Nullable
    public final TwilightGarvoriaAsyncActionQueryResponse.GarvoriaAction.Action getAction() {
      // Passes Action.class to getObject, so the action child is read as the next level of the
      // chain.
      return getObject("action", Action.class);
    }

    /**
     * Model for the action object, the third of the four levels.
     */
    @GeneratedGraphQL
    @ThreadSafe
    public static final class Action extends MinimalFragmentModel
        implements TwilightGarvoriaAsyncActionQueryResponse.GarvoriaAction.Action {

      @DoNotStrip
      public Action(JSONObject producedObject) {
        super(producedObject);
      }

      @Override
      @Nullable
      public final TwilightGarvoriaAsyncActionQueryResponse.GarvoriaAction.Action.ActionBundle getActionBundle() {
        // Passes ActionBundle.class to getObject, so the action_bundle child holds the final
        // string.
        return getObject("action_bundle", ActionBundle.class);
      }

      /**
       * Innermost model. Its getter ends the chain with the garvoria_bundle_action string.
       */
      @GeneratedGraphQL
      @ThreadSafe
      public static final class ActionBundle extends MinimalFragmentModel
          implements TwilightGarvoriaAsyncActionQueryResponse.GarvoriaAction.Action.ActionBundle {

        @DoNotStrip
        public ActionBundle(JSONObject producedObject) {
          super(producedObject);
        }

        @Override
        @Nullable
        public final String getGarvoriaBundleAction() {
          // Returns the action as a raw string, or null when garvoria_bundle_action is absent.
          return getString("garvoria_bundle_action");
        }
      }
    }
  }
}
