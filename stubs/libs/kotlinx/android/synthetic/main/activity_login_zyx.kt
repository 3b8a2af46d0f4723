// Stand-in for kotlinx.android.synthetic.main.activity_login_zyx (Kotlin Android Extensions, not
// served): the views of layout activity_login_zyx that LoginZyxActivity uses, looked up by id.
package kotlinx.android.synthetic.main.activity_login_zyx

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.tellerel.core.R
import io.github.armcha.autolink.AutoLinkTextView

val Activity.ivLogo: ImageView get() = findViewById(R.id.ivLogo)
val Activity.ischeckbox: CheckBox get() = findViewById(R.id.ischeckbox)
val Activity.tvPact: AutoLinkTextView get() = findViewById(R.id.tvPact)
val Activity.backImg: ImageView get() = findViewById(R.id.backImg)
val Activity.loginTitle: TextView get() = findViewById(R.id.loginTitle)
