package com.lorletix.twilight.modules.dcpiap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import X.StoreBillingClient;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.CallbackImpl;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.twilight.brirenex.reactpackage.XOCModulesHost;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class OCInAppPurchaseBridgeModuleTest {
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    StoreBillingClient.getInstance().reset();
    StoreBillingClient.getInstance().addProduct(
        new StoreBillingClient.Product("skin_1", "Skin", 1_990_000L, "USD", "$1.99"));
    js = XOCModulesHost.create(RuntimeEnvironment.getApplication());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    js.getReactContext().onHostResume(activity);
  }

  @After
  public void tearDown() {
    StoreBillingClient.getInstance().reset();
  }

  @Test
  public void purchaseAnswersUnpaidUntilTheStoreApprovesPayment() throws Exception {
    String productJson = "{\"payload\":\"sig-1\"}";
    ReactHostStandIn.Invocation unpaid = js.invoke("InAppPurchaseBridgeModule", "buyProductV2", "skin_1", productJson);
    CallbackImpl success = unpaid.callbacks.get(0);
    CallbackImpl error = unpaid.callbacks.get(1);
    assertFalse(success.wasInvoked());
    assertEquals(
        "Purchase of skin_1 failed with response " + StoreBillingClient.RESULT_UNPAID,
        error.getLastArguments().get(0));

    StoreBillingClient.getInstance().setPaymentsApproved(true);
    ReactHostStandIn.Invocation paid = js.invoke("InAppPurchaseBridgeModule", "buyProductV2", "skin_1", productJson);
    assertFalse(paid.callbacks.get(1).wasInvoked());
    JSONObject purchase = new JSONObject((String) paid.callbacks.get(0).getLastArguments().get(0));
    assertEquals("skin_1", purchase.getString("product_id"));
    assertEquals("sig-1", purchase.getString("signature_hash"));
    assertFalse(purchase.getString("purchase_token").isEmpty());
  }

  @Test
  public void unknownProductFailsAndAProductJsonWithoutPayloadThrows() {
    StoreBillingClient.getInstance().setPaymentsApproved(true);
    ReactHostStandIn.Invocation missing =
        js.invoke("InAppPurchaseBridgeModule", "buyProductV2", "skin_2", "{\"payload\":\"x\"}");
    assertEquals("Product not found: skin_2", missing.callbacks.get(1).getLastArguments().get(0));
    try {
      js.invoke("InAppPurchaseBridgeModule", "buyProductV2", "skin_1", "{}");
      throw new AssertionError("expected JSONException");
    } catch (RuntimeException e) {
      assertTrue(e.getCause() instanceof JSONException);
    }
  }

  @Test
  public void priceInfoListsOnlyTheAskedSkusTheStoreKnows() {
    ReactHostStandIn.Invocation inv =
        js.invoke("InAppPurchaseBridgeModule", "priceInfoForProducts", Arrays.asList("skin_1", "skin_9"));
    assertTrue(inv.promise.isResolved());
    ReadableMap prices = (ReadableMap) inv.promise.getValue();
    assertEquals("$1.99", prices.getMap("skin_1").getString("price"));
    assertFalse(prices.hasKey("skin_9"));
  }
}
