/*
 * Shows one game's details, fetched by the "game_id" extra, and sends the user either to purchase
 * or to identity verification when the price is tapped. loadDetail stores the fetched bean in
 * detailBean and fills the views. The click handler reads detailBean later, so a tap before the
 * fetch returns sends null-derived extras. The tap first requires login, then asks the server for
 * the safety settings, and branches on the first entry of that list.
 */
package com.tellerel.core.activities.lkkb

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.Safety
import com.gushenge.core.listeners.ResultListener
import com.gushenge.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.fykb.BuyAccActivity
import com.tellerel.core.binding.ActivityGameDetailLkkbactivityBinding
import com.tellerel.core.http.bean.TopHomeGameDetailBean
import com.tellerel.core.api.Api
import com.tellerel.core.utils.ImageUtils
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.format
import com.tellerel.core.utils.startActivity
import com.tellerel.core.utils.toast

import java.util.ArrayList

/**
 * LKKB 游戏详情页
 */
class GameDetailLKKBActivity : BaseActivity() {
    lateinit var binding: ActivityGameDetailLkkbactivityBinding
    /**
     * Stays null until the gameDetail callback runs; the purchase click reads it for the extras it
     * passes on.
     */
    var detailBean: TopHomeGameDetailBean.DataBean? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameDetailLkkbactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 设置toolbar
        binding.mTitleLayout.tvTitle.text = "详情"
        binding.mTitleLayout.close.visibility = View.VISIBLE
        binding.mTitleLayout.close.setOnClickListener {
            finish()
        }
        
        // 加载游戏详情
        loadDetail(intent.getStringExtra("game_id"))
        
        // 设置点击事件
        binding.mPrice.setOnClickListener {
            // Nothing happens if checkLogin fails. The safety request runs only for logged-in
            // users.
            if (checkLogin()) {
                UserRequest.getSafety(object : ResultListener {
                    override fun success(bean: Any) {
                        // 检查实名认证
                        if (bean is Safety) {
                            // Only the first nav entry is checked. If its name is not the expected
                            // verification label, the tap does nothing at all: no purchase and no
                            // verification screen.
                            if (bean.nav[0].name == "实名认证") {
                                // Purchase is reached only when the status equals the verified
                                // text exactly; any other status leads to VerifiedActivity.
                                if (bean.nav[0].status == "已认证") {
                                    // 跳转到购买页面
                                    startActivity<BuyAccActivity>(
                                        "titles" to detailBean?.name?.format(),
                                        "img" to detailBean?.image,
                                        "price" to detailBean?.price?.toFloat().toString(),
                                        "gId" to detailBean?.id.toString()
                                    )
                                } else {
                                    startActivity<VerifiedActivity>()
                                }
                            }
                        }
                    }
                    
                    override fun error(error: String) {
                        // Server or network errors are only shown as a toast; the user stays on
                        // this page.
                        error.toast()
                    }
                })
            }
        }
    }
    
    /**
     * 加载游戏详情
     * @param gameId 游戏ID
     */
    private fun loadDetail(gameId: String?) {
        // The lambda runs with the response as receiver, so data refers to that response's
        // payload.
        Api.gameDetail(gameId) {
            // 保存详情数据
            detailBean = data
            
            // 加载游戏图片
            ImageUtils.instance().load(this@GameDetailLKKBActivity, data.imgs.firstOrNull(), binding.ivGameCover)
            
            // 设置游戏信息
            binding.tvGameTitle.text = data.name.format()
            binding.tvGameTags.text = data.type
            binding.mGameMsg.text = data.game_Msg
            binding.tvGameDesc.text = data.introduce
            // The price is formatted into the game_price string resource, so its layout and
            // currency text come from resources.
            binding.mPrice.text = getString(R.string.game_price, data.price.toString())
        }
    }
    
    /**
     * 图片列表适配器
     */
    private inner class ImageAdapter(layout: Int, beans: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layout, beans) {

        override fun convert(helper: BaseViewHolder, item: String) {
            ImageUtils.instance().load(context, item, helper.getView<ImageView>(R.id.iv_image))
        }
    }
    
}
