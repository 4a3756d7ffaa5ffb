// Stand-in for the world engine's game activity, which comes with the engine's native build (not in the tree): with no engine to run, the game ends at once.
package com.evsalix;

import android.app.Activity;
import android.os.Bundle;

public class EvsaLixGameActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setResult(RESULT_CANCELED);
    finish();
  }
}
