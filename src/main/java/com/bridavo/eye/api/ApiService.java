/*
 * Declares the app's HTTP API as a Retrofit interface, which RetrofitManager.createApiService
 * turns into a working implementation. Each method's annotations fix the verb, the path relative
 * to serviceBaseUrl, and whether arguments go into the query string (GET) or a form body
 * (@FormUrlEncoded POST). Most methods return an RxJava Observable that Gson fills with a model
 * bean, uploadUserImage returns a plain Call, and loginByMobile wraps its bean in Response so the
 * caller also sees status and headers. Methods tagged with the url_name:chatm header are sent to
 * the app host by RetrofitManager's interceptor, and they skip the timestamp, X-Token and sign
 * headers.
 */
package com.bridavo.eye.api;

import io.reactivex.Observable;

import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CheckVersionBean;
import com.bridavo.eye.model.CityListBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DeleteEnterpriseBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.EnterpriseBean;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.HomeIndexBean;
import com.bridavo.eye.model.HotSearchBean;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.model.Login;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.SearchTrademarkBean;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType1;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType10;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType11;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType12;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType13;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType14;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType15;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType16;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType17;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType18;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType19;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType2;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType20;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType21;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType22;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType23;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType24;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType25;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType26;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType27;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType28;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType29;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType3;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType4;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType5;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType6;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType7;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType8;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType9;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit reads these annotations at run time, so a method does nothing until its Observable is
 * subscribed or its Call is executed. Four methods carry url_name:chatm: fetchHeadlines,
 * likeArticle, fetchAds and unlikeArticle. Several endpoints are declared more than once and
 * differ only in parameters or result class: behavior twice, user/updateUserInfo twice,
 * user/bindEmail twice, brand/detail twice, and enterprise/information thirty-one times.
 * likeArticle and unlikeArticle differ only in the fixed trailing type/1 versus type/2 of their
 * path.
 */
public interface ApiService {

    //端上埋点接口
    @GET("behavior")
    Observable<BooleanResBean> reportBehavior(@Query("deviceId") String deviceId, @Query("page") String page
            , @Query("modular") String modular, @Query("buttonName") String buttonName
            , @Query("jumpTo") String jumpTo);


    //端上埋点接口
    @GET("behavior")
    Observable<BooleanResBean> reportDeviceInfo(@Query("deviceId") String deviceId, @Query("phoneNum") String phoneNum
            , @Query("simNum") String simNum, @Query("operator") String operator, @Query("netType") String netType
            , @Query("macAddress") String macAddress, @Query("brand") String brand, @Query("model") String model
            , @Query("intranetIp") String intranetIp, @Query("externalNetworkIp") String externalNetworkIp
            , @Query("screenDensity") String screenDensity, @Query("screenResolution") String screenResolution
            , @Query("mobileCardStatus") String mobileCardStatus, @Query("systemVersion") String systemVersion
            , @Query("wifiName") String wifiName, @Query(" screenSize") String screenSize
            , @Query(" phoneName") String phoneName);

    //今日看点
    @Headers("url_name:chatm")
    @GET("getHeadlines")
    Observable<IntelligenceBean> fetchHeadlines(@Query("type") String type, @Query("pageSize") String pageSize, @Query("userToken") String userToken,
                                           @Query("curPage") String curPage);

    //首页
    @GET("getIndexData")
    Observable<HomeIndexBean> fetchHomeIndex();

    //文章点赞，type 1
    @Headers("url_name:chatm")
    @GET("article/fabulous/articleId/{startType}/usertoken/{startInfo}/type/1")
    Observable<BaseBean> likeArticle(@Path("startType") String startType, @Path("startInfo") String startInfo
            , @Query("token") String token, @Query("timestamp") String timestamp);

    //广告位
    @Headers("url_name:chatm")
    @GET("portal-app/getADS")
    Observable<ToolsBean> fetchAds(@Query("type") String type);

    //文章点赞，type 2
    @Headers("url_name:chatm")
    @GET("article/fabulous/articleId/{startType}/usertoken/{startInfo}/type/2")
    Observable<BaseBean> unlikeArticle(@Path("startType") String startType, @Path("startInfo") String startInfo
            , @Query("token") String token, @Query("timestamp") String timestamp);

    /**
     * 时间戳
     */
    @GET("index/timestamp")
    Observable<BaseBean> fetchTimestamp();

    //发送登录验证码
    @FormUrlEncoded
    @POST("login/phoneCode")
    Observable<BaseBean> sendLoginCode(@Field("phoneNum") String phoneNum);

    //通过手机号和验证码登录
    @FormUrlEncoded
    @POST("login/loginByPhone")
    Observable<BaseBean> loginByPhone(@Field("phoneNum") String phoneNum, @Field("phoneCode") String phoneCode);

    //通过手机号和密码登录
    @FormUrlEncoded
    @POST("login/loginByPassword")
    Observable<BaseBean> loginByPassword(@Field("phoneNum") String phoneNum, @Field("password") String password);

    //base64格式的图片上传
    @FormUrlEncoded
    @POST("api/upload/image/base64")
    Observable<BaseBean> uploadBase64Image();

    //图片上传
    @Multipart
    @POST("user/uploadUserImg")
    Call<BaseBean> uploadUserImage(@Part MultipartBody.Part partList);

    //发送手机验证码
    @FormUrlEncoded
    @POST("user/phoneCode")
    Observable<BaseBean> sendPhoneCode(@Field("phoneNum") String phoneNum, @Field("type") String type);

    //重置密码或更换手机号
    @FormUrlEncoded
    @POST("user/updatePasswordOrPhone")
    Observable<BaseBean> updatePasswordOrPhone(@Field("phoneNum") String phoneNum
            , @Field("phoneCode") String phoneCode, @Field("password") String password, @Field("type") String type);

    //个人中心
    @GET("user/index")
    Observable<BaseBean> fetchUserIndex();

    //用户信息
    @GET("user/sysUserVo")
    Observable<UserInfo> fetchUserInfo(@Query("phoneNum") String phoneNum);

    //用户报告
    @GET("user/report")
    Observable<MyCompanyStatusBean> fetchUserReport();

    /**
     * Parses into the same MyCompanyStatusBean as fetchUserReport, so a field added for one
     * response is simply absent, left at its default, when the other is parsed.
     */
    @GET("user/enterprise/dynamic")
    Observable<MyCompanyStatusBean> fetchEnterpriseDynamic();

    //修改手机号
    @FormUrlEncoded
    @POST("user/updatePhone")
    Observable<BaseBean> updatePhone(@Field("phoneNum") String phoneNum);

    //修改用户名
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    Observable<BaseBean> updateUserName(@Field("name") String name);

    //修改真实姓名
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    Observable<BaseBean> updateTrueName(@Field("trueName") String trueName);

    //绑定邮箱
    @FormUrlEncoded
    @POST("user/bindEmail")
    Observable<BaseBean> bindEmailAddress(@Field("emailAddress") String emailAddress);

    //发送邮箱验证码
    @FormUrlEncoded
    @POST("user/emailCode")
    Observable<BaseBean> sendEmailCode(@Field("emailAddress") String emailAddress);

    //验证邮箱授权码
    @FormUrlEncoded
    @POST("user/bindEmail")
    Observable<BaseBean> bindEmailWithCode(@Field("emailAddress") String emailAddress, @Field("emailCode") String emailCode);

    //绑定企业
    @FormUrlEncoded
    @POST("user/bindEnterprise")
    Observable<BooleanResBean> bindEnterprise(@Field("enterprise") String enterprise);

    //提交认证
    @FormUrlEncoded
    @POST("user/certification")
    Observable<BooleanResBean> submitCertification(@Field("enterpriseSize") String enterpriseSize, @Field("businessLicense") String businessLicense
    , @Field("personalDocuments") String personalDocuments);

    //发送注册验证码
    @FormUrlEncoded
    @POST("register/phoneCode/register")
    Observable<BaseBean> sendRegisterCode(@Field("phoneNum") String phoneNum);

    //注册
    @FormUrlEncoded
    @POST("register/registerUser")
    Observable<BaseBean> registerUser(@Field("phoneNum") String phoneNum);

    //发送重置密码验证码
    @FormUrlEncoded
    @POST("register/phoneCode/findPassword")
    Observable<BaseBean> sendResetCode(@Field("phoneNum") String phoneNum);

    //修改密码
    @FormUrlEncoded
    @POST("register/findPassword")
    Observable<BaseBean> resetPassword(@Field("phoneNum") String phoneNum, @Field("phoneCode") String phoneCode
            , @Field("password") String password);

    //查询企业信息
    @GET("enterprise/information")
    Observable<EnterpriseBean> fetchEnterpriseBasicInfo(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Same GET as fetchEnterpriseBasicInfo and fetchCompanyInfo; only the Gson target class
     * differs, so the caller must choose the method whose model fits the type it sends. Example:
     * ("Acme", "t") requests enterprise/information?companyName=Acme&type=t.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType1> fetchEnterpriseInfo1(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Gson fills EnterpriseInfoType2 by matching JSON keys to field names; unknown keys are
     * ignored and fields missing from the JSON keep their defaults.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType2> fetchEnterpriseInfo2(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The Observable is cold: nothing is sent before subscription, and each further subscription
     * sends another request.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType3> fetchEnterpriseInfo3(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Retrofit percent-encodes companyName as UTF-8, so a non-ASCII company name can be passed
     * unchanged.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType4> fetchEnterpriseInfo4(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * A null argument drops that query parameter from the URL, while an empty string still sends
     * it, as companyName= with no value.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType5> fetchEnterpriseInfo5(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * An HTTP status outside 2xx reaches the subscriber through onError as an HttpException
     * instead of as an EnterpriseInfoType6.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType6> fetchEnterpriseInfo6(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * With no url_name header this goes to serviceBaseUrl, so the interceptor adds the timestamp,
     * X-Token and sign headers.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType7> fetchEnterpriseInfo7(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Those header values are the ones passed to createApiService when this instance was built,
     * not values read at request time.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType8> fetchEnterpriseInfo8(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * RxJava2CallAdapterFactory.create() runs the call synchronously on the subscribing thread, so
     * subscribeOn decides where the network work happens.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType9> fetchEnterpriseInfo9(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The Retrofit callbackExecutor does not apply to this Observable; results arrive on the
     * network thread unless the caller adds observeOn.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType10> fetchEnterpriseInfo10(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Disposing the subscription cancels the underlying OkHttp call.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType11> fetchEnterpriseInfo11(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The client's 50-second connect and read timeouts bound the wait; a stalled response ends in
     * onError.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType12> fetchEnterpriseInfo12(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * A body that is not valid JSON for EnterpriseInfoType13 fails through onError with a Gson
     * parse exception.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType13> fetchEnterpriseInfo13(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Query parameters appear in declaration order, companyName first and type second.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType14> fetchEnterpriseInfo14(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Changing this endpoint's path means editing every enterprise/information method, thirty-one
     * in all.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType15> fetchEnterpriseInfo15(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Only the result class separates this from the neighbouring methods; the request bytes are
     * identical for equal arguments.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType16> fetchEnterpriseInfo16(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * OkHttp may repeat the request on a connection failure, since the client sets
     * retryOnConnectionFailure.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType17> fetchEnterpriseInfo17(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The logging interceptor writes the full JSON response of this call to LogUtils.debug.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType18> fetchEnterpriseInfo18(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Retrofit checks a method's annotations the first time it is called, so an annotation error
     * shows only on that call.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType19> fetchEnterpriseInfo19(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Each createApiService call builds a new Retrofit, so this method is parsed again for each
     * new instance.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType20> fetchEnterpriseInfo20(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Keys are case-sensitive: the server has to read companyName and type exactly as spelled
     * here.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType21> fetchEnterpriseInfo21(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Gson turns a JSON number into text when the matching field is a String.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType22> fetchEnterpriseInfo22(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Gson leaves a field null when its JSON value is null.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType23> fetchEnterpriseInfo23(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The interceptor adds the auth headers and does not change this request's URL.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType24> fetchEnterpriseInfo24(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * A response with no body fields still yields a bean whose fields all hold their defaults.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType25> fetchEnterpriseInfo25(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Subscribing twice on the same Observable sends two separate requests.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType26> fetchEnterpriseInfo26(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The response is read in full before Gson returns EnterpriseInfoType27.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType27> fetchEnterpriseInfo27(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Result class only; the arguments go out exactly as in fetchEnterpriseInfo1.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType28> fetchEnterpriseInfo28(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The last of the numbered variants; fetchCompanyInfo at the end of the interface again maps
     * this endpoint, to CompanyBean.
     */
    @GET("enterprise/information")
    Observable<EnterpriseInfoType29> fetchEnterpriseInfo29(@Query("companyName") String companyName
            , @Query("type") String type);

    //查询商标详情
    @GET("brand/detail")
    Observable<TrademarkInfoBean> fetchTrademarkInfo(@Query("reg") String reg
            , @Query("category") String category, @Query("ip") String ip);

    //查询商标详情
    @GET("brand/detail")
    Observable<DetailBean> fetchTrademarkDetail(@Query("reg") String reg
            , @Query("category") String category, @Query("ip") String ip);

    //保存搜索记录
    @FormUrlEncoded
    @POST("enterprise/search/insert")
    Observable<BaseBean> insertSearchHistory(@Field("content") String content);

    //获取市级列表
    @GET("enterprise/city/find")
    Observable<CityListBean> fetchCities(@Query("fatherCode") String fatherCode);

    //搜索商标
    @GET("brand/list")
    Observable<SearchTrademarkBean> searchTrademarks(@Query("keyword") String keyword, @Query("year") String year
            , @Query("categories") String categories, @Query("status") String status
            , @Query("sortType") String sortType, @Query("ip") String ip
            , @Query("page") int page, @Query("size") int size);

    //下载报告
    @GET("download/pdf")
    Observable<BooleanResBean> downloadPdf(@Query("company") String company, @Query("receives") String receives);

    //添加到关注
    @FormUrlEncoded
    @POST("focus/insert")
    Observable<BooleanResBean> addFocus(@Field("enterpriseName") String enterpriseName);

    //取消关注
    @FormUrlEncoded
    @POST("focus/delete")
    Observable<BooleanResBean> removeFocus(@Field("enterpriseName") String enterpriseName);

    //关注列表
    @GET("focus/find")
    Observable<MyFocusBean> fetchFocusList(@Query("size") int size);

    //搜索热词
    @GET("enterprise/search/top")
    Observable<HotSearchBean> fetchHotSearches();

    //检测企业是否为我的企业
    @GET("my/company/check")
    Observable<BooleanResBean> checkMyEnterprise(@Query("myEnterpriseName") String myEnterpriseName);

    //添加到我的企业
    @FormUrlEncoded
    @POST("my/company/insert")
    Observable<BooleanResBean> addMyEnterprise(@Field("enterpriseName") String enterpriseName);

    //删除我的企业
    @FormUrlEncoded
    @POST("my/company/delete")
    Observable<DeleteEnterpriseBean> deleteMyEnterprise(@Field("enterpriseName") String enterpriseName);

    //我的企业列表
    @GET("my/company/find")
    Observable<MyEnterPrice> fetchMyEnterprises(@Query("page") int page, @Query("number") int number);

    //检查版本更新
    @GET("app/version?appType=1")
    Observable<CheckVersionBean> checkAppVersion();

    //搜索企业
    @GET("enterprise/findCompanyInfo")
    Observable<SearchCompanyBean> searchCompanies(@Query("companyName") String companyName
            , @Query("number") String number, @Query("pageSize") String pageSize
            , @Query("ceateYear") String ceateYear, @Query("capitalScope") String capitalScope
            , @Query("emailHave") String emailHave, @Query("phoneHave") String phoneHave
            , @Query("patentHave") String patentHave, @Query("trademarkHave") String trademarkHave
            , @Query("regStatusCode") String regStatusCode, @Query("industryFatherCode") String industryFatherCode
            , @Query("industryCode") String industryCode, @Query("companyType") String companyType
            , @Query("provinceCode") String provinceCode, @Query("cityCode") String cityCode
            , @Query("countyCode") String countyCode);

    //搜索企业
    @GET("api/getCompanyInfo")
    Observable<HeightSearchBean> fetchCompanyDetail(@Query("company") String company);

    //检测验证码
    @GET("api/checkCodeMobile")
    Observable<BaseBean> checkMobileCode(@Query("timestamp") String timestamp, @Query("sign") String sign
            , @Query("mobile") String mobile, @Query("type") String type
            , @Query("picUuid") String picUuid, @Query("picCode") String picCode
            , @Query("uuid") String uuid);

    //手机号登录
    @FormUrlEncoded
    @POST("api/loginByMobile")
    Observable<Response<Login>> loginByMobile(@Field("timestamp") String timestamp, @Field("sign") String sign
            , @Field("mobile") String mobile, @Field("password") String password, @Field("uuid") String uuid
            , @Field("picCode") String picCode, @Field("mobileCode") String mobileCode, @Field("loginType") String loginType);

    //获取企业健康状况
    @GET("discovery/company/healthCondition")
    Observable<BaseBean> fetchHealthCondition(@Query("companyName") String companyName);

    //企业信用分数
    @GET("companyScore")
    Observable<MonitorBean> fetchCompanyScore(@Query("companyName") String companyName);

    //查询企业信息
    @GET("enterprise/information")
    Observable<CompanyBean> fetchCompanyInfo(@Query("companyName") String companyName, @Query("type") String type);
}
