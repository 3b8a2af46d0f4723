/*
 * Customer-service screen. onCreate inflates the binding, turns on dark status-bar mode and gives
 * the title bar a close button that finishes the activity. It then wires two buttons: one copies a
 * fixed ID through the shared CopyIdClickListener object, and the other opens a contact link in an
 * external app.
 */
package com.tellerel.core.activities.lkkb

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.binding.KeFuLKKBBinding
import com.tellerel.core.utils.SingleClickListener

class KeFuLKKBActivity : AppCompatActivity() {
    lateinit var binding: KeFuLKKBBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeFuLKKBBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up the status bar
        StatusBarUtils.setDarkMode(this, true)

        // Initialize the view of the title layout
        binding.mTitleLayout.tvTitle.text = "客服"
        // The close control is hidden by default in this layout, so it is shown here and returns
        // the user to whatever launched this screen.
        binding.mTitleLayout.close.visibility = View.VISIBLE
        binding.mTitleLayout.close.setOnClickListener { finish() }

        // Copy the contact ID on click
        binding.copyIdButton.setOnClickListener(CopyIdClickListener)

        // Set the click listener of the contact button view
        binding.contactButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: android.view.View?) {
                // SingleClickListener hands taps to this method, and ACTION_VIEW with an https URI
                // lets the system choose a browser or an app registered for that link.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER")
                )
                startActivity(intent)
            }
        })
    }
}
