package com.tellerel.core.activities.fykb

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.R
import com.tellerel.core.binding.CheckInBinding
import com.tellerel.core.http.bean.SignedListBean
import com.tellerel.core.api.Api
import com.tellerel.core.utils.NameFormatter
import java.text.SimpleDateFormat
import java.util.Date

class QianDaoActivity : AppCompatActivity() {
    lateinit var binding: CheckInBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBar(this)

        binding.backBtn.setOnClickListener {
            finish()
        }

        initData()

    }

    /**
     * `onResume` also runs right after `onCreate`, so the first launch requests points and the day
     * list twice. Returning to the screen refreshes them.
     */
    override fun onResume() {
        super.onResume()
        initData()

    }

    private fun initData() {
        Api.getSignedInfo {
            val it1 = data
            binding.tvPoint.text = it1.points_new.toString()
        }

        Api.getSignedList {
            val it1 = data
            // The list needs at least one entry. The month and year shown come from the first
            // entry's "year-month-day" text: part 1 is the month and part 0 is the year.
            val d = it1[0].time
            var ml = d.split("-")
            binding.tvMonth.text = ml[1] + "月"
            binding.tvYear.text = "/" + ml[0] + "年"

            // Seven columns, one per weekday.
            binding.rvDays.layoutManager = GridLayoutManager(this@QianDaoActivity, 7)
            binding.rvDays.adapter = SignDayAdapter(R.layout.item_signv3_day, it1)
        }
    }


    private inner class SignDayAdapter(i: Int, beans: List<SignedListBean.DataBean>) :
        BaseQuickAdapter<SignedListBean.DataBean, BaseViewHolder>(i, beans.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: SignedListBean.DataBean) {
            // Only the day of the month is compared, never the month, so every entry is taken to
            // belong to the current month.
            val day = SimpleDateFormat("dd")
            val today = day.format(Date(System.currentTimeMillis()))
            val toDay = today.toInt()

            val d = item.time

            var ml = d.split("-")

            // For example, a day text of "07" becomes 7 for comparison but is shown as "07".
            val dnum = ml[2].toInt()

            // Today's cell and signed cells are drawn white on purple, and all other cells grey.
            // The status reads signed only when the day is not after today and `sign` is "1".
            holder.setText(R.id.tvDay, ml[2])
                .setText(R.id.tvStatus, (if (dnum <= toDay && item.sign == "1") "已签到" else "未签到"))
                .setTextColorRes(
                    R.id.tvDay,
                    (if (dnum != toDay && item.sign != "1") R.color.font_33 else R.color.white)
                )
                .setTextColorRes(
                    R.id.tvStatus,
                    (if (dnum != toDay && item.sign != "1") R.color.font_33 else R.color.white)
                )
                .itemView.setBackgroundColor(
                Color.parseColor(
                    if (dnum != toDay && item.sign != "1") "#F2F3F4" else "#9472FF"
                )
            )

            holder.itemView.setOnClickListener {
                if (item.sign == "1") {
                    NameFormatter.showToast("您已签到")
                } else {
                    // Only today's unsigned cell calls `signIn`. Earlier and later unsigned days
                    // just show a toast.
                    when {
                        dnum > toDay -> {
                            NameFormatter.showToast("时间未到,禁止签到")
                        }
                        dnum < toDay -> {
                            NameFormatter.showToast("已过签到时间")
                        }
                        dnum == toDay -> {
                            Api.signIn {
                                // After a successful sign-in, the points and the whole grid are
                                // reloaded.
                                initData()
                            }
                        }
                    }
                }
            }
        }


    }

}
