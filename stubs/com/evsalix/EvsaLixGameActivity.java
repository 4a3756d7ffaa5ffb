// Stand-in for the world engine's game activity, which comes with the engine's native build (not in the tree).
package com.evsalix;

import android.app.Activity;

public class EvsaLixGameActivity extends Activity {}
