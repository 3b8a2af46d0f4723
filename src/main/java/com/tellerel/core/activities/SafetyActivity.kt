/*
 * Lists the logged-in user's safety checks with their status, and opens real-name verification
 * from its row. onCreate wires up the list and the row click. onResume fetches the data through
 * UserRequest.safety and replaces the rows with Safety.nav when the answer comes back.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.MeNav
import com.gushenge.core.beans.Safety
import com.gushenge.core.listeners.ResultListener
import com.gushenge.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.utils.startActivity
import com.tellerel.core.utils.toast

/**
 * Safety centre: the safety entries with their status. The real-name entry opens verification;
 * the list reloads on every resume, so a finished verification shows at once.
 */
class SafetyActivity : BaseActivity() {

    /**
     * Created with the activity and empty until the first safety answer arrives.
     */
    private val adapter = NavAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safety)

        findViewById<TextView>(R.id.screenTitle).text = "安全中心"
        findViewById<TextView>(R.id.screenBack).setOnClickListener { finish() }

        val recycler = findViewById<RecyclerView>(R.id.safetyList)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        // The match is on the displayed name text, so only a row named exactly "实名认证" opens
        // verification; taps on other rows do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].name == "实名认证") {
                startActivity<VerifiedActivity>()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so there is no separate
        // load in onCreate.
        UserRequest.safety(object : ResultListener {
            override fun success(bean: Any) {
                // The bean arrives typed as Any; an answer of any other type is ignored and the
                // list stays as it was.
                if (bean is Safety) {
                    // setList replaces the rows, so a reload on resume does not duplicate entries.
                    adapter.setList(bean.nav)
                }
            }

            override fun error(error: String) {
                error.toast()
            }
        })
    }

    private class NavAdapter : BaseQuickAdapter<MeNav, BaseViewHolder>(R.layout.item_safety) {

        override fun convert(holder: BaseViewHolder, item: MeNav) {
            holder.setText(R.id.safetyName, item.name)
                .setText(R.id.safetyStatus, item.status)
        }
    }
}
