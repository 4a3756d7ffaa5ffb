package com.lorletix.twilight.brirenex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * The launcher: opens the main screen with the launch intent's action, data and extras, then
 * finishes.
 */
class XOCLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchIntent = intent
        val mainIntent = Intent(this, XOCMainActivity::class.java)
        mainIntent.action = launchIntent.action
        mainIntent.setDataAndType(launchIntent.data, launchIntent.type)
        launchIntent.extras?.let { mainIntent.putExtras(it) }
        startActivity(mainIntent)
        finish()
    }
}
