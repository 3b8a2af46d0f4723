/*
 * Check-in calendar screen. initData fetches the point balance and this period's sign-in list. The
 * first entry's date fills the month and year labels, and all entries go into a seven-column grid
 * of days. Tapping the current day when it is unsigned calls Api.signIn, whose callback runs
 * initData again, so points and grid reload. initData also runs in both onCreate and onResume, so
 * the first open sends each request twice.
 */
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

    override fun onResume() {
        super.onResume()
        // Reloads points and days each time the screen returns to the foreground.
        initData()

    }

    private fun initData() {
        Api.getSignedInfo {
            binding.tvPoint.text = data.points_new.toString()
        }

        Api.getSignedList {
            // The list needs at least one entry, and its time must split on "-" into year, month
            // and day parts; parts[1] is the month and parts[0] is the year.
            val date = data[0].time
            var dateParts = date.split("-")
            binding.tvMonth.text = dateParts[1] + "月"
            binding.tvYear.text = "/" + dateParts[0] + "年"

            // Seven columns give one row per week; the adapter gets its own mutable copy of data,
            // and a new adapter replaces the old one on every reload.
            binding.rvDays.layoutManager = GridLayoutManager(this@QianDaoActivity, 7)
            binding.rvDays.adapter = SignDayAdapter(R.layout.item_signv3_day, data)
        }
    }


    private inner class SignDayAdapter(layout: Int, beans: List<SignedListBean.DataBean>) :
        BaseQuickAdapter<SignedListBean.DataBean, BaseViewHolder>(layout, beans.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: SignedListBean.DataBean) {
            // Today's day of month comes from the device clock for each bound row; only day
            // numbers are compared, not month or year.
            val dayFormat = SimpleDateFormat("dd")
            val todayText = dayFormat.format(Date(System.currentTimeMillis()))
            val today = todayText.toInt()

            val date = item.time

            var dateParts = date.split("-")

            // For example, a day part of "05" parses to 5 here, while "05" is still shown as the
            // label.
            val dayOfMonth = dateParts[2].toInt()

            // The status reads 已签到 only when the day is not after today and sign is "1". White
            // text on purple is used for today or any signed day, and dark text on grey otherwise;
            // for example, day 5 with today 7 and sign "0" gets grey and 未签到.
            holder.setText(R.id.tvDay, dateParts[2])
                .setText(R.id.tvStatus, (if (dayOfMonth <= today && item.sign == "1") "已签到" else "未签到"))
                .setTextColorRes(
                    R.id.tvDay,
                    (if (dayOfMonth != today && item.sign != "1") R.color.font_33 else R.color.white)
                )
                .setTextColorRes(
                    R.id.tvStatus,
                    (if (dayOfMonth != today && item.sign != "1") R.color.font_33 else R.color.white)
                )
                .itemView.setBackgroundColor(
                Color.parseColor(
                    if (dayOfMonth != today && item.sign != "1") "#F2F3F4" else "#9472FF"
                )
            )

            // Taps on signed days only show a toast. On unsigned days, future days and past days
            // each show a refusal toast, and only today's cell calls the sign-in request.
            holder.itemView.setOnClickListener {
                if (item.sign == "1") {
                    NameFormatter.showToast("您已签到")
                } else {
                    when {
                        dayOfMonth > today -> {
                            NameFormatter.showToast("时间未到,禁止签到")
                        }
                        dayOfMonth < today -> {
                            NameFormatter.showToast("已过签到时间")
                        }
                        dayOfMonth == today -> {
                            // On success initData refetches everything, rebuilding the grid with
                            // the new sign state and refreshing the point total.
                            Api.signIn {
                                initData()
                            }
                        }
                    }
                }
            }
        }


    }

}
