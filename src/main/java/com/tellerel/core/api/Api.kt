/*
 * Most request functions build the endpoint with url from a ct/ac pair, pass the current uid where
 * the service method takes one, and enqueue the Retrofit call through go. go hands a successful
 * non-null body to the caller's block and sends HTTP errors, null bodies and transport failures to
 * onError instead. ok and data add a second check on the server's own code field, and functions
 * that use go directly leave that check to the caller. The service is built on first use and kept
 * in built until reset clears it.
 */
package com.tellerel.core.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.gushenge.core.beans.SmsResult
import com.gushenge.core.constants.UserPrefs
import com.gushenge.core.listeners.ResultListener
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.Code6
import com.tellerel.core.http.bean.Codes3
import com.tellerel.core.http.bean.Codes4
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GoldPackageBean
import com.tellerel.core.http.bean.GoodAccount
import com.tellerel.core.http.bean.HomeBiZhiBean
import com.tellerel.core.http.bean.HomeBigWAWBean
import com.tellerel.core.http.bean.JinBiOrderListBean
import com.tellerel.core.http.bean.LKKBRankBean
import com.tellerel.core.http.bean.PrizeRecordBean
import com.tellerel.core.http.bean.QuanZiListBean
import com.tellerel.core.http.bean.SignedBean
import com.tellerel.core.http.bean.SignedListBean
import com.tellerel.core.http.bean.TopHomeGameDetailBean
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.tellerel.core.http.bean.TopKYDGameBean
import com.tellerel.core.http.bean.UnPayBean
import com.tellerel.core.http.bean.UserCenterBean
import com.tellerel.core.http.bean.VoucherBeanItem
import com.tellerel.core.http.bean.WenDaPayListBean
import com.tellerel.core.http.bean.WenZhangNewBean
import com.tellerel.core.http.bean.YXKBDetailBean
import com.tellerel.core.http.bean.YouXiKuaiBaoBean
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one request object over [ApiService]. Answers arrive on the main thread with the
 * response bean as the block's receiver; HTTP and IO failures are toasted and skip the block.
 */
object Api {
    /** The system property "api.url" points the app at another backend (tests set it). */
    val baseUrl: String get() = System.getProperty("api.url", ApiUrls.apiUrl)

    /**
     * Cached service; null means the next read of service builds a new one from the current
     * baseUrl.
     */
    private var built: ApiService? = null

    /**
     * Built on first read and reused after that; the lenient Gson accepts loosely formed JSON,
     * such as unquoted names, that strict parsing rejects.
     */
    val service: ApiService
        get() = built ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            // Retrofit only picks the main thread itself on Dalvik; this keeps answers there on every runtime.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiService::class.java)
            .also { built = it }

    /** Drops the built service, so the next request reads "api.url" again. */
    fun reset() {
        // Callers that kept a reference to the old service still use its base URL.
        built = null
    }

    /**
     * Builds the endpoint passed as each service method's URL, e.g. base B with ct "user" and ac
     * "center" gives "B?ct=user&ac=center".
     */
    fun url(ct: String, ac: String) = "$baseUrl?ct=$ct&ac=$ac"

    /**
     * Enqueues and returns at once. A custom onError replaces the default toast, which is how
     * postJson and vouchers react to failures; block runs only on success.
     */
    fun <T> Call<T>.go(onError: (String) -> Unit = { it.toast() }, block: T.() -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // Success needs a 2xx status and a non-null body, so a 204 reply, whose body
                // Retrofit leaves null, goes to onError as "请求失败(204)".
                if (response.isSuccessful && body != null) body.block() else onError("请求失败(${response.code()})")
            }

            // Reached on no connection, timeouts, cancellation or a body the Gson converter cannot
            // parse; a null message shows as "网络错误: null".
            override fun onFailure(call: Call<T>, t: Throwable) {
                onError("网络错误: ${t.message}")
            }
        })
    }

    /** Runs the block only when the server answers code 1, else shows its message. */
    private fun Call<Codes3>.ok(block: Codes3.() -> Unit) = go { if (code == 1) block() else message.toast() }

    /** Unwraps data when the server answers code 1, else shows its message. */
    private fun <T> Call<Code<T>>.data(block: T.() -> Unit) = go { if (code == 1) data.block() else message.toast() }

    /**
     * A getter, so each request reads the current UserPrefs.uid; a login or logout takes effect on
     * the next call.
     */
    private val uid get() = UserPrefs.uid

    /**
     * Same rule as data: the account list reaches block only on code 1, else the server message is
     * toasted.
     */
    fun getAccountDetail(aid: Int, block: ArrayList<GoodAccount>.() -> Unit) =
        service.getGoodAccounts(url("app", "accountDetail"), aid).go { if (code == 1) data.block() else message.toast() }

    fun getSmsCode(phone: String, type: String = "login", block: SmsResult.() -> Unit) =
        service.sendSmsCode(url("user", "sendSms"), phone, type).data(block)

    /**
     * A null androidId is sent as an empty string. go(block = block) hands over the Codes3
     * whatever its code, so the caller must check code itself.
     */
    fun reportDevice(channel: String, appName: String, uid: String, androidId: String?, block: Codes3.() -> Unit) =
        service.reportChannelInstall(url("user", "reportDevice"), channel, appName, uid, androidId.orEmpty()).go(block = block)

    fun submitRealName(name: String, idcard: String, block: Codes3.() -> Unit) =
        service.submitRealName(url("user", "realName"), uid, name, idcard).go(block = block)

    fun resetPassword(phone: String, code: String, sessionid: String, password: String, block: Codes3.() -> Unit) =
        service.resetPassword(url("user", "resetPassword"), phone, code, sessionid, password).go(block = block)

    /**
     * Through data, the block gets the UserCenterBean inside the wrapper and runs only on code 1.
     */
    fun getUserCenter(block: UserCenterBean.() -> Unit) = service.getUserCenter(url("user", "center"), uid).data(block)

    fun cancelAccount(block: Codes3.() -> Unit) = service.cancelAccount(url("user", "cancelAccount"), uid).ok(block)

    /** Posts the fields in [json] to the user's profile; the server's message goes to [listener]. */
    fun postJson(activity: Activity, json: String, listener: ResultListener) =
        service.updateUser(url("user", "update"), uid, json).go({ listener.error(it) }) {
            // The order matters: a finishing activity drops a parsed answer whatever its code,
            // before code 1 is taken as success.
            when {
                // Failures from go still reach listener.error after the activity finishes; only a
                // parsed answer checks isFinishing.
                activity.isFinishing -> Unit
                code == 1 -> listener.success(message)
                else -> listener.error(message)
            }
        }

    fun getSignedInfo(block: SignedBean.() -> Unit) = service.getSigned(url("user", "signedInfo"), uid).go(block = block)

    fun getSignedList(block: SignedListBean.() -> Unit) = service.getSignedList(url("user", "signedList"), uid).go(block = block)

    fun signIn(block: Codes3.() -> Unit) = service.signIn(url("user", "signIn"), uid).ok(block)

    fun consumePoints(point: String, block: Codes4.() -> Unit) =
        service.consumePoints(url("user", "consumePoints"), uid, point).go(block = block)

    fun goldPackages(block: GoldPackageBean.() -> Unit) = service.goldPackages(url("app", "goldPackages")).go(block = block)

    fun prizeRecords(block: PrizeRecordBean.() -> Unit) = service.prizeRecords(url("user", "prizeRecords"), uid).go(block = block)

    /** The answer, or a failure, also closes the loading spinner that [activity] showed. */
    fun vouchers(activity: Activity, block: (ArrayList<VoucherBeanItem>) -> Unit) =
        service.getVoucher(url("user", "vouchers"), "", "list", uid).go({ dismissLoading(activity); it.toast() }) {
            // Closed before the code check, so the spinner goes away for a code other than 1 as
            // well as on success.
            dismissLoading(activity)
            // A code other than 1 is toasted even when the activity is finishing; the list reaches
            // block only while it is not.
            if (code != 1) message.toast() else if (!activity.isFinishing) block(data)
        }

    fun receiveVoucher(id: String, block: Codes3.() -> Unit) =
        service.receiveVoucher(url("user", "receiveVoucher"), uid, id).go(block = block)

    fun getJinBiOrderList(block: JinBiOrderListBean.() -> Unit) = service.getJinBiOrders(url("user", "jinBiOrders"), uid).go(block = block)

    fun loadUnpaidOrders(block: Code6<UnPayBean>.() -> Unit) = service.getUnPay(url("user", "unpaidOrders"), uid).go(block = block)

    fun cancelOrder(id: String, block: Codes3.() -> Unit) = service.cancelOrder(url("user", "cancelOrder"), uid, id).ok(block)

    fun getWenDaPayList(bigType: String, smallType: String, block: WenDaPayListBean.() -> Unit) =
        service.getWenDaPayList(url("app", "wenDaList"), bigType, smallType).go(block = block)

    fun quanZiList(bigType: String, block: QuanZiListBean.() -> Unit) =
        service.getQuanZiList(url("app", "quanZiList"), bigType).go(block = block)

    fun getWenZhangNews(id: String, block: WenZhangNewBean.() -> Unit) = service.getWenZhang(url("app", "article"), id).go(block = block)

    /**
     * page and number travel as strings, e.g. page 2 and number 20 are sent as "2" and "20".
     */
    fun loadWallpapers(page: Int, number: Int, type: String, block: HomeBiZhiBean.() -> Unit) =
        service.getBiZhiList(url("app", "wallpapers"), page.toString(), number.toString(), type).go(block = block)

    fun loadBigData(block: HomeBigWAWBean.() -> Unit) = service.getBigWawHome(url("app", "bigData")).go(block = block)

    fun loadTopKydGames(block: TopKYDGameBean.() -> Unit) = service.getTopKydGames(url("app", "kydGames"), 10, 10).go(block = block)

    fun getTopHomeGames(block: TopHomeGamesBean.() -> Unit) = service.getTopHomeGames(url("app", "topGames"), 20).go(block = block)

    /**
     * A null id is sent as an empty string, together with the current uid.
     */
    fun gameDetail(id: String?, block: TopHomeGameDetailBean.() -> Unit) =
        service.getTopHomeGameDetail(url("app", "gameDetail"), id.orEmpty(), uid).go(block = block)

    /** [ac] is "shoucang_add" (id = game id) or "shoucang_del" (id = the shoucang_id). */
    fun favorite(ac: String, id: String, block: YXKBDetailBean.() -> Unit) =
        service.dianzanYXKB(baseUrl, ac = ac, uid = uid, type = "1", id = id).go(block = block)

    /**
     * Calls the newGameDetail action, not gameDetail above, and sends no uid.
     */
    fun getGameDetail(id: String, block: GameDetailBean.() -> Unit) = service.getGameDetail(url("app", "newGameDetail"), id).go(block = block)

    fun lkkbRank(block: LKKBRankBean.() -> Unit) = service.getLkkbRank(url("app", "lkkbRank")).go(block = block)

    fun loadYouXiKuaiBao(block: YouXiKuaiBaoBean.() -> Unit) = service.getYouXiKuaiBao(url("app", "youXiKuaiBao")).go(block = block)

    /**
     * Parses into the same YouXiKuaiBaoBean as loadYouXiKuaiBao, but from the yxkbSorts action.
     */
    fun loadSortList(block: YouXiKuaiBaoBean.() -> Unit) = service.getYxkbHome(url("app", "yxkbSorts")).go(block = block)

    /**
     * Shares the yxkbDetail action with loadGameList; this one sends id, sort and uid, while
     * loadGameList sends only type through a different service method.
     */
    fun yxkbDetail(id: String, sort: String, block: YXKBDetailBean.() -> Unit) =
        service.getYxkbDetail(url("app", "yxkbDetail"), id, sort, uid).go(block = block)

    fun loadGameList(type: String, block: YXKBDetailBean.() -> Unit) =
        service.getYxkbDetailSimple(url("app", "yxkbDetail"), type).go(block = block)
}
