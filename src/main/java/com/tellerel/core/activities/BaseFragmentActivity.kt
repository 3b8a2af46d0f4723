package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import com.gushenge.core.constants.IntentKeys
import com.tellerel.core.R
import com.tellerel.core.fragments.ResetPasswordFragment

/**
 * Hosts the fragment picked by the "type" extra: 12 is the password reset. Any other type has
 * no page, so the screen closes.
 */
class BaseFragmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_fragment)
        findViewById<TextView>(R.id.screenBack).setOnClickListener { finish() }

        when (intent.getIntExtra(IntentKeys.type, 0)) {
            12 -> {
                findViewById<TextView>(R.id.screenTitle).text = "找回密码"
                // After recreation the fragment manager has restored the page already.
                if (savedInstanceState == null) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainer, ResetPasswordFragment())
                        .commit()
                }
            }
            else -> finish()
        }
    }
}
