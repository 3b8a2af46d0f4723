/*
 * Runs a two-step reset form whose two buttons each send one Api request and handle the answer in
 * a callback. The buttons share only sessionId: the SMS answer writes it and submit reads it, so a
 * code must be requested before submit can send a matching id.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.tellerel.core.R
import com.tellerel.core.api.Api
import com.tellerel.core.utils.toast

/**
 * Password reset: an SMS code for the phone, then the code, the session id of that SMS and the
 * new password. The screen closes when the backend accepts them (code 1).
 */
class ResetPasswordFragment : BaseFragment() {

    /**
     * Starts empty and is replaced by each SMS answer, so submit sends the id from the latest
     * answer.
     */
    private var sessionId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_reset_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneInput = view.findViewById<EditText>(R.id.resetPhone)
        val codeInput = view.findViewById<EditText>(R.id.resetCode)
        val passwordInput = view.findViewById<EditText>(R.id.resetPassword)

        view.findViewById<TextView>(R.id.resetGetCode).setOnClickListener {
            Api.getSmsCode(phoneInput.text.toString().trim(), "reset") {
                sessionId = sessionid
                "验证码已发送".toast()
            }
        }
        view.findViewById<TextView>(R.id.resetSubmit).setOnClickListener {
            // All four values are trimmed first, so a new password typed as " abc " is sent as
            // "abc".
            Api.resetPassword(
                phoneInput.text.toString().trim(),
                codeInput.text.toString().trim(),
                sessionId,
                passwordInput.text.toString().trim()
            ) {
                message.toast()
                if (code == 1) {
                    // activity is null once the fragment is detached, and ?. then skips finish.
                    activity?.finish()
                }
            }
        }
    }
}
