/*
 * Wraps the Retrofit ApiService in one shared manager. Most methods build the matching service
 * Observable and pass it to subscribe, which applies the factory's scheduler transformer,
 * subscribes the caller's ApiCallback and files that subscription under a caller-chosen tag.
 * unsubscribe(tag) later disposes everything filed under that tag, so one screen can cancel all
 * its pending requests at once. getSalaryRecord, getCastRecord and uploadFile instead return an
 * Observable for the caller to subscribe to and dispose. finishMining also drops calls that come
 * too soon after the last accepted one.
 */
package com.jalnodex.android.net.api;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import callback.ApiCallback;
import com.apple.net.listener.UploadListener;
import com.jalnodex.android.aop.TimeMonitor;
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
import com.jalnodex.android.util.FileUploader;
import login.LoginManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiManager {

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference to an object that is not fully constructed.
     */
    private static volatile ApiManager sInstance;
    /**
     * Created once in the static initializer when the class loads, and shared by every ApiManager
     * instance.
     */
    public static ApiService apiService;

    /**
     * Maps each tag to the subscriptions made under it. An entry is created lazily by subscribe
     * and dropped by unsubscribe.
     */
    private Map<String, CompositeDisposable> disposables;

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static ApiManager getInstance() {
        if (sInstance == null) {
            synchronized (ApiManager.class) {
                if (sInstance == null) {
                    sInstance = new ApiManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * The constructor is public, so callers can bypass getInstance. Each such instance gets its
     * own tag map and lastClickTime, but all of them share apiService.
     */
    public ApiManager() {
        disposables = new HashMap<>();
    }

    static {
        apiService = ApiRetrofitFactory.createService(ApiService.class);
    }

    public void getVerification(String tag, String name, String id_card_no, ApiCallback<VerificationBean> baseObserve) {
        Observable<VerificationBean> observable = apiService.getVerification(name, id_card_no);

        subscribe(tag, observable, baseObserve);
    }

    public void getVerificationInfo(String tag, ApiCallback<VerificationResultBean> apiCallback) {
        Observable<VerificationResultBean> apiResultObservable = apiService.getVerificationInfo();

        subscribe(tag, apiResultObservable, apiCallback);
    }

    /**
     * Sends the order number, nonce and ID number as form fields to the same path that
     * getVerification reads with GET.
     */
    public void verifyIdentity(String tag, String orderNo, String nonceStr, String id_card_no, ApiCallback<VerificationResultBean> baseObserve) {
        Observable<VerificationResultBean> observable = apiService.verifyIdentity(orderNo, nonceStr, id_card_no);

        subscribe(tag, observable, baseObserve);
    }

    /**
     * sendVerifyCode, sendVerifyCodes and verifyRegisterCode take the same arguments and differ
     * only in the endpoint path they post to.
     */
    public void sendVerifyCode(String tag, String phone, String validate, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> codeObservable = apiService.postSendCode(phone, validate);

        subscribe(tag, codeObservable, observe);
    }


    public void sendVerifyCodes(String tag, String phone, String validate, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> codeObservable = apiService.postSendCodes(phone, validate);

        subscribe(tag, codeObservable, observe);
    }

    public void verifyRegisterCode(String tag, String phone, String validate, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> codeObservable = apiService.postRegisterCode(phone, validate);

        subscribe(tag, codeObservable, observe);
    }

    /**
     * checkPass is posted as the repassword field and invite_code as invite_code. The int type is
     * sent as it is.
     */
    public void register(String tag, String phone, String verifiable_code, int type, String pass, String checkPass, String invite_code, ApiCallback<LoginBean> observe) {
        Observable<LoginBean> registerObservable = apiService.register(phone, verifiable_code, type, pass, checkPass, invite_code);

        subscribe(tag, registerObservable, observe);
    }

    /**
     * The username goes in the form field named login, and accountType goes in type.
     */
    public void login(String tag, String username, int accountType, String verifiable_code, String password, ApiCallback<LoginBean> apiCallback) {
        Observable<LoginBean> apiResultObservable = apiService.login(username, accountType, verifiable_code, password);

        subscribe(tag, apiResultObservable, apiCallback);
    }

    /**
     * Retrofit Observables are cold, so the request is only sent at subscription on the last line
     * here. A null tag returns before that point: no request goes out and the callback is never
     * called.
     */
    public <T> void subscribe(String tag, Observable<T> observable, ApiCallback<T> observer) {
        if (tag == null) return;

        // Several calls with the same tag, for example two calls tagged home, add to one
        // CompositeDisposable, so a single unsubscribe("home") cancels both.
        CompositeDisposable compositeDisposable = disposables.get(tag);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            disposables.put(tag, compositeDisposable);
        }

        // subscribeWith returns the observer itself, and it is added to the CompositeDisposable.
        // That is why ApiCallback has to be a Disposable as well as an Observer.
        compositeDisposable.add(observable.compose(ApiRetrofitFactory.schedulerTransformer()).subscribeWith(observer));
    }

    public void retrievePassword(String tag, String phone, String new_pwd, String renew_pwd, String verifiable_code, ApiCallback<RetrieveBean> observeCallback) {
        Observable<RetrieveBean> retrieveObservable = apiService.retrievePassword(phone, new_pwd, renew_pwd, verifiable_code);

        subscribe(tag, retrieveObservable, observeCallback);
    }

    /**
     * Nothing is sent until the caller subscribes. The subscription is not filed under any tag, so
     * unsubscribe cannot cancel it and the caller must dispose it.
     */
    public Observable<SalaryRecordBean> getSalaryRecord(int orderId) {
        Observable<SalaryRecordBean> recordObservable = apiService.getSalaryRecord(orderId);
        return recordObservable.compose(ApiRetrofitFactory.schedulerTransformer());
    }

    public void getQuestions(String tag, ApiCallback<List<QuestionBean>> observe) {
        Observable<List<QuestionBean>> questionsObservable = apiService.getQuestions();

        subscribe(tag, questionsObservable, observe);
    }

    public void getRecords(String tag, int type, int page, ApiCallback<RecordBean> baseObserve) {
        Observable<RecordBean> recordObservable = apiService.getRecords(type, page);

        subscribe(tag, recordObservable, baseObserve);
    }

    public void getProperty(String tag, ApiCallback<PropertyBean> observe) {
        Observable<PropertyBean> propertyObservable = apiService.getProperty();

        subscribe(tag, propertyObservable, observe);
    }

    public void getUser(String tag, ApiCallback<UserBean> observe) {
        Observable<UserBean> userBeanObservable = apiService.getUser();

        subscribe(tag, userBeanObservable, observe);
    }

    public void getUserByPhone(String tag, String phone, ApiCallback<UserBean> observe) {
        Observable<UserBean> userBeanObservable = apiService.getUserByPhone(phone);

        subscribe(tag, userBeanObservable, observe);
    }

    /**
     * The whole bean is sent as the PATCH request body. Any response content is delivered untyped,
     * as Object.
     */
    public void updateUser(String tag, UserBean userInfoBean, ApiCallback<Object> observe) {
        Observable<Object> userBeanObservable = apiService.patchUser(userInfoBean);

        subscribe(tag, userBeanObservable, observe);
    }

    public void getNewNotice(String tag, ApiCallback<NewNoticeBean> observe) {
        Observable<NewNoticeBean> noticeObservable = apiService.getNewNotice();

        subscribe(tag, noticeObservable, observe);
    }

    public void getTerm(String tag, String type, ApiCallback<TermBean> observe) {
        Observable<TermBean> termObservable = apiService.getTerm(type);

        subscribe(tag, termObservable, observe);
    }

    public void getOverInfo(String tag, ApiCallback<OverInfoBean> observe) {
        Observable<OverInfoBean> overObservable = apiService.getOverInfo();

        subscribe(tag, overObservable, observe);
    }

    /**
     * Only this method is throttled, through lastClickTime. A dropped call returns silently,
     * without sending a request or invoking the callback.
     */
    public void finishMining(String tag, ApiCallback<PublicBean> observe) {
        // Ignore repeated calls within one second of the last one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // The timestamp only moves on accepted calls, so the window counts from the last accepted
        // call. For example, calls at 5000, 5600 and 6000 ms: 5000 is accepted, 5600 is dropped (a
        // gap of 600), and 6000 is accepted (a gap of 1000 is not below 1000). elapsedRealtime
        // counts from boot, so changes to the wall clock do not affect this.
        lastClickTime = SystemClock.elapsedRealtime();

        Observable<PublicBean> overObservable = apiService.postMiningOver();

        subscribe(tag, overObservable, observe);
    }

    public void getMining(String tag, ApiCallback<MiningBean> observe) {
        Observable<MiningBean> miningObservable = apiService.getMining();

        subscribe(tag, miningObservable, observe);
    }

    public void getSalaryDetail(String tag, ApiCallback<SalaryDetailBean> observe) {
        Observable<SalaryDetailBean> salaryObservable = apiService.getSalaryDetail();

        subscribe(tag, salaryObservable, observe);
    }

    public void getTeamDetail(String tag, int page, ApiCallback<TeamDetailBean> observe) {
        Observable<TeamDetailBean> teamObservable = apiService.getTeamDetail(page);

        subscribe(tag, teamObservable, observe);
    }

    /**
     * The phone value is posted in the account field, alongside account_type.
     */
    public void setPayPassword(String tag, String account_type, String phone, String pwd, String repwd, String verifiable_code, ApiCallback<PayPassBean> observe) {
        Observable<PayPassBean> passBeanObservable = apiService.setPayPassword(account_type, phone, pwd, repwd, verifiable_code);

        subscribe(tag, passBeanObservable, observe);
    }

    public void getSetPayPass(String tag, ApiCallback<SetPayPassBean> observe) {
        Observable<SetPayPassBean> setPayPassObservable = apiService.getSetPayPass();

        subscribe(tag, setPayPassObservable, observe);
    }

    /**
     * The amount is passed on as a string, unparsed. Any validation is left to the server.
     */
    public void castSalary(String tag, String amount, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> castObservable = apiService.castSalaryAmount(amount);

        subscribe(tag, castObservable, observe);
    }

    public void getCastInfo(String tag, int type, int page, ApiCallback<CastInfoBean> observe) {
        Observable<CastInfoBean> castObservable = apiService.getCastInfo(type, page);

        subscribe(tag, castObservable, observe);
    }

    /**
     * Starts at 0, so the first finishMining call is accepted unless it comes within one second of
     * device boot.
     */
    private long lastClickTime = 0;

    /**
     * Same pattern as getSalaryRecord: the caller subscribes and owns the returned disposal.
     */
    public Observable<SalaryRecordBean> getCastRecord(int orderId) {
        Observable<SalaryRecordBean> castObservable = apiService.getCastRecord(orderId);

        return castObservable.compose(ApiRetrofitFactory.schedulerTransformer());
    }

    public void checkBalance(String tag, String password, ApiCallback<CheckBalanceBean> observe) {
        Observable<CheckBalanceBean> balanceObservable = apiService.getCheckBalance(password);

        subscribe(tag, balanceObservable, observe);
    }

    /**
     * Requests an upload target for the file, then sends the file with the method the server returned.
     */
    public Observable<UploadTaskResultBean> uploadFile(String localPath, UploadListener.UploadProgressListener uploadProgressListener) {
        // The second argument is a fixed string sent with every storage request.
        UploadTaskParamsBean params = new UploadTaskParamsBean(localPath, "public");
        // Step one asks the server for an upload target. subscribeOn and the first observeOn keep
        // both that request and the flatMap body on the io scheduler. Nothing runs until the
        // returned Observable is subscribed, and the subscription is not tracked by any tag.
        return apiService.createStorage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UploadTaskResultBean, ObservableSource<UploadTaskResultBean>>() {
                    @Override
                    public ObservableSource<UploadTaskResultBean> apply(@NonNull UploadTaskResultBean uploadTaskResult) throws Exception {
                        // The server's headers are copied into a new map, so a null header set
                        // from the server becomes an empty map rather than a null @HeaderMap.
                        Map<String, String> headerMap = new HashMap<>();
                        if (uploadTaskResult.getHeaders() != null) {
                            headerMap.putAll(uploadTaskResult.getHeaders());
                        }

                        String url = uploadTaskResult.getUri();
                        // The URI is handed to LoginManager before the upload starts, so it is
                        // passed on even if the upload later fails.
                        LoginManager.recordUploadUri(uploadTaskResult.getUri());

                        UploadListener uploadListener;
                        // If the upload body cannot be built, the stream emits a result made from
                        // the local file instead of an error, so subscribers get onNext rather
                        // than onError.
                        try {
                            uploadListener = FileUploader.createUploadBody(params.getFile(), uploadProgressListener);
                        } catch (Exception e) {
                            return Observable.just(new UploadTaskResultBean(params.getFile()));
                        }

                        // The match is exact and case-sensitive: put in lower case falls to
                        // default. A null method throws inside apply, and RxJava delivers that as
                        // onError.
                        switch (uploadTaskResult.getMethod()) {
                            case "PUT":
                                return apiService.putUpload(url, headerMap, uploadListener);
                            case "POST":
                                return apiService.postUpload(url, headerMap, uploadListener);
                            default:
                                return Observable.just(new UploadTaskResultBean(params.getFile()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The mobile number, payment password and amount are posted together as form fields.
     */
    public void donate(String tag, String mobile, String pay_pass, String amount, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> publicObservable = apiService.donate(mobile, pay_pass, amount);

        subscribe(tag, publicObservable, observe);
    }

    public void getFriends(String tag, int page, ApiCallback<InviteFriendsBean> observe) {
        Observable<InviteFriendsBean> inviteObservable = apiService.getFriends(page);

        subscribe(tag, inviteObservable, observe);
    }

    public void getInviteInfo(String tag, ApiCallback<InviteInfoBean> observe) {
        Observable<InviteInfoBean> inviteInfoObservable = apiService.getInviteInfo();

        subscribe(tag, inviteInfoObservable, observe);
    }

    public void bindInviter(String tag, String invitationCode, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> bindObservable = apiService.bindInviter(invitationCode);

        subscribe(tag, bindObservable, observe);
    }

    public void getActPop(String tag, ApiCallback<ActPopInfo> observe) {
        Observable<ActPopInfo> actObservable = apiService.getActPop();

        subscribe(tag, actObservable, observe);
    }

    /**
     * Posts the key to the mining videoReward endpoint.
     */
    public void donateReward(String tag, String key, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> rewardObservable = apiService.postVideoReward(key);

        subscribe(tag, rewardObservable, observe);
    }

    /**
     * The platform parameter is fixed to android. The caller supplies only the version code.
     */
    public void getAppVersion(String tag, String version, ApiCallback<ArrayList<AppVersionBean>> observe) {
        Observable<ArrayList<AppVersionBean>> versionObservable = apiService.getAppVersion(version, "android");

        subscribe(tag, versionObservable, observe);
    }

    public void postInviterOnline(String tag, String key, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> inviterOnlineObservable = apiService.postInviterOnline(key);

        subscribe(tag, inviterOnlineObservable, observe);
    }

    public void getWhiteBookInfo(String tag, ApiCallback<WhiteBookInfoBean> observe) {
        Observable<WhiteBookInfoBean> whiteBookObservable = apiService.getWhiteBookInfo();

        subscribe(tag, whiteBookObservable, observe);
    }

    /**
     * Posts with no parameters, so the account it deletes is fixed by the request's own
     * authentication.
     */
    public void deleteUser(String tag, ApiCallback<PublicBean> observe) {
        Observable<PublicBean> deleteObservable = apiService.deleteUser();

        subscribe(tag, deleteObservable, observe);
    }

    public void getAnLists(String tag, int page, ApiCallback<AnListsBean> observe) {
        Observable<AnListsBean> anListsObservable = apiService.getAnLists(page);

        subscribe(tag, anListsObservable, observe);
    }

    public void getAnListDetail(String tag, int id, ApiCallback<AnListsDetailBean> observe) {
        Observable<AnListsDetailBean> anListDetailObservable = apiService.getAnListDetail(id);

        subscribe(tag, anListDetailObservable, observe);
    }

    /**
     * Clears and forgets all subscriptions registered under the tag.
     */
    @TimeMonitor("\u6e05\u9664\u8ba2\u9605\u8017\u65f6")
    public void unsubscribe(String tag) {
        // clear disposes every subscription but leaves the CompositeDisposable usable. Removing
        // the entry then means the next subscribe with this tag starts a fresh one. An unknown or
        // null tag finds no entry and does nothing.
        CompositeDisposable compositeDisposable = disposables.get(tag);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            disposables.remove(tag);
        }
    }

}
