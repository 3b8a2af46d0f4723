package com.tellerel.core.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.tellerel.core.R
import com.tellerel.core.api.Api
import com.tellerel.core.utils.toast

/**
 * Real-name verification: sends the name and id card number and closes once the backend
 * accepts them (code 1); the backend's message is shown either way.
 */
class VerifiedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verified)

        findViewById<TextView>(R.id.screenTitle).text = "实名认证"
        findViewById<TextView>(R.id.screenBack).setOnClickListener { finish() }

        findViewById<TextView>(R.id.verifiedSubmit).setOnClickListener {
            val name = findViewById<EditText>(R.id.verifiedName).text.toString().trim()
            val idCard = findViewById<EditText>(R.id.verifiedIdCard).text.toString().trim()
            Api.submitRealName(name, idCard) {
                message.toast()
                if (code == 1) {
                    finish()
                }
            }
        }
    }
}
