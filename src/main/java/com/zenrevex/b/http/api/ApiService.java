/*
 * Declares the server's HTTP endpoints for Retrofit, which generates the implementation. Each
 * method returns an RxJava Observable that sends its request when subscribed and emits the
 * response converted into the named bean. Paths are relative to the base URL the Retrofit instance
 * is built with. Most calls post a form-encoded body whose field names come from the annotations;
 * a few use a query string, a JSON body or multipart parts. The token travels several ways: a form
 * field in most calls, a header in submitServeOrder and submitWithdrawOrder, a query parameter in
 * getRecommendUrl and a multipart part in updateUserHeadImg.
 */
package com.zenrevex.b.http.api;

import com.zenrevex.b.bean.AdmitServeListBean;
import com.zenrevex.b.bean.AgreementBean;
import com.zenrevex.b.bean.BPersonalInfoBean;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.bean.CarTypeBean;
import com.zenrevex.b.bean.IndexAdsBean;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.bean.MessageBean;
import com.zenrevex.b.bean.MyCarAuthBean;
import com.zenrevex.b.bean.PointDetailBean;
import com.zenrevex.b.bean.RefuseOrderBean;
import com.zenrevex.b.bean.RescueOrderDetailBean;
import com.zenrevex.b.bean.RescueOrderListBean;
import com.zenrevex.b.bean.RuleIntroBean;
import com.zenrevex.b.bean.SelectTypeBean;
import com.zenrevex.b.bean.ServeFinishBean;
import com.zenrevex.b.bean.TakeOrderBean;
import com.zenrevex.b.bean.TestListBean;
import com.zenrevex.b.bean.UserInfoBean;
import com.zenrevex.b.bean.WalletIncomeListBean;
import com.zenrevex.b.bean.WalletInfoBean;
import com.zenrevex.b.bean.WalletMyBankListBean;
import com.zenrevex.b.bean.WalletNoteBean;
import com.zenrevex.b.bean.WalletOpenBankListBean;
import com.zenrevex.b.bean.WalletWithDrawBaseBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    /**
     * B端登陆
     *
     * @param mobile
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("userBlogin")
    Observable<LoginBean> login(@Field("mobile") String mobile,
                                @Field("password") String password);

    /**
     * 发送注册验证码
     *
     * @param mobile
     * @return
     */
    @GET("reg_send_code")
    Observable<BaseBean> sendRegisterCode(
            @Query("mobile") String mobile);


    /**
     * 注册
     *
     * @param mobile
     * @param password
     * @param rePassword
     * @param code
     * @param role
     * @return
     */
    @FormUrlEncoded
    @POST("register")
    Observable<BaseBean> register(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("rePassword") String rePassword,
            @Field("code") String code,
            @Field("role") int role);

    /**
     * 发送忘记密码短信
     *
     * @param phoneNumber
     * @return
     */
    @FormUrlEncoded
    @POST("recovePasswordSenMsg")
    Observable<BaseBean> sendForgetCode(@Field("phoneNumber") String phoneNumber);


    /**
     * 忘记密码重置密码
     *
     * @param username
     * @param password
     * @param affirmPassword
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("recovePassword")
    Observable<BaseBean> forgetPsw(@Field("username") String username,
                                   @Field("password") String password,
                                   @Field("affirmPassword") String affirmPassword,
                                   @Field("code") String code);


    @FormUrlEncoded
    @POST("userBcommon/dictionaryList")
    Observable<SelectTypeBean> getSelectType(@Field("status") int status);

    @POST("userBcommon/carTypeList")
    Observable<CarTypeBean> getCarTypeList();

    /**
     * B端实名认证车店
     *
     * @param requestBody
     * @return
     */
    @POST("userparentb/authenticationParentB")
    Observable<BaseBean> shopAuth(@Body RequestBody requestBody);

    /**
     * 我的认证信息
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("userchildb/myauthentication")
    Observable<MyCarAuthBean> getMyCarAuth(@Field("token") String token);

    /**
     * 实名认证
     *
     * @param requestBody
     * @return
     */
    @POST("userchildb/authenticationChildB")
    Observable<BaseBean> carAuth(@Body RequestBody requestBody);

    /**
     * 修改认证信息
     *
     * @param requestBody
     * @return
     */
    @POST("userchildb/updateAuthentication")
    Observable<BaseBean> updateCarAuth(@Body RequestBody requestBody);

    /**
     * 用户协议
     *
     * @param role
     * @return
     */
    @FormUrlEncoded
    @POST("userBcommon/agreement")
    Observable<AgreementBean> getAgreement(@Field("role") int role);

    /**
     * 修改头像
     *
     * @param token
     * @param headImg
     * @return
     */
    @Multipart
    @POST("updatePersonalData")
    Observable<BaseBean> updateUserHeadImg(@Part("token") String token,
                                           @Part MultipartBody.Part headImg);

    /**
     * 测试，分页例子
     *
     * @param sort
     * @param key
     * @param time
     * @param page
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("joke/content/list.php")
    Observable<TestListBean> testApi(@Field("sort") String sort,
                                     @Field("key") String key,
                                     @Field("time") String time,
                                     @Field("page") int page,
                                     @Field("pagesize") int pagesize);

    /**
     * 首页广告
     *
     * @return
     */
    @GET("property/AdsList")
    Observable<IndexAdsBean> getIndexAds();

    /**
     * 获取推荐有奖Url
     *
     * @param client
     * @param token
     * @return
     */
    @GET("share/{client}")
    Observable<RuleIntroBean> getRecommendUrl(@Path("client") String client,
                                              @Query("token") String token);


    /**
     * B端获取救援订单列表
     *
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("useBCenter/userBRescueOrder")
    Observable<RescueOrderListBean> getRescueOrderList(@Field("token") String token,
                                                       @Field("page") int page,
                                                       @Field("limit") int limit);

    /**
     * B端获取救援订单详情
     *
     * @param token
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("useBCenter/userBCenterOrderInfo")
    Observable<RescueOrderDetailBean> getRescueOrderDetail(@Field("token") String token,
                                                           @Field("orderNo") String orderNo);

    /**
     * 上传接单信息
     *
     * @param token
     * @param orderNo
     * @param lat
     * @param lon
     * @return
     */
    @FormUrlEncoded
    @POST("userBRescue/receiveOrder")
    Observable<TakeOrderBean> takeOrder(@Field("token") String token,
                                        @Field("orderNo") String orderNo,
                                        @Field("lat") String lat,
                                        @Field("lon") String lon);


    /**
     * 被人救 B端拒绝
     *
     * @param token
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("userBRescue/refuseOrder")
    Observable<RefuseOrderBean> refuseOrder(@Field("token") String token,
                                            @Field("orderNo") String orderNo);

    /**
     * 开始上班
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userBRescue/begin")
    Observable<BaseBean> startWork(@Field("token") String token);

    /**
     * 结束上班
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userBRescue/end")
    Observable<BaseBean> stopWork(@Field("token") String token);


    /**
     * B端收款 到达目的地
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userBRescue/beginService")
    Observable<BaseBean> arriveDestination(@Field("token") String token,
                                           @Field("orderNo") String orderNo);

    /**
     * b端救援完成
     *
     * @param token
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("userBRescue/insureCompleter")
    Observable<ServeFinishBean> serveFinishB (@Field("token") String token,
                                              @Field("orderNo") String orderNo);


    /**
     * b端评论
     *
     * @param token
     * @param rescueOrderNo
     * @param bcGrade
     * @param bcComments
     * @param bcEvaluate
     * @return
     */
    @FormUrlEncoded
    @POST("userBRescue/appraiseUserC")
    Observable<BaseBean> bCommentC(@Field("token") String token,
                                    @Field("rescueOrderNo") String rescueOrderNo,
                                    @Field("bcGrade") int bcGrade,
                                    @Field("bcComments") String bcComments,
                                    @Field("bcEvaluate") String bcEvaluate);


    /**
     * 提交救援报价
     *
     * @param token
     * @param serveList
     * @return
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("userBRescue/submitOrder")
    Observable<BaseBean> submitServeOrder(@Header("token") String token,
                                          @Body AdmitServeListBean serveList);


    /**
     * 获取并查询余额
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("userBWallet/myWallet")
    Observable<WalletInfoBean> getWalletInfo(@Field("token") String token);

    /**
     * 获取收益明细
     *
     * @param timeStart
     * @param timeStop
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("userBWallet/incomeDetail")
    Observable<WalletIncomeListBean> getIncomeList(@Field("createTimeStart") String timeStart,
                                                   @Field("createTimeStop") String timeStop,
                                                   @Field("token") String token);


    /**
     * 获取我的银行卡列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userBWallet/myBankCard")
    Observable<WalletMyBankListBean> getMyBankList(@Field("token") String token);

    /**
     * 释放银行卡
     * @param token
     * @param bid
     * @return
     */
    @FormUrlEncoded
    @POST("userBWallet/deleteMyBankCard")
    Observable<BaseBean> releaseBankCard(@Field("token") String token,
                                         @Field("bid") String bid);

    /**
     * 设置默认银行卡
     * @param token
     * @param bid
     * @return
     */
    @FormUrlEncoded
    @POST("userBWallet/defaultBankCard")
    Observable<BaseBean> setDefaultBankCard(@Field("token") String token,
                                            @Field("bid") String bid);

    /**
     * 获取提现记录列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userBWallet/withdrawDetail")
    Observable<WalletWithDrawBaseBean> getWithDrawList(@Field("withdrawTimeStart") String timeStart,
                                               @Field("withdrawTimeStop") String timeStop,
                                               @Field("token") String token);

    /**
     * 提交提现订单
     * @param token
     * @param withdrawAmount
     * @param bankCardId
     * @return
     */
    @FormUrlEncoded
    @POST("withdrawOrder/creatWithdrawOrder")
    Observable<BaseBean> submitWithdrawOrder(@Header("token") String token,
                                         @Field("withdrawAmount") String withdrawAmount,
                                         @Field("bankCardId") String bankCardId);

    /**
     * 获取可选银行列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userBWallet/banks")
    Observable<WalletOpenBankListBean> getOpenBank(@Field("token") String token);

    /**
     * 获取提现说明
     *
     * @return
     */
    @POST("userBWallet/walletInstructions")
    Observable<WalletNoteBean> getWalletInstruction();

    /**
     * 请求添加银行卡短信验证码
     *
     * @param mobile
     * @return
     */
    @GET("userBWallet/reg_send_code")
    Observable<BaseBean> sendAddBankCardCode(@Query("mobile") String mobile);

    /**
     * 添加我的银行卡
     *
     * @param smsCode
     * @param mobile
     * @param userName
     * @param cardNo
     * @param bankCardLabel
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("userBWallet/addMyBankCard")
    Observable<BaseBean> addMyBankCard(@Field("code") String smsCode,
                                       @Field("mobile") String mobile,
                                       @Field("name") String userName,
                                       @Field("cardNumber") String cardNo,
                                       @Field("bankDeposit") int bankCardLabel,
                                       @Field("token") String token);

    /**
     * 用户C身份信息
     */
    @FormUrlEncoded
    @POST("userc/queryUserCByUserId")
    Observable<UserInfoBean> getUserInfo(@Field("token") String token);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("updatePersonalData")
    Observable<BaseBean> updateNickname(@Field("token") String token,
                                        @Field("nickname") String nickname);


    /**
     * 修改性别
     */
    @FormUrlEncoded
    @POST("updatePersonalData")
    Observable<BaseBean> updateUserSex(@Field("token") String token,
                                       @Field("sex") String sex);


    /**
     * Like getCarTypeList, a POST with no parameters and no token. It shares RuleIntroBean with
     * getRecommendUrl, so both responses are parsed into the same fields, and changing that bean
     * affects both calls.
     */
    @POST("useBCenter/userBIntegralRule")
    Observable<RuleIntroBean> getPointUseRule();

    /**
     * Paged call: page and limit are sent exactly as given, and no default is applied here, so the
     * caller must supply both (for example page=2&limit=20 in the form body). Its path sits under
     * userCCenter, while getPointUseRule uses useBCenter, so the two point endpoints do not share
     * a prefix.
     */
    @FormUrlEncoded
    @POST("userCCenter/integralDetail")
    Observable<PointDetailBean> getPointDetail(@Field("token") String token,
                                               @Field("page") int page,
                                               @Field("limit") int limit);

    /**
     * Retrofit writes the form body as token, page, limit in declaration order. The response uses
     * the same MessageBean type as getMessageDetail, so list and detail share one bean, and any
     * change to its fields must suit both.
     */
    @FormUrlEncoded
    @POST("message/list")
    Observable<MessageBean> getMessageList(@Field("token") String token,
                                           @Field("page") int page,
                                           @Field("limit") int limit);


    /**
     * The id fills {id} in message/read/{id}. Retrofit URL-encodes it by default, so an id
     * containing a slash is sent as %2F and stays one path segment. A null id makes Retrofit
     * throw, because path values may not be null. The token still goes in the form body.
     */
    @FormUrlEncoded
    @POST("message/read/{id}")
    Observable<BaseBean> setMessageReaded(@Path("id") String id,
                                   @Field("token") String token);

    /**
     * Same id-in-path, token-in-body shape as setMessageReaded, but on message/info and returning
     * MessageBean. Fetching a detail here does not itself call setMessageReaded.
     */
    @FormUrlEncoded
    @POST("message/info/{id}")
    Observable<MessageBean> getMessageDetail(@Path("id") String id,
                                             @Field("token") String token);

    /**
     * The id goes in the path and the token in the body. The request runs once per subscription,
     * so subscribing twice posts the delete twice.
     */
    @FormUrlEncoded
    @POST("message/delete/{id}")
    Observable<BaseBean> deleteMessage(@Path("id") String id,
                                             @Field("token") String token);

    /**
     * Needs only the token. Its path personal/info has none of the B-side prefixes most other
     * calls use, and the response is parsed as BPersonalInfoBean rather than the UserInfoBean that
     * getUserInfo returns.
     */
    @FormUrlEncoded
    @POST("personal/info")
    Observable<BPersonalInfoBean> getBPersonalInfo(@Field("token") String token);

    /**
     * 支付宝提现
     * @param outTradeNo 订单号
     * @return
     */
    @FormUrlEncoded
    @POST("withdrawOrder/zfbwithdraw")
    Observable<BaseBean> withdrawByAli(@Field("orderNo") String outTradeNo);


    /**
     * 微信提现
     * @param outTradeNo 订单号
     * @return
     */
    @POST
    @FormUrlEncoded
    Observable<BaseBean> withdrawByWx(@Field("orderNo") String outTradeNo);

}
