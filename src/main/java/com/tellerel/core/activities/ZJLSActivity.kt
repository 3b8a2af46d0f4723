/*
 * Loads the user's prize records once, when the screen is created, and shows each record's name
 * and time in its own row.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.api.Api
import com.tellerel.core.http.bean.PrizeRecordBean

/**
 * The user's prize records (中奖记录), one per row.
 */
class ZJLSActivity : BaseActivity() {

    /**
     * Empty until Api.prizeRecords answers.
     */
    private val adapter = RecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zjls)

        findViewById<TextView>(R.id.screenTitle).text = "中奖记录"
        findViewById<TextView>(R.id.screenBack).setOnClickListener { finish() }

        val recycler = findViewById<RecyclerView>(R.id.prizeList)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter

        // Requested only in onCreate, so unlike a resume-time request, the list is not refreshed
        // when the user comes back to this screen. The answer's data replaces the adapter's rows.
        Api.prizeRecords {
            adapter.setList(data)
        }
    }

    private class RecordAdapter :
        BaseQuickAdapter<PrizeRecordBean.DataBean, BaseViewHolder>(R.layout.item_zjls) {

        /**
         * Each row binds the record's name and time strings into item_zjls.
         */
        override fun convert(holder: BaseViewHolder, item: PrizeRecordBean.DataBean) {
            holder.setText(R.id.prizeName, item.name)
                .setText(R.id.prizeTime, item.time)
        }
    }
}
