/*
 * Robolectric tests for LoginZyxActivity's account and phone forms, its agreement links and the
 * password reset, all against the test backend. open() builds and sets up a fresh activity in
 * controller. The activity, account and phone getters read it again on every access, so after a
 * second open() they refer to the new screen. The helpers type and click by id inside a form root.
 * requestCode() switches to the phone form and waits for the countdown. Results are read from the
 * latest toast, from UserPrefs and from whether the activity is finishing.
 */
package com.tellerel.core.login

import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gushenge.core.constants.GlobalConsts
import com.gushenge.core.constants.UserPrefs
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.LoginZyxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : BackendTest() {

    /**
     * This is lateinit and is set only by open().
     */
    private lateinit var controller: ActivityController<LoginZyxActivity>
    private val activity get() = controller.get()
    /**
     * Both forms reuse the same inner ids, such as etPassword, btLogin and ivShowpass, so every
     * lookup goes through the form's own root.
     */
    private val account get() = activity.findViewById<View>(R.id.icldLogin)
    private val phone get() = activity.findViewById<View>(R.id.icldPhLogin)

    private fun open(): LoginZyxActivity {
        controller = Robolectric.buildActivity(LoginZyxActivity::class.java).setup()
        return activity
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun accountLogin(user: String, password: String) {
        account.type(R.id.etAccount, user)
        account.type(R.id.etPassword, password)
        account.click(R.id.btLogin)
    }

    /** Switches to the phone form, asks for a code and waits for the first countdown tick. */
    private fun requestCode(number: String) {
        // The tv3 link in the account form switches to the phone form; the title change confirms
        // the switch.
        account.click(R.id.tv3)
        assertEquals("手机号验证码登录", activity.findViewById<TextView>(R.id.loginTitle).text)
        phone.type(R.id.etPhone, number)
        phone.click(R.id.tvGetCode)
        waitUntil { phone.findViewById<TextView>(R.id.tvGetCode).text == "59S" }
    }

    @Test
    fun accountLoginChecksAgreementAndFieldsThenStoresTheAccount() {
        open()
        // The agreement box starts unchecked, and it is checked before the fields are.
        accountLogin("test01", "123456")
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        activity.findViewById<CheckBox>(R.id.ischeckbox).isChecked = true
        // The empty-field toast appears without waiting; the wrong-password toast below is waited
        // for because it depends on the backend's reply.
        accountLogin("test01", "")
        assertEquals("账号或密码为空", ShadowToast.getTextOfLatestToast())
        accountLogin("test01", "wrong")
        waitUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals("", UserPrefs.uid)
        assertFalse(activity.isFinishing)

        accountLogin("test01", "123456")
        waitUntil { activity.isFinishing }
        // A successful login stores the uid, the account and the password, and closes the screen.
        assertEquals(listOf("1001", "test01", "123456"), listOf(UserPrefs.uid, UserPrefs.account, UserPrefs.password))
        // The stored account fills the form the next time.
        open()
        assertEquals("test01", account.findViewById<EditText>(R.id.etAccount).text.toString())
    }

    @Test
    fun passwordTogglesSwitchTransformationAndIcon() {
        open()
        // Drawables are compared by constantState because each getDrawable call returns a new
        // instance.
        val shown = ContextCompat.getDrawable(activity, R.drawable.ic_login_showpassword)!!.constantState
        val hidden = ContextCompat.getDrawable(activity, R.drawable.ic_login_hidepassword)!!.constantState
        for (form in listOf(account, phone)) {
            val field = form.findViewById<EditText>(R.id.etPassword)
            val icon = form.findViewById<ImageView>(R.id.ivShowpass)
            // The first click reveals the password and shows the "show" icon; the second click
            // masks it again.
            form.click(R.id.ivShowpass)
            assertTrue(field.transformationMethod is HideReturnsTransformationMethod)
            assertEquals(shown, icon.drawable.constantState)
            form.click(R.id.ivShowpass)
            assertTrue(field.transformationMethod is PasswordTransformationMethod)
            assertEquals(hidden, icon.drawable.constantState)
        }
    }

    @Test
    fun phoneLoginWithSmsCodeCountsDownAndLogsIn() {
        open()
        requestCode("13800000001")
        val getCode = phone.findViewById<TextView>(R.id.tvGetCode)
        // The code button cannot be clicked while the countdown runs.
        assertFalse(getCode.isClickable)
        // The group stays GONE for this number; the next test shows it VISIBLE for a new number.
        assertEquals(View.GONE, phone.findViewById<View>(R.id.group).visibility)
        activity.findViewById<CheckBox>(R.id.ischeckbox).isChecked = true
        // The code chosen always differs from the real one: "000000", or "111111" if the last code
        // sent was 000000.
        phone.type(R.id.etCode, "000000".takeIf { it != backend.lastSmsCode("13800000001") } ?: "111111")
        phone.click(R.id.btLogin)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("", UserPrefs.uid)
        phone.type(R.id.etCode, backend.lastSmsCode("13800000001"))
        phone.click(R.id.btLogin)
        waitUntil { activity.isFinishing }
        assertEquals("1001", UserPrefs.uid)
        // This is polled because the field may be set after the activity has already finished.
        waitUntil { backend.userField("1001", "reg_channer") == "official" }
        controller.pause().stop().destroy()
    }

    @Test
    fun newPhoneSetsAPasswordAndRegisters() {
        open()
        requestCode("13811112222")
        assertEquals(View.VISIBLE, phone.findViewById<View>(R.id.group).visibility)
        activity.findViewById<CheckBox>(R.id.ischeckbox).isChecked = true
        phone.type(R.id.etCode, backend.lastSmsCode("13811112222"))
        phone.type(R.id.etPassword, "pw8888")
        phone.click(R.id.btLogin)
        waitUntil { activity.isFinishing }
        // The new account gets uid 1004.
        assertEquals("1004", UserPrefs.uid)
        controller.pause().stop().destroy()
        // The chosen password is the new account's: the phone number logs in with it.
        UserPrefs.uid = ""
        open()
        activity.findViewById<CheckBox>(R.id.ischeckbox).isChecked = true
        accountLogin("13811112222", "pw8888")
        waitUntil { activity.isFinishing }
        assertEquals("1004", UserPrefs.uid)
    }

    @Test
    fun agreementLinksOpenTheBrowser() {
        open()
        val pact = activity.findViewById<TextView>(R.id.tvPact)
        val text = pact.text as Spanned
        assertEquals("登录即同意 《用户协议》 和 《隐私政策》", text.toString())
        // The spans are sorted by start position so they line up with the expected order.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val expected = listOf("用户协议" to GlobalConsts.userAgreementUrl, "隐私政策" to GlobalConsts.privacyPolicyUrl)
        // zip stops at the shorter list, so the size check after the loop catches a missing or
        // extra span.
        for ((span, pair) in spans.zip(expected)) {
            span.onClick(pact)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, started.component?.className)
            assertEquals(pair, started.getStringExtra("title") to started.getStringExtra("url"))
        }
        assertEquals(2, spans.size)
    }

    @Test
    fun findPasswordResetsItForAccountLogin() {
        open()
        account.click(R.id.tvFindPassword)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BaseFragmentActivity::class.java.name, intent.component?.className)
        assertEquals(12, intent.getIntExtra("type", 0))

        // The reset screen is built from the captured Intent, since Robolectric does not launch
        // started activities by itself.
        val reset = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        // The decor view serves as the root for finding the reset fields.
        val root = reset.window.decorView
        root.type(R.id.resetPhone, "13800000001")
        root.click(R.id.resetGetCode)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        root.type(R.id.resetCode, backend.lastSmsCode("13800000001"))
        root.type(R.id.resetPassword, "newpass1")
        root.click(R.id.resetSubmit)
        waitUntil { reset.isFinishing }
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast())

        activity.findViewById<CheckBox>(R.id.ischeckbox).isChecked = true
        // The new password now works for test01.
        accountLogin("test01", "newpass1")
        waitUntil { activity.isFinishing }
        assertEquals("1001", UserPrefs.uid)
    }
}
