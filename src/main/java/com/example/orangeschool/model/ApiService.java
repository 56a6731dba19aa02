/*
 * Retrofit interface declaring the server's POST endpoints, each returning an RxJava Observable of
 * the decoded reply. Every method except uploadImage sends one RequestBody as the whole request
 * body. Every method except uploadImage, getMeal and net wraps its result in BaseResponse with a
 * typed payload; those three decode straight into ImageBean, MealBean or a raw ResponseBody. The
 * paths are relative, so they resolve against whatever base URL the Retrofit builder is given.
 * SERVER_URL is the default server address, which MyApplication.serverUrl() falls back to.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiService {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * shared by every user of the interface.
     */
    String SERVER_URL = "http://203.0.113.10:16122";

    /**
     * 登录
     */
    @POST("api/login/check")
    Observable<BaseResponse<SuccessBean>> login(@Body RequestBody info);

    /**
     * 注册
     */
    @POST("api/login/register")
    Observable<BaseResponse<SuccessBean>> register(@Body RequestBody info);

    /**
     * 忘记密码
     */
    @POST("api/login/forgetPasswordReset")
    Observable<BaseResponse<SuccessBean>> forgetPwd(@Body RequestBody info);

    /*
     * 忘记密码获取验证码
     */
    @POST("api/login/forgetPasswordSMSCode")
    Observable<BaseResponse<SuccessBean>> forgetPwdCode(@Body RequestBody info);

    /*
     * 注册获取验证码
     */
    @POST("api/login/registerSMSCode")
    Observable<BaseResponse<SuccessBean>> getCode(@Body RequestBody info);

    /*
     * 基础信息---App版本介绍
     */
    @POST("api/baseInfo/appVersionIntroduce")
    Observable<BaseResponse<SuccessBean>> appVersionIntroduce(@Body RequestBody info);

    /*
     * 基础信息---协议（如《隐私协议》、《服务协议》等）
     */
    @POST("api/baseInfo/protocol")
    Observable<BaseResponse<SuccessBean>> protocol(@Body RequestBody info);

    /*
     * 基础信息 ---联系方式
     */
    @POST("api/baseInfo/contact")
    Observable<BaseResponse<SuccessBean>> userProtocol(@Body RequestBody info);

    /*
     * WifiIndex
     */
    @POST("api/wifiIndex/index")
    Observable<BaseResponse<BannerBean>> wifiIndex(@Body RequestBody body);

    //查询地址
    @POST("api/region/getRegionList")
    Observable<BaseResponse<AreaBean>> getRegionList(@Body RequestBody info);

    //获取用户信息
    @POST("api/login/getUserData")
    Observable<BaseResponse<UserBean>> getUserData(@Body RequestBody info);

    /**
     * Multipart request with two parts: the file part, whose form name and file name come from the
     * MultipartBody.Part itself, and a part named "token" holding the RequestBody text.
     */
    @Multipart
    @POST("api/uploadFile/uploadImage")
    Observable<ImageBean> uploadImage(@Part MultipartBody.Part file, @Part("token") RequestBody token);

    //提交意见反馈
    @POST("api/viewFeedback/putViewFeedback")
    Observable<BaseResponse<SuccessBean>> feedback(@Body RequestBody info);

    //修改用户信息
    @POST("api/appUser/updateMyDetailInfo")
    Observable<BaseResponse<SuccessBean>> updateMyDetailInfo(@Body RequestBody info);

    //用户手机密码重置
    @POST("api/appUser/updatePassword")
    Observable<BaseResponse<SuccessBean>> alterPwd(@Body RequestBody info);

    //获取版本信息
    @POST("api/version/getNewVersion")
    Observable<BaseResponse<VersionBean>> getNewVersion(@Body RequestBody info);

    //查询我的账单信息
    @POST("api/pay/queryMyPays")
    Observable<BaseResponse<BillBean>> queryMyPays(@Body RequestBody info);

    //用户注销
    @POST("api/login/logout")
    Observable<BaseResponse<SuccessBean>> logout(@Body RequestBody info);

    //首页-套餐模块数据列表
    @POST("api/meal/list")
    Observable<MealBean> getMeal(@Body RequestBody info);

    //首页-套餐模块具体数据
    @POST("api/meal/view")
    Observable<BaseResponse<MealDetailsBean>> getMealDetails(@Body RequestBody info);

    //--消息中心-我的消息
    @POST("api/news/myNews")
    Observable<BaseResponse<MyNewsBean>> myNews(@Body RequestBody info);

    //--故障报修
    @POST("api/faultReport/putFaultReport")
    Observable<BaseResponse<SuccessBean>> putFaultReport(@Body RequestBody info);

    //查询我的故障报修
    @POST("api/faultReport/myFaultReport")
    Observable<BaseResponse<RepairBean>> myFaultReport(@Body RequestBody info);

    //--申请入网
    @POST("api/ac/applyNet")
    Observable<BaseResponse<SuccessBean>> applyNet(@Body RequestBody info);

    //--接入控制器：用 key 连接，回复原文如 {"success": false, "devname": "AC01"}
    @POST("api/ac/net")
    Observable<ResponseBody> net(@Body RequestBody info);

    //--生成支付宝订单
    @POST("api/alipay/getOrderInfo")
    Observable<BaseResponse<OrderInfoBean>> getOrderInfo(@Body RequestBody info);
}
