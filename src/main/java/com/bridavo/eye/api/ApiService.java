package com.bridavo.eye.api;

import a.a.y;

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
 * Retrofit contract for every endpoint the app calls. Relative paths resolve against
 * RetrofitManager.serviceBaseUrl. A method marked with the header "url_name:chatm" is sent to the
 * app host instead. Any request that carries a "url_name" header does not get the timestamp,
 * X-Token and sign headers that RetrofitManager adds to the others. So moving an endpoint between
 * hosts also changes whether it is signed. Form methods send fields as url-encoded bodies. Query
 * parameters passed as null are left out of the URL by Retrofit, which makes most search filters
 * optional.
 */
public interface ApiService {

    //端上埋点接口
    @GET("behavior")
    y<BooleanResBean> reportBehavior(@Query("deviceId") String deviceId, @Query("page") String page
            , @Query("modular") String modular, @Query("buttonName") String buttonName
            , @Query("jumpTo") String jumpTo);


    //端上埋点接口
    @GET("behavior")
    y<BooleanResBean> reportDeviceInfo(@Query("deviceId") String deviceId, @Query("phoneNum") String phoneNum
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
    y<IntelligenceBean> fetchHeadlines(@Query("type") String type, @Query("pageSize") String pageSize, @Query("userToken") String userToken,
                                           @Query("curPage") String curPage);

    //首页
    @GET("getIndexData")
    y<HomeIndexBean> fetchHomeIndex();

    //文章点赞，type 1
    @Headers("url_name:chatm")
    @GET("article/fabulous/articleId/{startType}/usertoken/{startInfo}/type/1")
    y<BaseBean> likeArticle(@Path("startType") String startType, @Path("startInfo") String startInfo
            , @Query("token") String token, @Query("timestamp") String timestamp);

    //广告位
    @Headers("url_name:chatm")
    @GET("portal-app/getADS")
    y<ToolsBean> fetchAds(@Query("type") String type);

    //文章点赞，type 2
    @Headers("url_name:chatm")
    @GET("article/fabulous/articleId/{startType}/usertoken/{startInfo}/type/2")
    y<BaseBean> unlikeArticle(@Path("startType") String startType, @Path("startInfo") String startInfo
            , @Query("token") String token, @Query("timestamp") String timestamp);

    /**
     * 时间戳
     */
    @GET("index/timestamp")
    y<BaseBean> fetchTimestamp();

    //发送登录验证码
    @FormUrlEncoded
    @POST("login/phoneCode")
    y<BaseBean> sendLoginCode(@Field("phoneNum") String phoneNum);

    //通过手机号和验证码登录
    @FormUrlEncoded
    @POST("login/loginByPhone")
    y<BaseBean> loginByPhone(@Field("phoneNum") String phoneNum, @Field("phoneCode") String phoneCode);

    //通过手机号和密码登录
    @FormUrlEncoded
    @POST("login/loginByPassword")
    y<BaseBean> loginByPassword(@Field("phoneNum") String phoneNum, @Field("password") String password);

    //base64格式的图片上传
    @FormUrlEncoded
    @POST("api/upload/image/base64")
    y<BaseBean> uploadBase64Image();

    //图片上传
    @Multipart
    @POST("user/uploadUserImg")
    Call<BaseBean> uploadUserImage(@Part MultipartBody.Part partList);

    //发送手机验证码
    @FormUrlEncoded
    @POST("user/phoneCode")
    y<BaseBean> sendPhoneCode(@Field("phoneNum") String phoneNum, @Field("type") String type);

    //重置密码或更换手机号
    @FormUrlEncoded
    @POST("user/updatePasswordOrPhone")
    y<BaseBean> updatePasswordOrPhone(@Field("phoneNum") String phoneNum
            , @Field("phoneCode") String phoneCode, @Field("password") String password, @Field("type") String type);

    //个人中心
    @GET("user/index")
    y<BaseBean> fetchUserIndex();

    //用户信息
    @GET("user/sysUserVo")
    y<UserInfo> fetchUserInfo(@Query("phoneNum") String phoneNum);

    //用户报告
    @GET("user/report")
    y<MyCompanyStatusBean> fetchUserReport();

    /**
     * Same response type as fetchUserReport but a different path. Callers pick by endpoint, not by
     * model, so the two must not be merged.
     */
    @GET("user/enterprise/dynamic")
    y<MyCompanyStatusBean> fetchEnterpriseDynamic();

    //修改手机号
    @FormUrlEncoded
    @POST("user/updatePhone")
    y<BaseBean> updatePhone(@Field("phoneNum") String phoneNum);

    //修改用户名
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    y<BaseBean> updateUserName(@Field("name") String name);

    //修改真实姓名
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    y<BaseBean> updateTrueName(@Field("trueName") String trueName);

    //绑定邮箱
    @FormUrlEncoded
    @POST("user/bindEmail")
    y<BaseBean> bindEmailAddress(@Field("emailAddress") String emailAddress);

    //发送邮箱验证码
    @FormUrlEncoded
    @POST("user/emailCode")
    y<BaseBean> sendEmailCode(@Field("emailAddress") String emailAddress);

    //验证邮箱授权码
    @FormUrlEncoded
    @POST("user/bindEmail")
    y<BaseBean> bindEmailWithCode(@Field("emailAddress") String emailAddress, @Field("emailCode") String emailCode);

    //绑定企业
    @FormUrlEncoded
    @POST("user/bindEnterprise")
    y<BooleanResBean> bindEnterprise(@Field("enterprise") String enterprise);

    //提交认证
    @FormUrlEncoded
    @POST("user/certification")
    y<BooleanResBean> submitCertification(@Field("enterpriseSize") String enterpriseSize, @Field("businessLicense") String businessLicense
    , @Field("personalDocuments") String personalDocuments);

    //发送注册验证码
    @FormUrlEncoded
    @POST("register/phoneCode/register")
    y<BaseBean> sendRegisterCode(@Field("phoneNum") String phoneNum);

    //注册
    @FormUrlEncoded
    @POST("register/registerUser")
    y<BaseBean> registerUser(@Field("phoneNum") String phoneNum);

    //发送重置密码验证码
    @FormUrlEncoded
    @POST("register/phoneCode/findPassword")
    y<BaseBean> sendResetCode(@Field("phoneNum") String phoneNum);

    //修改密码
    @FormUrlEncoded
    @POST("register/findPassword")
    y<BaseBean> resetPassword(@Field("phoneNum") String phoneNum, @Field("phoneCode") String phoneCode
            , @Field("password") String password);

    //查询企业信息
    @GET("enterprise/information")
    y<EnterpriseBean> fetchEnterpriseBasicInfo(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * Every fetchEnterpriseInfoN method hits the same "enterprise/information" path with the same
     * two parameters. Only the model Gson maps the body into differs. The caller must pass the
     * type value whose response shape matches the chosen EnterpriseInfoTypeN, or the fields will
     * come back empty or mismatched. fetchEnterpriseBasicInfo and fetchCompanyInfo share this path
     * as well.
     */
    @GET("enterprise/information")
    y<EnterpriseInfoType1> fetchEnterpriseInfo1(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The type value must match the shape of EnterpriseInfoType2, as described for
     * EnterpriseInfoType1.
     */
    @GET("enterprise/information")
    y<EnterpriseInfoType2> fetchEnterpriseInfo2(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType3> fetchEnterpriseInfo3(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType4> fetchEnterpriseInfo4(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType5> fetchEnterpriseInfo5(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType6> fetchEnterpriseInfo6(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType7> fetchEnterpriseInfo7(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType8> fetchEnterpriseInfo8(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The methods up to number 29 follow the same rule: one model per type value. Adding a section
     * means adding one method with its own model here.
     */
    @GET("enterprise/information")
    y<EnterpriseInfoType9> fetchEnterpriseInfo9(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType10> fetchEnterpriseInfo10(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType11> fetchEnterpriseInfo11(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType12> fetchEnterpriseInfo12(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType13> fetchEnterpriseInfo13(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType14> fetchEnterpriseInfo14(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType15> fetchEnterpriseInfo15(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType16> fetchEnterpriseInfo16(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType17> fetchEnterpriseInfo17(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType18> fetchEnterpriseInfo18(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType19> fetchEnterpriseInfo19(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType20> fetchEnterpriseInfo20(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType21> fetchEnterpriseInfo21(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType22> fetchEnterpriseInfo22(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType23> fetchEnterpriseInfo23(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType24> fetchEnterpriseInfo24(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType25> fetchEnterpriseInfo25(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType26> fetchEnterpriseInfo26(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType27> fetchEnterpriseInfo27(@Query("companyName") String companyName
            , @Query("type") String type);

    @GET("enterprise/information")
    y<EnterpriseInfoType28> fetchEnterpriseInfo28(@Query("companyName") String companyName
            , @Query("type") String type);

    /**
     * The last of the numbered models. Keep the series in step with the type values the server
     * returns.
     */
    @GET("enterprise/information")
    y<EnterpriseInfoType29> fetchEnterpriseInfo29(@Query("companyName") String companyName
            , @Query("type") String type);

    //查询商标详情
    @GET("brand/detail")
    y<TrademarkInfoBean> fetchTrademarkInfo(@Query("reg") String reg
            , @Query("category") String category, @Query("ip") String ip);

    //查询商标详情
    @GET("brand/detail")
    y<DetailBean> fetchTrademarkDetail(@Query("reg") String reg
            , @Query("category") String category, @Query("ip") String ip);

    //保存搜索记录
    @FormUrlEncoded
    @POST("enterprise/search/insert")
    y<BaseBean> insertSearchHistory(@Field("content") String content);

    //获取市级列表
    @GET("enterprise/city/find")
    y<CityListBean> fetchCities(@Query("fatherCode") String fatherCode);

    //搜索商标
    @GET("brand/list")
    y<SearchTrademarkBean> searchTrademarks(@Query("keyword") String keyword, @Query("year") String year
            , @Query("categories") String categories, @Query("status") String status
            , @Query("sortType") String sortType, @Query("ip") String ip
            , @Query("page") int page, @Query("size") int size);

    //下载报告
    @GET("download/pdf")
    y<BooleanResBean> downloadPdf(@Query("company") String company, @Query("receives") String receives);

    //添加到关注
    @FormUrlEncoded
    @POST("focus/insert")
    y<BooleanResBean> addFocus(@Field("enterpriseName") String enterpriseName);

    //取消关注
    @FormUrlEncoded
    @POST("focus/delete")
    y<BooleanResBean> removeFocus(@Field("enterpriseName") String enterpriseName);

    //关注列表
    @GET("focus/find")
    y<MyFocusBean> fetchFocusList(@Query("size") int size);

    //搜索热词
    @GET("enterprise/search/top")
    y<HotSearchBean> fetchHotSearches();

    //检测企业是否为我的企业
    @GET("my/company/check")
    y<BooleanResBean> checkMyEnterprise(@Query("myEnterpriseName") String myEnterpriseName);

    //添加到我的企业
    @FormUrlEncoded
    @POST("my/company/insert")
    y<BooleanResBean> addMyEnterprise(@Field("enterpriseName") String enterpriseName);

    //删除我的企业
    @FormUrlEncoded
    @POST("my/company/delete")
    y<DeleteEnterpriseBean> deleteMyEnterprise(@Field("enterpriseName") String enterpriseName);

    //我的企业列表
    @GET("my/company/find")
    y<MyEnterPrice> fetchMyEnterprises(@Query("page") int page, @Query("number") int number);

    //检查版本更新
    @GET("app/version?appType=1")
    y<CheckVersionBean> checkAppVersion();

    //搜索企业
    @GET("enterprise/findCompanyInfo")
    y<SearchCompanyBean> searchCompanies(@Query("companyName") String companyName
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
    y<HeightSearchBean> fetchCompanyDetail(@Query("company") String company);

    //检测验证码
    @GET("api/checkCodeMobile")
    y<BaseBean> checkMobileCode(@Query("timestamp") String timestamp, @Query("sign") String sign
            , @Query("mobile") String mobile, @Query("type") String type
            , @Query("picUuid") String picUuid, @Query("picCode") String picCode
            , @Query("uuid") String uuid);

    //手机号登录
    @FormUrlEncoded
    @POST("api/loginByMobile")
    y<Response<Login>> loginByMobile(@Field("timestamp") String timestamp, @Field("sign") String sign
            , @Field("mobile") String mobile, @Field("password") String password, @Field("uuid") String uuid
            , @Field("picCode") String picCode, @Field("mobileCode") String mobileCode, @Field("loginType") String loginType);

    //获取企业健康状况
    @GET("discovery/company/healthCondition")
    y<BaseBean> fetchHealthCondition(@Query("companyName") String companyName);

    //企业信用分数
    @GET("companyScore")
    y<MonitorBean> fetchCompanyScore(@Query("companyName") String companyName);

    //查询企业信息
    @GET("enterprise/information")
    y<CompanyBean> fetchCompanyInfo(@Query("companyName") String companyName, @Query("type") String type);
}
