package com.facebook.privacy.consent.garvoria.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopenflow.BKGarvoriaActionPrivacyConsentOpenFlowImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowLauncherTest {

  @Test
  public void openFlowWithoutAnActivityReportsTheErrorToTheScriptCallback() {
    List<String> ran = new ArrayList<>();
    GarvoriaInterpreterEnvironment environment =
        new GarvoriaInterpreterEnvironment(new GarvoriaContext(RuntimeEnvironment.getApplication()));
    Arguments arguments =
        new Arguments(
            Arrays.asList(
                "experience", "consent_flow", null, null, "1", "en_US",
                new Function(callback("accept", ran)),
                new Function(callback("decline", ran)),
                new Function(callback("error", ran)),
                new Function(callback("dismiss", ran))));

    // The application context is no activity, so the flow cannot show and its error callback runs.
    assertNull(BKGarvoriaActionPrivacyConsentOpenFlowImpl.evaluate(arguments, environment));
    assertEquals(Arrays.asList("error"), ran);
    String sessionId = ConsentFlowLauncher.getSessionId();
    assertNotNull(sessionId);

    // A report for another session does not reach this session's listener.
    ConsentFlowLauncher.errorReporter.reportError(new RuntimeException("x"), "other");
    assertEquals(1, ran.size());
    ConsentFlowLauncher.errorReporter.reportError(new RuntimeException("x"), sessionId);
    assertEquals(2, ran.size());

    ConsentFlowLauncher.launch(
        RuntimeEnvironment.getApplication(), "flow", null, null, null, null, new Bundle(), null);
    assertNotNull(ConsentFlowLauncher.getSessionId());
    assertEquals(false, sessionId.equals(ConsentFlowLauncher.getSessionId()));
  }

  private static OpaqueExpression callback(String name, List<String> ran) {
    return (arguments, environment) -> {
      ran.add(name);
      return null;
    };
  }
}
