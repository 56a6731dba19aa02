/*
 * Turns each screen request into one HTTP call. Each public method packs its arguments into a JSON
 * body through body, picks the matching ApiService endpoint, and passes the resulting Observable
 * to request together with a reply mapper. data() and whole() check the BaseResponse code and turn
 * anything other than "200" into a ServerCode error; net skips that check and reads the raw body
 * text instead. request runs the mapping on the io scheduler and reports results to the
 * SimpleCallback.
 */
package com.example.orangeschool.model;

import com.example.orangeschool.model.bean.AreaBean;
import com.example.orangeschool.model.bean.BannerBean;
import com.example.orangeschool.model.bean.BaseResponse;
import com.example.orangeschool.model.bean.BillBean;
import com.example.orangeschool.model.bean.ImageBean;
import com.example.orangeschool.model.bean.MealBean;
import com.example.orangeschool.model.bean.MealDetailsBean;
import com.example.orangeschool.model.bean.MyNewsBean;
import com.example.orangeschool.model.bean.OrderInfoBean;
import com.example.orangeschool.model.bean.RepairBean;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.model.bean.VersionBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Every server call of the presenters. A call runs off the main thread and answers on it: onNext
 * with the reply's data when the server reports success, onError with the server's code otherwise,
 * or onError with a message when the server can't be reached.
 */
public class ApiManager {

    /**
     * Content type for every body() request; uploadImage builds its own image and text parts
     * instead of using it.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The Retrofit service from ApiModule; each public method calls exactly one of its endpoints.
     */
    private final ApiService apiService;
    /**
     * Used only to serialize request bodies; replies are parsed by the Retrofit converter set up
     * in ApiModule.
     */
    private final Gson gson = new Gson();

    public ApiManager(ApiService apiService) {
        this.apiService = apiService;
    }

    public void login(String phone, String pwd, String pushId, SimpleCallback<SuccessBean> callback) {
        request(apiService.login(body("phone", phone, "pwd", pwd, "pushId", pushId)), ApiManager.<SuccessBean>data(), callback);
    }

    public void register(String phone, String pwd, String verifyCode, SimpleCallback<SuccessBean> callback) {
        request(apiService.register(body("phone", phone, "pwd", pwd, "verifyCode", verifyCode)), ApiManager.<SuccessBean>data(), callback);
    }

    public void getCode(String phone, SimpleCallback<SuccessBean> callback) {
        request(apiService.getCode(body("phone", phone)), ApiManager.<SuccessBean>data(), callback);
    }

    public void forgetPwdCode(String phone, SimpleCallback<SuccessBean> callback) {
        request(apiService.forgetPwdCode(body("phone", phone)), ApiManager.<SuccessBean>data(), callback);
    }

    public void forgetPwd(String phone, String pwd, String verifyCode, SimpleCallback<SuccessBean> callback) {
        request(apiService.forgetPwd(body("phone", phone, "pwd", pwd, "verifyCode", verifyCode)), ApiManager.<SuccessBean>data(), callback);
    }

    public void protocol(SimpleCallback<SuccessBean> callback) {
        // The only call sent with an empty JSON object: body() with no arguments produces {}.
        request(apiService.protocol(body()), ApiManager.<SuccessBean>data(), callback);
    }

    public void userProtocol(String token, SimpleCallback<SuccessBean> callback) {
        request(apiService.userProtocol(body("token", token)), ApiManager.<SuccessBean>data(), callback);
    }

    public void appVersionIntroduce(String token, SimpleCallback<SuccessBean> callback) {
        request(apiService.appVersionIntroduce(body("token", token)), ApiManager.<SuccessBean>data(), callback);
    }

    public void wifiIndex(String token, SimpleCallback<BannerBean> callback) {
        request(apiService.wifiIndex(body("token", token)), ApiManager.<BannerBean>data(), callback);
    }

    public void getRegionList(String token, SimpleCallback<AreaBean> callback) {
        request(apiService.getRegionList(body("token", token)), ApiManager.<AreaBean>data(), callback);
    }

    public void getUserData(String token, SimpleCallback<UserBean> callback) {
        request(apiService.getUserData(body("token", token)), ApiManager.<UserBean>data(), callback);
    }

    /**
     * pic is the path of a picture on this device; the reply's data is its path on the image host.
     */
    public void uploadImage(String pic, String token, SimpleCallback<ImageBean> callback) {
        File file = new File(pic);
        // The picture is sent as a multipart part named file, under its own file name; OkHttp
        // reads the file only when it writes the request, so a missing file reaches the callback
        // through onError rather than throwing here.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The token travels as a separate text/plain part rather than in JSON; whole() hands on
        // the full ImageBean, and the caller reads the uploaded path with getData().
        request(apiService.uploadImage(part, RequestBody.create(MediaType.parse("text/plain"), token)), ApiManager.<ImageBean>whole(), callback);
    }

    /**
     * type 1 nickname, 2 sex, 3 head picture, 4 real-name verification; the other fields go empty.
     */
    public void updateMyDetailInfo(int type, String token, String headPic, String nickName, String sex, String cardFront, String cardBack, String realName, String idCard, SimpleCallback<SuccessBean> callback) {
        // type is sent as a JSON number and the other fields as strings; for example, type 1 with
        // only the token "t" and nickName "n" non-null gives
        // {"type":1,"token":"t","nickName":"n"}.
        request(apiService.updateMyDetailInfo(body("type", type, "token", token, "headPic", headPic, "nickName", nickName, "sex", sex,
                "cardFront", cardFront, "cardBack", cardBack, "realName", realName, "idCard", idCard)), ApiManager.<SuccessBean>data(), callback);
    }

    public void feedback(String description, String token, SimpleCallback<SuccessBean> callback) {
        request(apiService.feedback(body("description", description, "token", token)), ApiManager.<SuccessBean>data(), callback);
    }

    public void alterPwd(String oldPwd, String newPwd, String token, SimpleCallback<SuccessBean> callback) {
        request(apiService.alterPwd(body("oldPwd", oldPwd, "newPwd", newPwd, "token", token)), ApiManager.<SuccessBean>data(), callback);
    }

    public void getNewVersion(String token, SimpleCallback<VersionBean> callback) {
        request(apiService.getNewVersion(body("token", token)), ApiManager.<VersionBean>data(), callback);
    }

    public void queryMyPays(String token, String sort, SimpleCallback<BillBean> callback) {
        request(apiService.queryMyPays(body("token", token, "sort", sort)), ApiManager.<BillBean>data(), callback);
    }

    public void logout(String token, SimpleCallback<SuccessBean> callback) {
        request(apiService.logout(body("token", token)), ApiManager.<SuccessBean>data(), callback);
    }

    public void getMeal(int regionId, String token, SimpleCallback<MealBean> callback) {
        // The reply goes through whole() rather than data() because MealBean is itself the
        // BaseResponse, and its getData() is the meal list; regionId is sent as a JSON number.
        request(apiService.getMeal(body("regionId", regionId, "token", token)), ApiManager.<MealBean>whole(), callback);
    }

    public void getMealDetails(int id, String token, SimpleCallback<MealDetailsBean> callback) {
        request(apiService.getMealDetails(body("id", id, "token", token)), ApiManager.<MealDetailsBean>data(), callback);
    }

    public void myNews(String token, String toPage, String pageSize, SimpleCallback<MyNewsBean> callback) {
        // Paging values are sent as JSON strings here, whereas myFaultReport sends them as
        // numbers.
        request(apiService.myNews(body("token", token, "toPage", toPage, "pageSize", pageSize)), ApiManager.<MyNewsBean>data(), callback);
    }

    public void putFaultReport(int faultType, String address, String description, String regionId, List<String> pictures, String token, SimpleCallback<SuccessBean> callback) {
        // pictures is serialized as a JSON array of strings, and regionId as a string, unlike the
        // numeric regionId in getMeal.
        request(apiService.putFaultReport(body("faultType", faultType, "address", address, "description", description,
                "regionId", regionId, "pictures", pictures, "token", token)), ApiManager.<SuccessBean>data(), callback);
    }

    public void myFaultReport(int toPage, int pageSize, String token, SimpleCallback<RepairBean> callback) {
        request(apiService.myFaultReport(body("toPage", toPage, "pageSize", pageSize, "token", token)), ApiManager.<RepairBean>data(), callback);
    }

    /**
     * name is the access controller's device name; the reply's key lets net connect the phone.
     */
    public void applyNet(String name, String token, SimpleCallback<SuccessBean> callback) {
        request(apiService.applyNet(body("name", name, "token", token)), ApiManager.<SuccessBean>data(), callback);
    }

    public void getOrderInfo(String id, String amount, String token, SimpleCallback<OrderInfoBean> callback) {
        request(apiService.getOrderInfo(body("id", id, "amount", amount, "token", token)), ApiManager.<OrderInfoBean>data(), callback);
    }

    /**
     * Asks the access controller to connect phone with key, and hands on its reply text whole.
     */
    public void net(String phone, String key, SimpleCallback<String> callback) {
        // The raw body is read as text instead of being parsed as a BaseResponse, so no code check
        // applies: any reply that arrives is passed to onNext.
        request(apiService.net(body("phone", phone, "key", key)), new Func1<ResponseBody, String>() {
            @Override
            public String call(ResponseBody responseBody) {
                try {
                    // string() reads the whole body and closes it; an IOException is rethrown
                    // unchecked, so it reaches the callback as onError with the wrapper's
                    // toString().
                    return responseBody.string();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }, callback);
    }

    /**
     * A JSON body from key, value pairs; null values are left out.
     */
    private RequestBody body(Object... keysAndValues) {
        // Arguments alternate key, value. A non-String key throws ClassCastException, and an odd
        // argument count throws ArrayIndexOutOfBoundsException. LinkedHashMap keeps the JSON keys
        // in argument order, and a repeated key keeps its first position but takes the last value.
        // For example, body("id", 5, "token", "t") gives {"id":5,"token":"t"}.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBody.create(JSON, gson.toJson(map));
    }

    /**
     * onStart runs at once on the caller's thread, before the call begins. The reply mapper runs
     * on the io thread, so a ServerCode or read error thrown there arrives as onError. Only one of
     * onComplete (after onNext) or onError ends the call, never both. For example, a reply with
     * code "104" ends as onError("104"), while a failed connection ends as onError with the
     * exception's class name and message.
     */
    private <R, T> void request(Observable<R> observable, Func1<R, T> reply, final SimpleCallback<T> callback) {
        callback.onStart();
        observable.map(reply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e instanceof ServerCode ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onNext(T t) {
                        callback.onNext(t);
                    }
                });
    }

    /**
     * The reply's data, or the server's code as an error.
     */
    private static <T> Func1<BaseResponse<T>, T> data() {
        // Reuses whole() for the code check and then unwraps the data; a success reply without a
        // data field reaches onNext as null.
        return new Func1<BaseResponse<T>, T>() {
            @Override
            public T call(BaseResponse<T> response) {
                return ApiManager.<BaseResponse<T>>whole().call(response).getData();
            }
        };
    }

    /**
     * The reply whole, or the server's code as an error.
     */
    private static <R extends BaseResponse<?>> Func1<R, R> whole() {
        // Only code "200" passes. Any other code, including a missing one, becomes a ServerCode
        // whose message is that code, so a null code reaches onError as null.
        return new Func1<R, R>() {
            @Override
            public R call(R response) {
                if (!response.isSuccess()) {
                    throw new ServerCode(response.getCode());
                }
                return response;
            }
        };
    }

    /**
     * A reply whose code is not success; its message is the code.
     */
    private static class ServerCode extends RuntimeException {
        /**
         * A dedicated type lets request tell a server-reported code, which it passes bare, from
         * transport errors, which it passes as toString().
         */
        ServerCode(String code) {
            super(code);
        }
    }
}
