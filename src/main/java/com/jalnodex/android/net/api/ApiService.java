/*
 * Declares the Retrofit HTTP endpoints that ApiManager drives. Each method returns an RxJava
 * Observable that performs its request when subscribed. Relative paths resolve against the base
 * URL that ApiRetrofitFactory configures. @FormUrlEncoded methods send their @Field values as a
 * form body, @Query values go into the query string, and @Path fills the {id} placeholder. The two
 * upload methods take a full URL returned by createStorage instead of a fixed path.
 */
package com.jalnodex.android.net.api;

import com.jalnodex.android.bean.ActPopInfo;
import com.jalnodex.android.bean.AnListsBean;
import com.jalnodex.android.bean.AnListsDetailBean;
import com.jalnodex.android.bean.AppVersionBean;
import com.jalnodex.android.bean.CastInfoBean;
import com.jalnodex.android.bean.CheckBalanceBean;
import com.jalnodex.android.bean.InviteFriendsBean;
import com.jalnodex.android.bean.InviteInfoBean;
import com.jalnodex.android.bean.LoginBean;
import com.jalnodex.android.bean.MiningBean;
import com.jalnodex.android.bean.NewNoticeBean;
import com.jalnodex.android.bean.OverInfoBean;
import com.jalnodex.android.bean.PayPassBean;
import com.jalnodex.android.bean.PropertyBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.bean.QuestionBean;
import com.jalnodex.android.bean.RecordBean;
import com.jalnodex.android.bean.RetrieveBean;
import com.jalnodex.android.bean.SalaryDetailBean;
import com.jalnodex.android.bean.SalaryRecordBean;
import com.jalnodex.android.bean.SetPayPassBean;
import com.jalnodex.android.bean.TeamDetailBean;
import com.jalnodex.android.bean.TermBean;
import com.jalnodex.android.bean.UploadTaskParamsBean;
import com.jalnodex.android.bean.UploadTaskResultBean;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.bean.VerificationBean;
import com.jalnodex.android.bean.VerificationResultBean;
import com.jalnodex.android.bean.WhiteBookInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Field names must match the server's form keys exactly. The Java parameter invite is sent
     * under the key invite_code.
     */
    @FormUrlEncoded
    @POST("api/v2/users")
    Observable<LoginBean> register(@Field("phone") String phone,@Field("verifiable_code") String verifiable_code, @Field("type") int type,@Field("password") String password, @Field("repassword") String repassword, @Field("invite_code") String invite);

    /**
     * The login field carries the phone number or username. type tells the server which kind of
     * credential the call carries, and verifiable_code and password are sent alongside it.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<LoginBean> login(@Field("login") String mobile, @Field("type") int type, @Field("verifiable_code") String verifiable_code, @Field("password") String password);

    /**
     * Both values go in the query string. ApiManager always passes android as type.
     */
    @GET("api/v2/plus-appversion")
    Observable<ArrayList<AppVersionBean>> getAppVersion(@Query("version_code") String version_code,@Query("type") String type);

    /**
     * This endpoint and the next two take the same two fields and differ only in path.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/sendCode")
    Observable<PublicBean> postSendCode(@Field("phone") String phone, @Field("validate") String validate);

    @FormUrlEncoded
    @POST("api/v2/verifycodes/sendCodes")
    Observable<PublicBean> postSendCodes(@Field("phone") String phone, @Field("validate") String validate);

    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<PublicBean> postRegisterCode(@Field("phone") String phone, @Field("validate") String validate);

    /**
     * This POST shares its path with the getVerification GET further down. Only the HTTP method
     * tells the two apart.
     */
    @FormUrlEncoded
    @POST("api/v2/user/verification")
    Observable<VerificationResultBean> verifyIdentity(@Field("orderNo") String orderNo, @Field("nonceStr") String nonceStr, @Field("id_card_no") String id_card_no);

    @GET("api/v2/user/verificationInfo")
    Observable<VerificationResultBean> getVerificationInfo();

    @GET("api/v2/user")
    Observable<UserBean> getUser();

    /**
     * Looks up a user by phone under the salary donation path, in the same UserBean shape that
     * getUser returns.
     */
    @GET("api/v2/salary/donation/getUser")
    Observable<UserBean> getUserByPhone(@Query("phone") String phone);

    /**
     * The bean is serialized by the configured converter and sent as the body. The reply is left
     * untyped.
     */
    @PATCH("api/v2/user")
    Observable<Object> patchUser(@Body UserBean userInfoBean);

    @GET("api/v2/newNotice")
    Observable<NewNoticeBean> getNewNotice();

    @GET("api/v2/show-term")
    Observable<TermBean> getTerm(@Query("type") String type);

    /**
     * The name and ID number travel as query parameters of a GET.
     */
    @GET("api/v2/user/verification")
    Observable<VerificationBean> getVerification(@Query("name") String name, @Query("id_card_no") String id_card_no);

    @GET("api/v2/salary/property")
    Observable<PropertyBean> getProperty();

    @GET("api/v2/salary/salaryDetail")
    Observable<SalaryDetailBean> getSalaryDetail();

    /**
     * Mining
     */
    @GET("api/v2/mining")
    Observable<MiningBean> getMining();

    @GET("api/v2/mining/overInfo")
    Observable<OverInfoBean> getOverInfo();

    @GET("api/v2/salary/record")
    Observable<RecordBean> getRecords(@Query("type") int type, @Query("page") int page);

    /**
     * The int is substituted into {id} in the path, for example 42 gives api/v2/salary/record/42.
     */
    @GET("api/v2/salary/record/{id}")
    Observable<SalaryRecordBean> getSalaryRecord(@Path("id") int id);

    @FormUrlEncoded
    @POST("api/v2/user/retrieve-password")
    Observable<RetrieveBean> retrievePassword(@Field("phone") String phone, @Field("new_pwd") String new_pwd, @Field("renew_pwd") String renew_pwd, @Field("verifiable_code") String verifiable_code);

    @GET("api/v2/question")
    Observable<List<QuestionBean>> getQuestions();

    @GET("api/v2/salary/teamDetail")
    Observable<TeamDetailBean> getTeamDetail(@Query("page") int page);

    /**
     * The server expects the account value in a field named account. ApiManager fills it with a
     * phone number.
     */
    @FormUrlEncoded
    @POST("api/v2/user/setPayPass")
    Observable<PayPassBean> setPayPassword(@Field("account_type") String account_type, @Field("account") String account, @Field("pwd") String pwd, @Field("repwd") String repwd, @Field("verifiable_code") String verifiable_code);

    @GET("api/v2/user/is_setPayPass")
    Observable<SetPayPassBean> getSetPayPass();

    @FormUrlEncoded
    @POST("api/v2/salary/cast")
    Observable<PublicBean> castSalaryAmount(@Field("amount") String amount);

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than below any
     * path part of the base URL. With a base URL that has no path, the two give the same address.
     */
    @GET("/api/v2/salary/castInfo")
    Observable<CastInfoBean> getCastInfo(@Query("type") int type, @Query("page") int page);

    @GET("api/v2/salary/castRecord/{id}")
    Observable<SalaryRecordBean> getCastRecord(@Path("id") int id);


    /**
     * Despite the GET-style name, this is a form POST carrying the password.
     */
    @FormUrlEncoded
    @POST("api/v2/user/check-balance")
    Observable<CheckBalanceBean> getCheckBalance(@Field("password") String password);

    /**
     * The params bean is sent as the request body. The reply supplies the uri, method and headers
     * that uploadFile uses for the second step.
     */
    @POST("api/v2/storage")
    Observable<UploadTaskResultBean> createStorage(@Body UploadTaskParamsBean params);

    @Headers(ApiUrls.UPLOAD_HEADER_TAG + ":" + ApiUrls.UPLOAD_HEADER_TAG)
    @POST
    Observable<UploadTaskResultBean> postUpload(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same as postUpload but sent with PUT. uploadFile picks between the two by the method string
     * in the storage reply.
     */
    @Headers(ApiUrls.UPLOAD_HEADER_TAG + ":" + ApiUrls.UPLOAD_HEADER_TAG)
    @PUT
    Observable<UploadTaskResultBean> putUpload(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @FormUrlEncoded
    @POST("api/v2/salary/donation")
    Observable<PublicBean> donate(@Field("mobile") String mobile, @Field("pay_pass") String pay_pass, @Field("amount") String amount);

    @GET("api/v2/friends")
    Observable<InviteFriendsBean> getFriends(@Query("page") int page);

    @GET("api/v2/salary/whiteBookInfo")
    Observable<WhiteBookInfoBean> getWhiteBookInfo();

    @GET("api/v2/user/invite")
    Observable<InviteInfoBean> getInviteInfo();

    @FormUrlEncoded
    @POST("api/v2/bind-inviter")
    Observable<PublicBean> bindInviter(@Field("code") String code);

    @GET("api/v2/actPop")
    Observable<ActPopInfo> getActPop();

    @FormUrlEncoded
    @POST("api/v2/mining/videoReward")
    Observable<PublicBean> postVideoReward(@Field("key") String key);

    /**
     * A POST with no parameters or declared body.
     */
    @POST("api/v2/mining/over")
    Observable<PublicBean> postMiningOver();


    @FormUrlEncoded
    @POST("api/v2/inviterOnline")
    Observable<PublicBean> postInviterOnline(@Field("key") String key);

    /**
     * Deletion is a POST with no parameters, not an HTTP DELETE.
     */
    @POST("api/v2/auth/del-user")
    Observable<PublicBean> deleteUser();

    @GET("api/v2/anLists")
    Observable<AnListsBean> getAnLists(@Query("page") int page);


    /**
     * The int fills {id}, the same way getSalaryRecord does.
     */
    @GET("api/v2/anLists/{id}")
    Observable<AnListsDetailBean> getAnListDetail(@Path("id") int id);
}
