// Stand-in for kotlinx.android.synthetic.main.activity_vouchers (Kotlin Android Extensions, not
// served): the views of layout activity_vouchers that VouchersActivity uses, looked up by id.
package kotlinx.android.synthetic.main.activity_vouchers

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

val Activity.vouch_recycler: RecyclerView get() = findViewById(R.id.vouch_recycler)
