/*
 * Shows a paid question-and-answer list for one category, along with the user's coin balance.
 * onCreate reads the "type" extra, where 1 or a missing extra gives "D" and anything else gives
 * "E", and sets the header label. It then wires the views and loads data, and onResume loads the
 * data again. initData refills the shared dataList that the adapter was built over and notifies
 * it, and separately shows the balance. Tapping an item spends one coin before opening that item's
 * list, and recharging goes through ZuHaoPop and purchase, which checks real-name status before
 * opening the buy screen.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gushenge.atools.util.StatusBarUtils
import com.gushenge.core.beans.Safety
import com.gushenge.core.listeners.ResultListener
import com.gushenge.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.BuyAccActivity
import com.tellerel.core.activities.fykb.QianDaoActivity
import com.tellerel.core.activities.fykb.WenDaPayListActivity
import com.tellerel.core.adapters.home.QuanZiListAdapter
import com.tellerel.core.binding.ActivityWenDaPayBinding
import com.tellerel.core.dialog.ZuHaoPop
import com.tellerel.core.dialog.showConfirmDialog
import com.tellerel.core.http.bean.QuanZiListBean
import com.tellerel.core.api.Api
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.openActivity
import com.tellerel.core.utils.toast

class WenDaPayActivity : BaseActivity() {
    lateinit var binding: ActivityWenDaPayBinding
    private var payType = "D"//D是网游，E是单机
    private var type = 1//1D  2E

    private var imgUrl = "https://oss.example/uploads/20260622/421633ce209516c3a43316bf5e2efe50.png"
    /**
     * The adapter keeps this same list object, so initData refills it in place rather than
     * replacing it.
     */
    private val dataList=mutableListOf<QuanZiListBean.DataBean>()
    private val adapter= QuanZiListAdapter(R.layout.wenda_jinbi_item, dataList)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWenDaPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBar(this)
        type = intent.getIntExtra("type", 1)
        if (type == 1){
            binding.tvOnline.text="网游"
            payType = "D"
        }else{
            binding.tvOnline.text="单机"
            payType = "E"

        }
        initView()

        initData()


    }

    override fun onResume() {
        // Returning from any screen opened here, such as sign-in or the buy screen, reloads the
        // list and the coin balance.
        super.onResume()
        initData()
    }
    private fun initData() {
        Api.quanZiList(payType) {
            dataList.clear()
            dataList.addAll(data)
            adapter.notifyDataSetChanged()
        }

        Api.getSignedInfo {
            binding.mSignedTv.text="金币余额 ${data.points_new}"
        }
    }
    private fun initView() {
        binding.recyclerView.apply {
            layoutManager=LinearLayoutManager(this@WenDaPayActivity)
            setHasFixedSize(true)
            adapter =this@WenDaPayActivity.adapter
        }
        adapter.setOnItemClickListener {
            _, _, position ->

            if (this.checkLogin()){
                //通过购买按钮，请求是否能继续
                showConfirmDialog(this,"此次查看需要消耗您1金币"){
                    Api.consumePoints("1"){
                        // Only code "1" counts as success; any other code is treated as too few
                        // coins and shows that message.
                        if(code=="1"){
                            this@WenDaPayActivity.openActivity(WenDaPayListActivity::class.java, "bigType" to payType, "smallType" to dataList[position].small_type)
                        }else{
                            "您没有足够的金币".toast()
                        }
                    }
                }

            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }


        // Tapping the category label reloads with the current payType; it does not switch between
        // "D" and "E".
        binding.tvOnline.setOnClickListener {
            initData()
        }
        binding.ivRefresh.setOnClickListener {
            initData()
        }


        binding.tvRecharge.setOnClickListener {//金币充值
            if (this.checkLogin()){
                showRentPop()
            }
        }

        binding.tvSignIn.setOnClickListener {//金币签到
            if (this.checkLogin()){
                openActivity(QianDaoActivity::class.java)
            }
        }

    }
    /**
     * Opens the buy screen only when the first safety entry is real-name verification with a
     * verified status. An unverified entry opens VerifiedActivity, and any other first entry or a
     * non-Safety result does nothing. The price is passed on as a string, so 30 becomes "30".
     */
    private fun purchase( name: String,price: Int) {

        UserRequest.safety(object : ResultListener {
            override fun success(bean: Any) {
                if (bean is Safety) {
                    if (bean.nav[0].name=="实名认证") {
                        if (bean.nav[0].status=="已认证"){

                            openActivity(BuyAccActivity::class.java,"title" to "金币购买","titles" to "购买$name","img" to imgUrl,"price" to price.toString(),"gId" to "1")
                        }else{
                            openActivity(VerifiedActivity::class.java)
                        }
                    }
                }
            }
            override fun error(error: String) {
                error.toast()
            }
        })
    }
    private fun showRentPop() {
        ZuHaoPop(this@WenDaPayActivity, object : ZuHaoPop.OnSelectListener {

            override fun onSelect( id: Int, name: String, price: Int) {
                purchase(name,price)
            }
        }).show()
    }


}
