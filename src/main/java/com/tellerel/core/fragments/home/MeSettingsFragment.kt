/*
 * Shows the settings screen: it inflates a data-bound layout and wires buttons and a two-column
 * function grid to browser pages, order screens, logout and a two-step account cancellation. After
 * each of these changes it reloads the bound user from Api.getUserCenter, which also runs on view
 * creation, resume and hidden changes. Tapping the avatar opens an image picker. onActivityResult
 * hands the chosen image to ImageUploader, and the resulting string is posted under the "face" key
 * through Api.postJson. Because this fragment is the ResultListener, the response reaches success,
 * which shows it and refreshes again one second later.
 */
package com.tellerel.core.fragments.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.base.GlobalKeys
import com.gushenge.core.base.UserStore
import com.gushenge.core.listeners.ResultListener
import com.gushenge.core.upload.ImageUploader
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.fykb.H5FeedBackActivity
import com.tellerel.core.activities.fykb.JinBiOrderActivity
import com.tellerel.core.activities.fykb.MyDealYkActivity
import com.tellerel.core.api.Api
import com.tellerel.core.binding.FragmentMeSzldyBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.http.bean.GoodNav
import com.tellerel.core.utils.isLoggedIn
import com.tellerel.core.utils.showToast
import com.tellerel.core.utils.startActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.tellerel.core.utils.toast

class MeSettingsFragment : BaseFragment(), ResultListener {

    /**
     * Assigned in onCreateView; every refresh callback and listener reads it, so touching it
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMeSzldyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_szldy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Listeners are set first, then the first user fetch fills the bound layout.
        refreshUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        binding.apply {
            btnPersonalInfo.setOnClickListener {
                // Personal info, feedback and safety are gated by isLoggedIn; the third-party and
                // privacy pages open without a login.
                if (isLoggedIn()) requireActivity().startActivity<BrowserActivity>(
                    GlobalKeys.TITLE to "个人信息收集清单",
                    GlobalKeys.URL to "https://m.app.example/shouji"
                )
            }
            btnThirdPartyShare.setOnClickListener {
                requireActivity().startActivity<BrowserActivity>(
                    GlobalKeys.TITLE to "第三方信息共享清单",
                    GlobalKeys.URL to "https://m.app.example/gongxiang"
                )
            }
            btnFeedback.setOnClickListener {
                if (isLoggedIn()) requireActivity().startActivity<H5FeedBackActivity>()
            }
            btnPrivacy.setOnClickListener {
                requireActivity().startActivity<BrowserActivity>(
                    GlobalKeys.TITLE to "隐私政策",
                    GlobalKeys.URL to "https://m.app.example/privacy"
                )
            }
            btnLogout.setOnClickListener {
                // Logout only empties the stored uid; the refresh then rebinds whatever
                // getUserCenter returns for that state.
                UserStore.uid = ""
                showToast("退出登录成功")
                refreshUserInfo()
            }
            // The adapter dispatches clicks by matching these titles as exact strings, so a title
            // must match its when branch in FunctionAdapter. The adapter shows only game_Name and
            // icon; the second argument is never displayed.
            setupFunctionGrid((arrayListOf(
                GoodNav("我的订单","暂无订单", R.drawable.ic_dingdan),
                GoodNav("金币订单","暂无订单", R.drawable.ic_dingdan),
                GoodNav("安全中心","暂无购买", R.drawable.ic_anquan),
                GoodNav("个人信息收集清单","暂无购买", R.drawable.ic_shouji),
                GoodNav("第三方信息共享清单","暂无购买", R.drawable.ic_gongxiang),
                GoodNav("意见反馈","暂无购买", R.drawable.ic_yijianfankui),
                GoodNav("隐私协议","暂无购买", R.drawable.ic_yinsixieyi),
                GoodNav("注销账号","暂无订单", R.drawable.ic_zhuxiaozhaohao),))
            )

            btnSafety.setOnClickListener {
                if (isLoggedIn()) requireActivity().startActivity<SafetyActivity>()
            }
            // The picked image comes back to onActivityResult under 1011 and is uploaded.
            ivIcon.setOnClickListener {
                // Started from the fragment rather than the activity, so the result comes back to
                // this fragment's onActivityResult.
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1011)
            }
        }
    }

    private fun setupFunctionGrid(nav: ArrayList<GoodNav>) {

        // With a span count of 2, the eight entries lay out as four rows of two.
        binding.rvMeFun.layoutManager = GridLayoutManager(requireContext(), 2)

        // The lambda becomes refreshListener, letting the adapter's logout and cancellation
        // branches refresh this fragment's user, since the nested adapter holds no reference to
        // the fragment.
        binding.rvMeFun.adapter = FunctionAdapter(R.layout.item_frag_me_function,{
            refreshUserInfo()
        },nav)

    }

    /**
     * A nested, not inner, class: it reaches the fragment only through refreshListener, and it
     * passes the layout and list straight to BaseQuickAdapter.
     */
    class FunctionAdapter(val layoutResId: Int,val refreshListener : () -> Unit,data: MutableList<GoodNav>) :
        BaseQuickAdapter<GoodNav, BaseViewHolder>(
            layoutResId, data
        ) {
        /**
         * Runs on each bind, so the click listener is replaced every time and a recycled row
         * always dispatches for the item now shown.
         */
        override fun convert(helper: BaseViewHolder, item: GoodNav) {

            helper.setText(R.id.tvTitle, item.game_Name)

            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(
                R.id.ivIcon
            ))

            helper.itemView.setOnClickListener {
                // Dispatch is by exact title; an item whose title has no branch does nothing when
                // tapped.
                when (item.game_Name) {
                    "我的订单" -> {
                        if (context.isLoggedIn()) {
                            context.startActivity(
                                MyDealYkActivity::class.java
                            )
                        }
                    }
                    "金币订单" -> {
                        if (context.isLoggedIn()) {
                            context.startActivity(
                                JinBiOrderActivity::class.java
                            )
                        }
                    }
                    "注销账号" -> {
                        // Cancellation needs two confirmations. The first positive button
                        // dismisses this dialog and opens a second one, and only that second
                        // dialog's positive button calls Api.cancelAccount.
                        AlertDialog.Builder(context)
                            .setTitle("账号注销")
                            .setMessage("账号注销操作是不可恢复的操作。同时，账号注销后，您将无法再登录相应账号使用相关服务，除按照相关法律规定应该保留的相关信息、权益或其他数据外，在您注销账号项下存储、使用等的全部信息、数据等将会被永久删除，请您谨慎进行账号注销操作。此外，账号注销并不代表您在该账号注销前的所有账号行为和相关责任得到豁免或减损。")
                            .setNegativeButton("取消",AccountCancelDismissListener)
                            .setPositiveButton("确定") { di, _ ->
                                di.dismiss()
                                AlertDialog.Builder(context)
                                    .setTitle("账号注销")
                                    .setMessage("请再次确认是否注销账号")
                                    .setNegativeButton("取消",AccountConfirmDismissListener)
                                    .setPositiveButton("确定") { d, _ ->
                                        Api.cancelAccount {
                                            // Runs in the cancelAccount callback: it toasts,
                                            // clears the uid and refreshes the fragment's bound
                                            // user.
                                            Toast.makeText(context, "注销成功",Toast.LENGTH_SHORT).show()
                                            UserStore.uid = ""
                                            refreshListener.invoke()
                                        }
                                        // The confirmation closes right after the request is
                                        // issued, without waiting for the callback.
                                        d.dismiss()
                                    }.create().show()
                            }.create().show()
                    }
                    "安全中心" -> {
                        // Unlike the other order and safety entries, the feedback branch below is
                        // not gated by isLoggedIn.
                        if (context.isLoggedIn()) context.startActivity(
                            SafetyActivity::class.java)
                    }
                    "意见反馈" -> {
                        context.startActivity(
                            H5FeedBackActivity::class.java
                        )
                    }
                    "退出登录" -> {
                        UserStore.uid = ""
                        showToast("退出登录成功")
                        refreshListener.invoke()
                    }
                    "个人信息收集清单" -> {
                        // The same page and title as the fragment's personal-info button; both are
                        // gated by login.
                        if (context.isLoggedIn()) context.startActivity(
                            BrowserActivity::class.java,
                            GlobalKeys.TITLE to "个人信息收集清单",
                            GlobalKeys.URL to "https://m.app.example/shouji"
                        )
                    }
                    "第三方信息共享清单" -> {
                        context.startActivity(
                            BrowserActivity::class.java,
                            GlobalKeys.TITLE to "第三方信息共享清单",
                            GlobalKeys.URL to "https://m.app.example/gongxiang"
                        )
                    }
                    "隐私协议" -> {
                        // The grid title is "隐私协议", but the page opens with the title "隐私政策", as
                        // the privacy button does.
                        context.startActivity(
                            BrowserActivity::class.java,
                            GlobalKeys.TITLE to "隐私政策",
                            GlobalKeys.URL to "https://m.app.example/privacy"
                        )
                    }
                }
            }
        }
    }

    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // The callback assigns the fetched user to the layout variable, so the views bound to it
        // update.
        Api.getUserCenter {
            binding.user = user
        }
    }

    var imageUri: Uri? = null

    override fun success(bean: Any) {
        // Only String responses are handled; any other bean is ignored.
        when(bean) {
            is String -> {
                requireActivity().toast(bean)
                // Waits 1000 ms, refreshes the user, then cancels the coroutine's own scope.
                GlobalScope.launch {
                    delay(1000)
                    refreshUserInfo()
                    cancel()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /**
     * Fires on both hiding and showing, so a refresh also happens when the fragment is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        refreshUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent skips every branch, including the crop result.
        if (data != null) {
            when (requestCode) {
                // 裁剪结果
                94 -> {
                    // On success the stored imageUri is uploaded. If none is stored, error throws
                    // IllegalStateException with the failure message.
                    if (resultCode == Activity.RESULT_OK) {
                        imageUri?.let { uploadImage(it) }
                        if (imageUri == null) {
                            error("图片裁剪失败")
                        }
                    }
                }
                // 选择图片结果
                1011 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // A picker result without a uri is skipped, so no upload happens.
                        val uri = data.getData()
                        if (uri != null) {
                            uploadImage(uri)
                        }
                    }
                }
            }
        }
    }

    private fun uploadImage(uri: Uri) {
        // Inside the upload callback, this is the String result, which becomes the value of the
        // "face" field.
        ImageUploader.uploadImageUri(requireActivity(),uri) {
            showToast("正在上传图片,请稍等")
            postField("face", this)
        }
    }

    private fun postField(key: String, value: String) {
        // A one-entry map; for example, key "face" with value v serializes through fastjson to
        // {"face":"v"}.
        val map = hashMapOf<String, String>()
        map[key] = value
        // This fragment is passed as the ResultListener, so the response arrives in success.
        Api.postJson(requireActivity(),
            JSONObject.toJSONString(map),this)
    }

}
