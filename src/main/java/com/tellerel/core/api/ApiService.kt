/*
 * Declares the app's HTTP endpoints as a Retrofit interface, whose implementation Retrofit.create
 * builds at runtime. Each method turns its arguments into one request. The url argument picks the
 * address, and each @Query argument is URL-encoded and appended as a name=value pair. The reply
 * body is decoded into the declared type by whatever converter the Retrofit instance carries.
 * Nothing here keeps state. Each method returns a Call that sends nothing until execute or enqueue
 * runs on it, and a Call runs only once, so a retry needs clone().
 */
package com.tellerel.core.api

import com.gushenge.core.beans.Safety
import com.gushenge.core.beans.SmsResult
import com.gushenge.core.beans.UserInfo
import com.tellerel.core.activities.kezi.DataBean.TestBean
import com.tellerel.core.http.bean.AppraiseAllBean
import com.tellerel.core.http.bean.AppraiseBean
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.Code6
import com.tellerel.core.http.bean.Code7
import com.tellerel.core.http.bean.Code8
import com.tellerel.core.http.bean.Code9
import com.tellerel.core.http.bean.CodeCommonList
import com.tellerel.core.http.bean.Codes3
import com.tellerel.core.http.bean.Codes4
import com.tellerel.core.http.bean.Codes5
import com.tellerel.core.http.bean.CommentBean
import com.tellerel.core.http.bean.ExerciseBean
import com.tellerel.core.http.bean.ExerciseNewBean
import com.tellerel.core.http.bean.GameDetail
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GameDetailMiddle
import com.tellerel.core.http.bean.GameGiftData
import com.tellerel.core.http.bean.GameLeftBean
import com.tellerel.core.http.bean.GameRightBean
import com.tellerel.core.http.bean.GameTodayBean
import com.tellerel.core.http.bean.GoldPackageBean
import com.tellerel.core.http.bean.GoodAccount
import com.tellerel.core.http.bean.HomeBeans
import com.tellerel.core.http.bean.HomeBiZhiBean
import com.tellerel.core.http.bean.HomeBigWAWBean
import com.tellerel.core.http.bean.HomeContentBean
import com.tellerel.core.http.bean.HomeContentTwoBean
import com.tellerel.core.http.bean.HomeOthersNewBean
import com.tellerel.core.http.bean.HuoDongBean
import com.tellerel.core.http.bean.JiFenBean
import com.tellerel.core.http.bean.JinBiOrderListBean
import com.tellerel.core.http.bean.KaPaiBean
import com.tellerel.core.http.bean.LKKBRankBean
import com.tellerel.core.http.bean.LKKBSheQuBean
import com.tellerel.core.http.bean.NewsTaskBean
import com.tellerel.core.http.bean.PrizeRecordBean
import com.tellerel.core.http.bean.ProvCityBean
import com.tellerel.core.http.bean.QuanZiListBean
import com.tellerel.core.http.bean.RebateBean
import com.tellerel.core.http.bean.RebateContentBean
import com.tellerel.core.http.bean.RecoverRedeem
import com.tellerel.core.http.bean.RecoverRuleBean
import com.tellerel.core.http.bean.RecoverSmallList
import com.tellerel.core.http.bean.RecoverSmallListItem
import com.tellerel.core.http.bean.SaveMoneyBean
import com.tellerel.core.http.bean.ServiceBean
import com.tellerel.core.http.bean.ServiceBeanTwo
import com.tellerel.core.http.bean.ServiceTimeBean
import com.tellerel.core.http.bean.ShareBean
import com.tellerel.core.http.bean.ShareData
import com.tellerel.core.http.bean.ShouChongData
import com.tellerel.core.http.bean.SignedBean
import com.tellerel.core.http.bean.SignedListBean
import com.tellerel.core.http.bean.SmallTradeBean
import com.tellerel.core.http.bean.StrategyBean
import com.tellerel.core.http.bean.SubscribeGameBean
import com.tellerel.core.http.bean.TeQuanBean
import com.tellerel.core.http.bean.TopGameBean
import com.tellerel.core.http.bean.TopHomeGameDetailBean
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.tellerel.core.http.bean.TopKYDGameBean
import com.tellerel.core.http.bean.TryGameBean
import com.tellerel.core.http.bean.UnPayBean
import com.tellerel.core.http.bean.UpdateBean
import com.tellerel.core.http.bean.UserCardBean
import com.tellerel.core.http.bean.UserCenterBean
import com.tellerel.core.http.bean.VipPriceBean
import com.tellerel.core.http.bean.VoucherBean
import com.tellerel.core.http.bean.WenDaPayListBean
import com.tellerel.core.http.bean.WenZhangNewBean
import com.tellerel.core.http.bean.YXKBDetailBean
import com.tellerel.core.http.bean.YouXiKuaiBaoBean
import com.tellerel.core.http.bean.ZhuanYouBean
import com.tellerel.core.http.bean.ZhuxiaoStatus

import java.util.ArrayList

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * The reply is read as Code parameterised by NewsTaskBean, while methods such as
     * getSubscribeGames decode straight into their bean. The wrapper named here has to match the
     * shape of the body, or conversion fails for that call.
     */
    @GET
    fun getNewsTask(@Url url: String, @Query("uid") uid: String): Call<Code<NewsTaskBean>>

    @GET
    fun getSubscribeGames(@Url url: String): Call<SubscribeGameBean>

    @GET
    fun getTopGames(@Url url: String): Call<TopGameBean>

    @GET
    fun getVipPrice(@Url url: String, @Query("id") id: String): Call<Code<VipPriceBean>>

    @GET
    fun getHuoDong(@Url url: String, @Query("uid") uid: String): Call<Code<HuoDongBean>>

    @GET
    fun getZhuxiaoStatus(@Url url: String): Call<ZhuxiaoStatus>

    @GET
    fun getWenZhang(@Url url: String, @Query("id") id: String): Call<WenZhangNewBean>

    @GET
    fun getUserCenter(@Url url: String, @Query("uid") uid: String): Call<Code<UserCenterBean>>

    @GET
    fun getGameDetail(@Url url: String, @Query("id") id: String): Call<GameDetailBean>

    /**
     * Query names come from the annotations, not the Kotlin parameter names, so renaming big_type
     * or small_type here changes nothing on the wire.
     */
    @GET
    fun getWenDaPayList(@Url url: String, @Query("big_type") big_type: String, @Query("small_type") small_type: String): Call<WenDaPayListBean>

    @GET
    fun getTryGames(@Url url: String, @Query("uid") uid: String): Call<TryGameBean>

    /**
     * The payload type inside Code is a single String. getStringList instead expects the whole
     * body to decode into an ArrayList of strings with no wrapper.
     */
    @GET
    fun getStrings(@Url url: String): Call<Code<String>>

    /**
     * Int arguments go out as decimal text, and pairs follow parameter order, so type=1 and p=2
     * produce "type=1&p=2".
     */
    @GET
    fun getGameRights(@Url url: String, @Query("type") type: Int, @Query("p") p: Int): Call<GameRightBean>

    @GET
    fun submitRealName(@Url url: String, @Query("uid") uid: String, @Query("name") name: String, @Query("idcard") idcard: String): Call<Codes3>

    /**
     * Here p comes before type, as in getKaPai but opposite to getGameRights. Both are Int, so a
     * positional swap compiles and sends each value under the other's name.
     */
    @GET
    fun getHomeType(@Url url: String, @Query("p") p: Int, @Query("type") type: Int): Call<Code<HomeBeans>>

    @GET
    fun getSignedList(@Url url: String, @Query("uid") uid: String): Call<SignedListBean>

    @GET
    fun getSigned(@Url url: String, @Query("uid") uid: String): Call<SignedBean>

    @POST
    fun submitAppraise(@Url url: String, @Query("uid") uid: String, @Query("id") id: String, @Query("content") content: String, @Query("pingfen") pingfen: String): Call<Codes3>

    /**
     * id and gid are both forwarded as given, and nothing in the interface relates one to the
     * other.
     */
    @GET
    fun getAppraiseAll(@Url url: String, @Query("id") id: String, @Query("p") p: Int, @Query("gid") gid: String, @Query("uid") uid: String): Call<AppraiseAllBean>

    @GET
    fun getRecoverSmallList(@Url url: String, @Query("uid") uid: String, @Query("type") type: String): Call<Code<RecoverSmallList>>

    @GET
    fun getServices(@Url url: String, @Query("id") id: String, @Query("p") p: Int): Call<ServiceBean>

    @GET
    fun getShouChongData(@Url url: String, @Query("uid") uid: String): Call<Codes5<ShouChongData>>

    @GET
    fun getKaPai(@Url url: String, @Query("p") p: Int, @Query("type") type: Int): Call<Code<KaPaiBean>>

    @GET
    fun exchangeNumber(@Url url: String, @Query("uid") uid: String, @Query("number") number: String): Call<Code9>

    @GET
    fun getCodeNine(@Url url: String, @Query("uid") uid: String): Call<Code9>

    /**
     * This endpoint names its keys user_id and game_id, where most methods here use uid and id or
     * gid. The same caller values must be passed under these names.
     */
    @GET
    fun followGame(@Url url: String, @Query("user_id") user_id: String, @Query("game_id") game_id: String): Call<Codes3>

    /**
     * The user is identified by token rather than uid, as getVoucher also does.
     */
    @GET
    fun deleteRecord(@Url url: String, @Query("token") token: String, @Query("id") id: String): Call<Codes3>

    @GET
    fun getServiceDetail(@Url url: String, @Query("id") id: String): Call<ServiceBeanTwo>

    @GET
    fun queryUserState(@Url url: String, @Query("user_id") user_id: String): Call<Codes3>

    /**
     * t is a Long here but a String in getShareInfo. Both end up as plain text in the query.
     * the types differ only for callers.
     */
    @GET
    fun getShareData(@Url url: String, @Query("uid") uid: String, @Query("t") t: Long): Call<Code<ShareData>>

    /**
     * Takes the same uid and t pair as getShareData but decodes into ShareBean, not ShareData.
     */
    @GET
    fun getShareInfo(@Url url: String, @Query("uid") uid: String, @Query("t") t: String): Call<Code<ShareBean>>

    @GET
    fun getGameGifts(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Codes5<GameGiftData>>

    @GET
    fun getTeQuan(@Url url: String, @Query("uid") uid: String): Call<TeQuanBean>

    @GET
    fun getComment(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Code<CommentBean>>

    @GET
    fun collectGame(@Url url: String, @Query("uid") uid: String, @Query("gid") gid: String): Call<Codes3>

    @POST
    fun getUnPay(@Url url: String, @Query("user_id") uid: String?): Call<Code6<UnPayBean>>

    @GET
    fun getHome(@Url url: String): Call<Code<HomeBeans>>

    /**
     * sort, p and system are all Int, so only position keeps them apart. keyword is encoded, so
     * "a&b" becomes a%26b and cannot split into an extra pair.
     */
    @GET
    fun searchSmallTrade(@Url url: String, @Query("sort") sort: Int, @Query("p") p: Int, @Query("system") system: Int, @Query("keyword") keyword: String): Call<Code<SmallTradeBean>>

    @GET
    fun getStatusById(@Url url: String, @Query("id") id: String): Call<Codes4>

    /**
     * code and sms_code are both non-null Strings, so each one has to be supplied on every call.
     */
    @GET
    fun confirmPayment(@Url url: String, @Query("id") id: String, @Query("pay") pay: String, @Query("code") code: String, @Query("sms_code") sms_code: String): Call<Codes3>

    /**
     * The Kotlin parameter dos is sent under the name do, because do is a Kotlin keyword and
     * cannot be a parameter name. Compare claimTask, whose query name really is dos.
     */
    @GET
    fun getVoucher(@Url url: String, @Query("token") token: String, @Query("do") dos: String, @Query("member_id") member_id: String): Call<Code<VoucherBean>>

    /**
     * The query key is spelled channer. Only the annotation sets the key, so renaming the
     * parameter leaves requests unchanged.
     */
    @GET
    fun reportChannelInstall(@Url url: String, @Query("channer") channer: String, @Query("appname") appname: String, @Query("uid") uid: String, @Query("androidid") androidid: String): Call<Codes3>

    @GET
    fun getRecoverRule(@Url url: String): Call<RecoverRuleBean>

    @GET
    fun sendSmsCode(@Url url: String, @Query("phone") phone: String, @Query("type") type: String): Call<Code<SmsResult>>

    @GET
    fun checkPhone(@Url url: String, @Query("phone") phone: String): Call<Code8>

    @GET
    fun getHomeContent(@Url url: String, @Query("type") type: String): Call<Code<HomeContentBean>>

    @GET
    fun getHomeContentTwo(@Url url: String, @Query("type") type: String): Call<Code<HomeContentTwoBean>>

    /**
     * number=10 and number2=20 are sent as "number=10&number2=20".
     */
    @GET
    fun getTopKydGames(@Url url: String, @Query("number") number: Int, @Query("number2") number2: Int): Call<TopKYDGameBean>

    @GET
    fun getTopHomeGames(@Url url: String, @Query("number") number: Int): Call<TopHomeGamesBean>

    @GET
    fun getTopHomeGameDetail(@Url url: String, @Query("id") id: String, @Query("uid") uid: String): Call<TopHomeGameDetailBean>

    /**
     * Unlike updateUser, this is a GET and carries t and sign beside value. Nothing here derives
     * sign from uid, t or value; the strings are forwarded exactly as the caller supplies them.
     */
    @GET
    fun updateUserInfo(@Url url: String, @Query("uid") uid: String, @Query("t") t: Long, @Query("sign") sign: String, @Query("value") value: String): Call<Code<UserInfo>>

    /**
     * versionCode is a String here, so a numeric version has to be turned into text by the caller.
     */
    @GET
    fun checkUpdate(@Url url: String, @Query("app_type") app_type: String, @Query("versionCode") versionCode: String): Call<Code<UpdateBean>>

    /**
     * Sends the literal query name dos, unlike getVoucher.
     */
    @GET
    fun claimTask(@Url url: String, @Query("uid") uid: String, @Query("id") id: String, @Query("dos") dos: String): Call<Codes3>

    @GET
    fun getCode7(@Url url: String, @Query("uid") uid: String): Call<Code7>

    /**
     * uid and member_id are separate required parameters, and both are sent.
     */
    @GET
    fun getGameDetailForMember(@Url url: String, @Query("uid") uid: String, @Query("id") id: String, @Query("member_id") member_id: String): Call<Code<GameDetail>>

    @GET
    fun getGameDetailMiddle(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Code<GameDetailMiddle>>

    @GET
    fun getUserCard(@Url url: String, @Query("uid") uid: String): Call<Code<UserCardBean>>

    /**
     * All four identifiers are non-null Strings, so a caller lacking one must still pass some
     * String, since Kotlin rejects null here.
     */
    @GET
    fun reportDeviceIds(@Url url: String, @Query("ip") ip: String, @Query("imei") imei: String, @Query("oaid") oaid: String, @Query("androidid") androidid: String): Call<Codes3>

    @GET
    fun reportDevice(@Url url: String, @Query("imei") imei: String, @Query("androidid") androidid: String): Call<Codes3>

    @GET
    fun getProvCities(@Url url: String): Call<ProvCityBean>

    @GET
    fun getHomeOthers(@Url url: String, @Query("type") type: Int): Call<Code<HomeOthersNewBean>>

    /**
     * Carries the same uid, t and sign trio as updateUserInfo and addPoints, together with the
     * sessionid and code pair also used by phoneLogin and resetPassword. A Long t of 42 is sent as
     * t=42.
     */
    @GET
    fun verifyPhone(@Url url: String, @Query("phone") phone: String, @Query("code") code: String, @Query("sessionid") sessionid: String, @Query("uid") uid: String, @Query("t") t: Long, @Query("sign") sign: String): Call<Codes3>

    @GET
    fun getSaveMoney(@Url url: String, @Query("uid") uid: String): Call<Codes5<SaveMoneyBean>>

    @GET
    fun getJinBiOrders(@Url url: String, @Query("uid") uid: String): Call<JinBiOrderListBean>

    @GET
    fun getServiceTime(@Url url: String, @Query("create_time") create_time: String, @Query("id") id: String): Call<ServiceTimeBean>

    @GET
    fun getJiFen(@Url url: String, @Query("type") type: Int, @Query("uid") uid: String): Call<Code<JiFenBean>>

    /**
     * point is a String, so it goes out as exactly the text the caller builds, while type is an
     * Int rendered in decimal.
     */
    @GET
    fun addPoints(@Url url: String, @Query("uid") uid: String, @Query("type") type: Int, @Query("point") point: String, @Query("t") t: Long, @Query("sign") sign: String): Call<Codes3>

    @GET
    fun getStrategy(@Url url: String, @Query("gid") gid: String): Call<Code<StrategyBean>>

    @GET
    fun getExercise(@Url url: String, @Query("uid") uid: String): Call<Code<ExerciseBean>>

    @GET
    fun applyById(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Codes3>

    @GET
    fun getChannelInfo(@Url url: String, @Query("city") city: String, @Query("prov") prov: String, @Query("channel") channel: String): Call<TestBean>

    @GET
    fun getRecoverSmallItem(@Url url: String, @Query("uid") uid: String, @Query("appid") appid: String): Call<Code<RecoverSmallListItem>>

    @GET
    fun getRecoverRedeem(@Url url: String, @Query("uid") uid: String): Call<Code<RecoverRedeem>>

    @GET
    fun getLkkbSheQu(@Url url: String): Call<LKKBSheQuBean>

    @GET
    fun getLkkbRank(@Url url: String): Call<LKKBRankBean>

    /**
     * Has the same signature and return type as getYxkbHome, so only the url passed tells the two
     * apart.
     */
    @GET
    fun getYouXiKuaiBao(@Url url: String): Call<YouXiKuaiBaoBean>

    @GET
    fun getYxkbHome(@Url url: String): Call<YouXiKuaiBaoBean>

    //点赞游戏快爆
    @GET
    fun dianzanYXKB(@Url url: String, @Query("ct") ct: String = "app", @Query("ac") ac: String, @Query("uid") uid: String, @Query("type") type: String, @Query("id") id: String): Call<YXKBDetailBean>

    /**
     * Returns the same type as getYxkbDetailSimple, which sends only id and omits type and uid.
     */
    @GET
    fun getYxkbDetail(@Url url: String, @Query("id") id: String, @Query("type") type: String, @Query("uid") uid: String): Call<YXKBDetailBean>

    @GET
    fun getYxkbDetailSimple(@Url url: String, @Query("id") id: String): Call<YXKBDetailBean>

    /**
     * p and number are Strings here, unlike the Int pages elsewhere. A p of "2" and an Int 2 both
     * go out as p=2.
     */
    @GET
    fun getBiZhiList(@Url url: String, @Query("p") p: String, @Query("number") number: String, @Query("small_type") small_type: String): Call<HomeBiZhiBean>

    @GET
    fun getBigWawHome(@Url url: String): Call<HomeBigWAWBean>

    @GET
    fun getStringList(@Url url: String): Call<ArrayList<String>>

    @GET
    fun getRebate(@Url url: String, @Query("gid") gid: String): Call<Code<RebateBean>>

    @GET
    fun getRebateContent(@Url url: String, @Query("fid") fid: String): Call<Code<RebateContentBean>>

    /**
     * The parameter bigType is sent under the name big_type.
     */
    @GET
    fun getQuanZiList(@Url url: String, @Query("big_type") bigType: String): Call<QuanZiListBean>

    @GET
    fun getExerciseNew(@Url url: String, @Query("uid") uid: String): Call<Code<ExerciseNewBean>>


    /**
     * Has the same return type as getLkkbSheQu and takes no query, so the two differ only by the
     * url passed.
     */
    @GET
    fun getLkkbCommunity(@Url url: String): Call<LKKBSheQuBean>

    @GET
    fun getZhuanYou(@Url url: String): Call<ZhuanYouBean>

    @GET
    fun getGameLeft(@Url url: String): Call<Code<GameLeftBean>>

    @GET
    fun getGameToday(@Url url: String): Call<GameTodayBean>

    /**
     * Takes sort where getAppraiseAll takes gid. Both share id, p and uid.
     */
    @GET
    fun getAppraise(@Url url: String, @Query("id") id: String, @Query("p") p: Int, @Query("sort") sort: Int, @Query("uid") uid: String): Call<AppraiseBean>

    /**
     * The parameter aid is sent under the name id, and the reply is read as CodeCommonList of
     * GoodAccount.
     */
    @GET
    fun getGoodAccounts(@Url url: String, @Query("id") aid: Int): Call<CodeCommonList<GoodAccount>>

    @GET
    fun removeItem(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Codes3>

    /**
     * zid and huifu_id are both forwarded unchanged, and content is encoded, so a space becomes
     * %20.
     */
    @GET
    fun replyComment(@Url url: String, @Query("uid") uid: String, @Query("id") id: String, @Query("content") content: String, @Query("zid") zid: String, @Query("huifu_id") huifu_id: String): Call<Codes3>

    @GET
    fun login(@Url url: String, @Query("account") account: String, @Query("password") password: String): Call<Code<UserInfo>>

    @GET
    fun safety(@Url url: String, @Query("uid") uid: String): Call<Code<Safety>>

    /**
     * reg is the only Int, and the reply decodes into the same Code of UserInfo that login and
     * updateUserInfo use.
     */
    @GET
    fun phoneLogin(@Url url: String, @Query("phone") phone: String, @Query("password") password: String, @Query("sessionid") sessionid: String, @Query("code") code: String, @Query("invite") invite: String, @Query("reg") reg: Int): Call<Code<UserInfo>>

    /**
     * The key is sent exactly as the caller holds it.
     */
    @GET
    fun key(@Url url: String, @Query("key") key: String): Call<Codes3>

    @Multipart
    @POST
    fun uploadImage(@Url url: String, @Query("uid") uid: String, @Part file: MultipartBody.Part): Call<Code<String>>

    @GET
    fun resetPassword(@Url url: String, @Query("phone") phone: String, @Query("code") code: String, @Query("sessionid") sessionid: String, @Query("password") password: String): Call<Codes3>

    @GET
    fun cancelAccount(@Url url: String, @Query("uid") uid: String): Call<Codes3>

    /**
     * value is a JSON object of the profile fields to change, e.g. {"face":"<url>"}.
     */
    @POST
    fun updateUser(@Url url: String, @Query("uid") uid: String, @Query("value") value: String): Call<Codes3>

    /**
     * Like getSigned, this sends only uid, but it decodes into Codes3 rather than SignedBean.
     */
    @GET
    fun signIn(@Url url: String, @Query("uid") uid: String): Call<Codes3>

    /**
     * Answers code "1" when the points were spent, any other code when the balance is too low.
     */
    @GET
    fun consumePoints(@Url url: String, @Query("uid") uid: String, @Query("point") point: String): Call<Codes4>

    /**
     * Takes no query, so the url alone selects what is returned.
     */
    @GET
    fun goldPackages(@Url url: String): Call<GoldPackageBean>

    @GET
    fun prizeRecords(@Url url: String, @Query("uid") uid: String): Call<PrizeRecordBean>

    @GET
    fun receiveVoucher(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Codes3>

    /**
     * Has the same uid-then-id String shape as receiveVoucher, removeItem and applyById, so
     * swapped arguments still compile.
     */
    @GET
    fun cancelOrder(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Codes3>

}
