/*
 * Shows one account listing and lets a logged-in user buy it. onCreate sets the binding, wires the
 * buy and back buttons, and fetches the account by the "aid" extra; the result fills the bound
 * layout and an image banner. Pressing buy fetches the user's safety info and then opens
 * BuyAccActivity or VerifiedActivity, depending on the first nav entry's status.
 */
package com.tellerel.core.activities.fykb

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gushenge.core.beans.Safety
import com.gushenge.core.listeners.ResultListener
import com.gushenge.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.adapters.home.BannerAdapter
import com.tellerel.core.adapters.home.BannerViewHolder
import com.tellerel.core.api.Api
import com.tellerel.core.binding.ActivityAccountDetailBinding
import com.tellerel.core.http.bean.GoodAccount
import com.tellerel.core.utils.DensityUtils
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.toast
import com.zhpan.bannerview.BannerViewPager

class AccDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountDetailBinding
    /**
     * Null until the detail request returns; the buy handler reads it, so a tap before then passes
     * null values.
     */
    private var account: GoodAccount? = null

    private fun initViews() {
        window.statusBarColor = resources.getColor(R.color.primary)

        binding.buy.setOnClickListener {
            if (checkLogin(this)) {
                UserRequest.getSafety(object : ResultListener {
                    override fun success(bean: Any) {
                        if (bean is Safety) {
                            // Only the first nav entry is checked; if its name is not the
                            // verification label, the tap does nothing.
                            val nav = bean.nav[0]
                            if (nav.name == "实名认证") {
                                if (nav.status == "已认证") {
                                    // Keys match what BuyAccActivity reads; price drops the first
                                    // character of the shown text, so "￥30" is sent as "30" and
                                    // BuyAccActivity adds the sign back. No "title" key is sent,
                                    // so that screen uses its default.
                                    DensityUtils.startActivity(
                                        this@AccDetailActivity,
                                        BuyAccActivity::class.java,
                                        arrayOf<Pair<String, Any?>>(
                                            "titles" to account?.list_Title,
                                            "img" to account?.list_Img,
                                            "gId" to account?.id.toString(),
                                            "price" to binding.price.text.toString().substring(1)
                                        )
                                    )
                                } else {
                                    // Unverified users are sent to verification instead of the
                                    // purchase page.
                                    DensityUtils.startActivity(
                                        this@AccDetailActivity,
                                        VerifiedActivity::class.java,
                                        arrayOf<Pair<String, Any?>>()
                                    )
                                }
                            }
                        }
                    }

                    override fun error(error: String) {
                        error.toast()
                    }
                })
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is set before initViews and initData, which both touch it; reading a lateinit
        // earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_detail)
        initViews()
        initData()
    }

    fun initData() {
        // A missing "aid" extra requests id 0. The callback's receiver is the returned collection,
        // and its first item becomes the account.
        Api.getAccountDetail(intent.getIntExtra("aid", 0), {
            account = this[0]
            binding.data = account
            // Up to five image slots; null or empty ones are filtered out below, so with only img1
            // and img3 set the banner has two pages.
            val list = listOf(
                account?.img1,
                account?.img2,
                account?.img3,
                account?.img4,
                account?.img5
            )
            findViewById<BannerViewPager<String, BannerViewHolder>>(R.id.banner)
                .setLifecycleRegistry(lifecycle)
                .setOnPageClickListener(BannerPageListener)
                .setAdapter(BannerAdapter())
                .setIndicatorVisibility(View.VISIBLE)
                .setAutoPlay(false)
                .create(list.filter { s: String? ->
                    !TextUtils.isEmpty(s)
                })
        })

    }


}
