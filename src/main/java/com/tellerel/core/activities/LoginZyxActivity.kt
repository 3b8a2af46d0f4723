/*
 * Provides a login screen with two forms, account and password or phone number with SMS code,
 * which the tv3 links swap by toggling the visibility of the two included layouts. onCreate must
 * inflate the layout before initUI wires every listener, because the synthetic views and
 * phLoginView lookups need it. Requesting a code starts a coroutine countdown that posts messages
 * to a main-thread Handler, which restyles the get-code button; the SMS response also sets newUser
 * and sessionId, which the phone login then sends. Either login finishes the activity on success.
 */
package com.tellerel.core.activities

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.gushenge.atools.util.ScreenUtils
import com.gushenge.atools.util.ViewUtils
import com.gushenge.core.constants.GlobalConsts
import com.gushenge.core.constants.IntentKeys
import com.gushenge.core.constants.UserPrefs
import com.gushenge.core.impls.LoginImpl
import com.gushenge.core.listeners.ResultListener
import com.gushenge.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.api.Api
import com.tellerel.core.utils.dp
import com.tellerel.core.utils.jump
import com.tellerel.core.utils.toast

import io.github.armcha.autolink.MODE_URL

import kotlinx.android.synthetic.main.activity_login_zyx.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginZyxActivity : AppCompatActivity() {

    /**
     * Empty until an SMS-code response arrives; it is then passed with the phone login.
     */
    private var sessionId = ""
    /**
     * Set from the SMS-code response (reg == 0); it also decides whether R.id.group is shown.
     */
    private var newUser = false
    /**
     * Kept so onDestroy can stop the countdown coroutine.
     */
    private var countdownJob: Job? = null

    @SuppressLint("HandlerLeak")
    private val countdownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val secondsLeft = msg.arg1
            if (msg.what == 0) {
                // Zero is the final tick, so the button becomes clickable again and ivDel
                // reappears. Any other value shows e.g. "12S" in grey and blocks new requests.
                if (secondsLeft == 0) {
                    phLoginView.findViewById<TextView>(R.id.tvGetCode).text = "获取验证码"
                    phLoginView.findViewById<TextView>(R.id.tvGetCode).setTextColor(ContextCompat.getColor(this@LoginZyxActivity, R.color.colorPrimary))
                    phLoginView.findViewById<TextView>(R.id.tvGetCode).isClickable = true
                    phLoginView.findViewById<ImageView>(R.id.ivDel).visibility = View.VISIBLE
                } else {
                    phLoginView.findViewById<TextView>(R.id.tvGetCode).text = "${secondsLeft}S"
                    phLoginView.findViewById<TextView>(R.id.tvGetCode).setTextColor(Color.parseColor("#cccccc"))
                    phLoginView.findViewById<TextView>(R.id.tvGetCode).isClickable = false
                    phLoginView.findViewById<ImageView>(R.id.ivDel).visibility = View.GONE
                }
            }
        }
    }

    /**
     * On success the raw credentials are stored in UserPrefs, which initUI reads back to prefill
     * the fields next time. On failure the server's message is toasted and the screen stays open.
     */
    private fun loginWithAccount(account: String, password: String) {
        UserRequest.login(account, password, object : ResultListener {
            override fun success() {
                UserPrefs.account = account
                UserPrefs.password = password
                finish()
            }

            override fun error(error: String) {
                error.toast()
            }
        })
    }

    private fun toggleAccountPassword() {
        // rootView is the top of the window hierarchy, so these lookups search the whole screen
        // rather than only the icldLogin include.
        val accountView = findViewById<View>(R.id.icldLogin).rootView
        val etPassword = accountView.findViewById<EditText>(R.id.etPassword)

        // Compares by identity against the singleton. Any other state, including the initial
        // password masking, counts as hidden, so the first tap reveals the text and swaps the icon
        // to match.
        if (etPassword.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
            // 显示密码
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            val icon = accountView.findViewById<ImageView>(R.id.ivShowpass)
            icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_login_showpassword))
        } else {
            // 隐藏密码
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            val icon = accountView.findViewById<ImageView>(R.id.ivShowpass)
            icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_login_hidepassword))
        }
    }


    private fun togglePhonePassword() {
        // Same toggle as toggleAccountPassword, but lookups are scoped directly to the phone form.
        val etPassword = phLoginView.findViewById<EditText>(R.id.etPassword)

        if (etPassword.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
            // 显示密码
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            phLoginView.findViewById<ImageView>(R.id.ivShowpass).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_login_showpassword))
        } else {
            // 隐藏密码
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            phLoginView.findViewById<ImageView>(R.id.ivShowpass).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_login_hidepassword))
        }
    }

    /**
     * Reads a string from the manifest's application meta-data. Only NameNotFoundException is
     * mapped to an empty string; an absent key or meta-data bundle throws instead.
     */
    private fun getApplicationMetaValue(name: String): String {
        try {
            val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            return info.metaData.getString(name)!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun initUI() {
        // Assigned first because the later listeners and countdownHandler dereference this
        // lateinit field.
        phLoginView = findViewById<View>(R.id.icldPhLogin)
        val loginView = findViewById<View>(R.id.icldLogin)
        loginView.rootView.findViewById<EditText>(R.id.etAccount).setText(UserPrefs.account)
        loginView.rootView.findViewById<EditText>(R.id.etPassword).setText(UserPrefs.password)
        ViewUtils.setMargins(ivLogo, 0, ScreenUtils.getStatusBarHeight(this) + dp(88), 0, 0)
        loginView.rootView.findViewById<TextView>(R.id.btLogin).setOnClickListener {
            val account = loginView.rootView.findViewById<EditText>(R.id.etAccount).text.toString().trim()
            val password = loginView.rootView.findViewById<EditText>(R.id.etPassword).text.toString().trim()

            // The agreement check runs before the empty check, so with the box unchecked only the
            // agreement toast appears.
            if (!ischeckbox.isChecked) {
                "请同意用户协议和隐私政策".toast()
                return@setOnClickListener
            }

            // Values are already trimmed, so whitespace-only input counts as empty.
            if (account == "" || password == "") {
                "账号或密码为空".toast()
                return@setOnClickListener
            }

            loginWithAccount(account, password)
        }
        tvPact.addAutoLinkMode(MODE_URL)
        tvPact.addUrlTransformations(
            GlobalConsts.userAgreementUrl to "《用户协议》",
            GlobalConsts.privacyPolicyUrl to "《隐私政策》"
        )
        tvPact.urlModeColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // The text embeds the raw URLs; the transformations above render each as its bracketed
        // title, coloured and clickable.
        tvPact.text = "登录即同意 ${GlobalConsts.userAgreementUrl} 和 ${GlobalConsts.privacyPolicyUrl}"
        tvPact.onAutoLinkClick {
            // substring(1, length - 1) drops the first and last characters, so "《用户协议》" becomes
            // the page title "用户协议", while the untransformed URL is what gets loaded.
            jump(
                BrowserActivity::class.java,
                IntentKeys.title to it.transformedText.substring(1, it.transformedText.length - 1),
                IntentKeys.url to it.originalText
            )
        }
        loginView.rootView.findViewById<ImageView>(R.id.ivShowpass).setOnClickListener {
            toggleAccountPassword()
        }
        loginView.rootView.findViewById<ImageView>(R.id.ivDel).setOnClickListener {
            loginView.rootView.findViewById<EditText>(R.id.etAccount).setText("")
            loginView.rootView.findViewById<EditText>(R.id.etPassword).setText("")
        }
        loginView.rootView.findViewById<TextView>(R.id.tvFindPassword).setOnClickListener {
            jump(BaseFragmentActivity::class.java, IntentKeys.type to 12)
        }
        backImg.setOnClickListener { finish() }
        // The two tv3 links are mirror images: each hides its own form, shows the other and
        // retitles the screen.
        loginView.rootView.findViewById<TextView>(R.id.tv3).setOnClickListener {
            phLoginView.visibility = View.VISIBLE
            loginView.visibility = View.GONE
            loginTitle.text = "手机号验证码登录"
        }
        phLoginView.findViewById<TextView>(R.id.tv3).setOnClickListener {
            loginView.visibility = View.VISIBLE
            phLoginView.visibility = View.GONE
            loginTitle.text = "账号密码登录"
        }
        phLoginView.findViewById<TextView>(R.id.btLogin).setOnClickListener {
            val phone = phLoginView.findViewById<EditText>(R.id.etPhone).text.toString().trim()
            val password = phLoginView.findViewById<EditText>(R.id.etPassword).text.toString().trim()
            val code = phLoginView.findViewById<EditText>(R.id.etCode).text.toString().trim()

            // Unlike the account form, there is no empty-field check here. Fields go as typed,
            // together with newUser and sessionId from the most recent SMS response.
            if (!ischeckbox.isChecked) {
                "请同意用户协议和隐私政策".toast()
                return@setOnClickListener
            }

            // The success block reports the device (channel, package, uid, device id) and ignores
            // the reply, finishing immediately without waiting for it.
            LoginImpl.phoneLogin(phone, newUser, password, sessionId, code, "") {
                val androidID = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
                val channel = getApplicationMetaValue("UMENG_CHANNEL")
                Api.reportDevice(channel, packageName, UserPrefs.uid, androidID) {}
                finish()
            }
        }
        phLoginView.findViewById<ImageView>(R.id.ivShowpass).setOnClickListener {
            togglePhonePassword()
        }
        phLoginView.findViewById<ImageView>(R.id.ivDel).setOnClickListener { phLoginView.findViewById<EditText>(R.id.etPhone).setText("") }
        phLoginView.findViewById<TextView>(R.id.tvGetCode).setOnClickListener {
            // Hides the keyboard before the request so the countdown button stays visible.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(phLoginView.findViewById<TextView>(R.id.tvGetCode).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            // Inside the callback, reg and sessionid come from the response receiver. The
            // countdown starts only once a response arrives, not on the tap itself.
            Api.getSmsCode(phLoginView.findViewById<EditText>(R.id.etPhone).text.toString()) {
                startCountdown()
                newUser = reg == 0
                phLoginView.findViewById<Group>(R.id.group).visibility = if (newUser) View.VISIBLE else View.GONE
                sessionId = sessionid
            }
        }
    }

    private lateinit var phLoginView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initUI, since every view lookup there depends on this layout.
        setContentView(R.layout.activity_login_zyx)
        ViewUtils.setStatusBar(this, true)
        initUI()
    }

    /**
     * 倒计时60S
     */
    fun startCountdown() {
        // The loop sends 60 messages, one per second. For example, i = 0 sends 59 ("59S") and i =
        // 59 sends 0, which restores the button. A second call replaces the stored job reference,
        // leaving only the newest cancellable from onDestroy.
        this.countdownJob = GlobalScope.launch {
            for (i in 0..59) {
                val secondsLeft: Int = 59 - i
                // A fresh Message is needed each iteration because a sent message belongs to the
                // queue until it is handled.
                val msg = Message()
                msg.what = 0
                msg.arg1 = secondsLeft
                countdownHandler.sendMessage(msg)
                delay(1000)
            }
            cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop so no further ticks are posted for a destroyed activity.
        this.countdownJob?.cancel()
    }

}
