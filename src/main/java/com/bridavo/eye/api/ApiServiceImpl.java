/*
 * Signs and sends each remote call of the app's ApiService interface, with one override per
 * endpoint that returns the RxJava Observable the endpoint yields. Most methods follow one path.
 * They build a millisecond timestamp from the device clock plus UserPrefs.lastActiveTime. They
 * join their inputs as key=value pairs in alphabetical key order, then append the timestamp,
 * UserPrefs.userId and RetrofitManager.encodedSecret, and hash the result with Md5Utils. Finally
 * they pass the timestamp, UserPrefs.userToken and that hash to RetrofitManager.createApiService
 * and call the matching endpoint on the service it returns. Besides the appSecret field, the only
 * shared state is those static UserPrefs and RetrofitManager values, read again on every call. The
 * like and unlike pair signs with appSecret instead, and the two mobile-login methods take their
 * timestamp from the caller.
 */
package com.bridavo.eye.api;

import io.reactivex.Observable;

import com.bridavo.eye.basemvp.UserPrefs;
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
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.Md5Utils;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;

/**
 * Holds no per-request state. Each method builds its own timestamp and signature as local values,
 * so overlapping calls cannot mix each other's signatures. All signing happens in the method body,
 * when the Observable is built and not when it is subscribed. A subscription made later still
 * sends the timestamp taken at the moment the method ran.
 */
public class ApiServiceImpl implements ApiService {

    /**
     * Read only by likeArticle and unlikeArticle, which append it to their truncated clock string
     * before hashing. Every other signed method uses RetrofitManager.encodedSecret, so changing
     * this field affects those two endpoints and nothing else. It is neither static nor final, so
     * each instance carries its own copy.
     */
    String appSecret = "YOUR_APP_SECRET";
    /**
     * Builds the service with empty strings for timestamp, token and sign, and computes no hash.
     * This is the only signed-path method that reads nothing from UserPrefs, so its request does
     * not depend on the user id, token or lastActiveTime offset held there.
     */
    @Override
    public Observable<BaseBean> fetchTimestamp() {
        return RetrofitManager.getInstance()
                .createApiService("", "", "").fetchTimestamp()
                ;
    }

    @Override
    public Observable<BaseBean> uploadBase64Image() {
        return null;
    }


    /**
     * The timestamp is taken from the caller rather than from the clock plus lastActiveTime, and
     * the same string is both hashed and sent. The caller's sign argument is never read, because
     * the hash computed below replaces it. The caller's uuid is likewise replaced by null when the
     * request is forwarded.
     */
    @Override
    public  Observable<Response<Login>> loginByMobile(@Field("timestamp")String timestamp, @Field("sign")String sign, @Field("mobile") String mobile,
                                             @Field("password") String password, @Field("uuid") String uuid, String picCode, String mobileCode, String smsCode) {
        // Keys run loginType, mobile, mobileCode, password, picCode, which is alphabetical, and
        // loginType carries smsCode. Take smsCode "1", mobile "555", mobileCode "m1", password
        // "pw", picCode "x", timestamp "1050" and userId "7". The string is then
        // "loginType=1mobile=555mobileCode=m1password=pwpicCode=x10507" followed by the encoded
        // secret. A null input appears as the text "null".
        String signStr = "loginType=" + smsCode + "mobile=" + mobile + "mobileCode=" + mobileCode + "password=" + password + "picCode=" + picCode + timestamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        // This hash is not passed through toUpperCase, unlike those in the later methods, so its
        // letter case is whatever Md5Utils.md5Hex produces. Any change to the casing rule
        // elsewhere does not reach this login call.
        String signs = Md5Utils.md5Hex(signStr);
        // The same timestamp and hash go both to createApiService and to the endpoint's timestamp
        // and sign fields, so the two copies in the request always agree.
        return RetrofitManager.getInstance().createApiService(timestamp, UserPrefs.userToken, signs)
                .loginByMobile(timestamp, signs, mobile, password, null, picCode, mobileCode, smsCode);
    }

    /**
     * Only mobile and picCode among the inputs are signed. Password and mobileCode are sent with
     * the request but sit outside the signature, so changing them leaves the hash unchanged. As in
     * loginByMobile, the caller's sign argument is ignored and the timestamp comes from the
     * caller.
     */
    @Override
    public Observable<BaseBean> checkMobileCode(String timestamp, String sign, String mobile, String password, String uuid, String picCode, String mobileCode) {
        // This string, unlike the others, names the timestamp and user id with the literal keys
        // timestamp= and token=. The value after token= is UserPrefs.userId, not the user token.
        // For mobile "555", picCode "x", timestamp "1050" and userId "7", the signed text is
        // "mobile=555picCode=xtimestamp=1050token=7" followed by the encoded secret.
        String signStr = "mobile=" + mobile + "picCode=" + picCode + "timestamp=" + timestamp + "token=" + UserPrefs.userId+RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timestamp, UserPrefs.userToken, signs)
                .checkMobileCode(timestamp, signs, mobile, password, null, picCode, mobileCode);
    }
    /**
     * Follows the common scheme with two keys, companyName then type. Take a clock of 1000 ms,
     * lastActiveTime 50, companyName "Acme", type "2" and userId "7". The timestamp is "1050" and
     * the hashed text is "companyName=Acmetype=210507" followed by the encoded secret.
     */
    @Override
    public Observable<CompanyBean> fetchCompanyInfo(String companyName, String type) {
        // Adds the long clock reading and UserPrefs.lastActiveTime before formatting, so a
        // non-zero lastActiveTime shifts every signed timestamp by that many milliseconds. The
        // resulting string is both hashed and handed to createApiService, so the value sent is
        // exactly the value that was signed.
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        // The digest is uppercased before use, so every signature built this way uses the letters
        // A to F, never a to f.
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        // Only the business parameters reach the endpoint method here. The timestamp, user token
        // and signature enter the request solely through createApiService, so a change to how they
        // are sent belongs in RetrofitManager, not in this class.
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchCompanyInfo(companyName, type);
    }
    /**
     * Takes no parameters, so the signed text is just the timestamp, user id and secret run
     * together. For timestamp "1050" and userId "7", that is "10507" followed by the encoded
     * secret.
     */
    @Override
    public Observable<MyCompanyStatusBean> fetchEnterpriseDynamic() {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseDynamic();
    }

    /**
     * Signs exactly as fetchEnterpriseDynamic does and returns the same bean type, so only the
     * endpoint called tells the two apart.
     */
    @Override
    public Observable<MyCompanyStatusBean> fetchUserReport() {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchUserReport();
    }

    /**
     * The token and sign parameters are overwritten before use, so values passed by callers never
     * reach the request. sign becomes the raw device time in milliseconds, without the
     * lastActiveTime offset the other methods add. token becomes a hash that does not include
     * UserPrefs.userId or RetrofitManager.encodedSecret.
     */
    @Override
    public Observable<BaseBean> likeArticle(String id, String type, String token, String sign) {
        // Long.valueOf boxes the clock reading and String.valueOf formats it, giving the same
        // decimal text String.valueOf(long) would produce.
        sign = String.valueOf(Long.valueOf(System.currentTimeMillis()));
        token = String.valueOf(System.currentTimeMillis());
        // signature: md5 of the current time without its last digit, followed by the app secret
        token = Md5Utils.md5Hex(token.substring(0,token.length()-1)+appSecret);
        // The roles are crossed relative to the other methods. sign, the time string, fills
        // createApiService's timestamp slot and token, the hash, fills its sign slot, and both
        // also go to the endpoint under their own names. With a clock of 1234567, sign is
        // "1234567" and token is md5Hex of "123456" joined to appSecret. That hash is not
        // uppercased.
        return RetrofitManager.getInstance().createApiService(sign, UserPrefs.userToken, token)
                .likeArticle(id, type, token, sign);
    }

    /**
     * Repeats likeArticle step for step, including discarding the caller's token and sign. Only
     * the endpoint and its second argument differ, and neither id nor similarity is signed. A
     * change to the like signing scheme has to be made here too.
     */
    @Override
    public Observable<BaseBean> unlikeArticle(String id, String similarity, String token, String sign) {
        sign = String.valueOf(Long.valueOf(System.currentTimeMillis()));
        token = String.valueOf(System.currentTimeMillis());
        // Dropping the final digit means the hashed text changes only once every ten milliseconds.
        // A clock of 1234567 hashes "123456" followed by appSecret.
        token = Md5Utils.md5Hex(token.substring(0,token.length()-1)+appSecret);
        return RetrofitManager.getInstance().createApiService(sign, UserPrefs.userToken, token)
                .unlikeArticle(id, similarity, token, sign);
    }

    /**
     * Signs the single key companyName. A null name is signed as "companyName=null", because Java
     * string concatenation renders null that way.
     */
    @Override
    public Observable<BaseBean> fetchHealthCondition(String companyName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchHealthCondition(companyName);
    }

    /**
     * The key myEnterpriseName matches the parameter name, so the signed text reads
     * "myEnterpriseName=" followed directly by the value, then the timestamp, user id and secret
     * with no separators.
     */
    @Override
    public Observable<BooleanResBean> checkMyEnterprise(String myEnterpriseName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "myEnterpriseName=" + myEnterpriseName+ timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .checkMyEnterprise(myEnterpriseName);
    }


    /**
     * Signs phoneNum alone and returns a UserInfo. UserPrefs.userId and userToken are read at call
     * time, so a call made before those fields are set signs whatever they hold at that moment.
     */
    @Override
    public Observable<UserInfo> fetchUserInfo(String phoneNum) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "phoneNum=" + phoneNum+ timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchUserInfo(phoneNum);
    }


    /**
     * Parameterless, so two calls in the same millisecond with the same user id produce identical
     * signatures. Calls in different milliseconds differ only through the timestamp.
     */
    @Override
    public Observable<HomeIndexBean> fetchHomeIndex() {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchHomeIndex();
    }

    /**
     * None of region, pageNum, type or pageSize is signed. Only the timestamp, user id and secret
     * are hashed, so paging through results changes the request without changing the signature
     * formula.
     */
    @Override
    public Observable<IntelligenceBean> fetchHeadlines(String region,String pageNum,String type,String pageSize) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = timeStamp+ UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        // The endpoint takes pageSize before type, the reverse of this method's own parameter
        // order. If either signature changes, this swap must be kept, or page size and type will
        // be sent in each other's fields.
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchHeadlines(region,pageNum,pageSize,type);
    }

    /**
     * Signs companyName and type exactly as fetchCompanyInfo does, but calls a different endpoint
     * and returns an EnterpriseBean. The same inputs at the same timestamp give the same hash for
     * both.
     */
    @Override
    public Observable<EnterpriseBean> fetchEnterpriseBasicInfo(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseBasicInfo(companyName, type);
    }

    /**
     * Parameterless like fetchHomeIndex. The timestamp, user id and encoded secret are the whole
     * signed text.
     */
    @Override
    public Observable<BaseBean> fetchUserIndex() {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchUserIndex();
    }

    /**
     * All sixteen filters are signed as key=value pairs in alphabetical key order, while the
     * endpoint receives them in this method's declared order. The two orders are independent. A
     * new filter must go at its alphabetical place in the string and at its declared place in the
     * endpoint call. Filters left null are signed as "null".
     */
    @Override
    public Observable<SearchCompanyBean> searchCompanies(String companyName, String number, String pageSize, String createYear, String capitalScope, String emailHave, String phoneHave, String patentHave, String trademarkHave, String regStatusCode, String industryFatherCode, String industryCode, String companyType, String provinceCode, String cityCode, String countyCode) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "capitalScope=" + capitalScope + "ceateYear=" + createYear + "cityCode=" + cityCode + "companyName=" + companyName + "companyType=" + companyType + "countyCode=" + countyCode + "emailHave=" + emailHave + "industryCode=" + industryCode + "industryFatherCode=" + industryFatherCode + "number=" + number + "pageSize=" + pageSize + "patentHave=" + patentHave + "phoneHave=" + phoneHave + "provinceCode=" + provinceCode + "regStatusCode=" + regStatusCode + "trademarkHave=" + trademarkHave + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        // The signed text is long, but md5Hex always produces a fixed-length digest, so the
        // signature sent for a search with every filter set is the same size as one for a
        // parameterless call.
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .searchCompanies(companyName, number, pageSize, createYear, capitalScope, emailHave, phoneHave, patentHave, trademarkHave, regStatusCode, industryFatherCode
                        , industryCode, companyType, provinceCode, cityCode, countyCode);
    }


    /**
     * The key here is company, not companyName as in the company-info calls. For company "Acme"
     * the text begins "company=Acme" and then the timestamp follows directly.
     */
    @Override
    public Observable<HeightSearchBean> fetchCompanyDetail(String company) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "company=" + company + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchCompanyDetail(company);
    }

    /**
     * Two keys differ from the parameter names: category is signed as categories and psize as
     * size. page and psize are ints and enter the string as decimal text, so page 1 and psize 20
     * give "page=1size=20" within the sequence.
     */
    @Override
    public Observable<SearchTrademarkBean> searchTrademarks(String keyword, String year, String category, String status, String sortType, String ip, int page, int psize) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        // The key order categories, ip, keyword, page, size, sortType, status, year is
        // alphabetical. It is unrelated to the keyword-first order of the endpoint call below.
        String signStr = "categories=" + category + "ip=" + ip + "keyword=" + keyword + "page=" + page + "size=" + psize + "sortType=" + sortType + "status=" + status + "year=" + year + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .searchTrademarks(keyword, year, category, status, sortType, ip, page, psize);
    }

    /**
     * Parameters are signed under different keys: category1 as category, type as ip and company as
     * reg, in that alphabetical order. For company "R1", category1 "9" and type "x", the text is
     * "category=9ip=xreg=R1" followed by the timestamp, user id and secret.
     */
    @Override
    public Observable<TrademarkInfoBean> fetchTrademarkInfo(String company, String category1, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "category=" + category1 + "ip=" + type + "reg=" + company + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchTrademarkInfo(company, category1, type);
    }

    /**
     * Signs companyName alone and returns a MonitorBean. The key text must match exactly, since
     * the hash covers the literal characters "companyName=".
     */
    @Override
    public Observable<MonitorBean> fetchCompanyScore(String companyName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchCompanyScore(companyName);
    }

    /**
     * Uses the same key mapping as fetchTrademarkInfo, with the first parameter, here named
     * category, signed under reg and category1 under category. Only the endpoint and result type
     * differ.
     */
    @Override
    public Observable<DetailBean> fetchTrademarkDetail(String category, String category1, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "category=" + category1 + "ip=" + type + "reg=" + category + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchTrademarkDetail(category, category1, type);
    }

    /**
     * Parameterless. Its signature is built exactly as fetchHomeIndex builds its own.
     */
    @Override
    public Observable<HotSearchBean> fetchHotSearches() {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchHotSearches();
    }

    /**
     * The int page is signed under the key size, so page 3 contributes "size=3". The same int goes
     * to the endpoint unchanged.
     */
    @Override
    public Observable<MyFocusBean> fetchFocusList(int page) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "size=" + page + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchFocusList(page);
    }

    /**
     * The string signs appType=1 as a literal, while the endpoint method gets no arguments. Every
     * call therefore hashes the same prefix, and only the timestamp and user id vary between
     * calls.
     */
    @Override
    public Observable<CheckVersionBean> checkAppVersion() {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "appType=" + "1" + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .checkAppVersion();
    }

    /**
     * Signs fatherCode alone. For fatherCode "11" the text starts "fatherCode=11", then the
     * timestamp.
     */
    @Override
    public Observable<CityListBean> fetchCities(String fatherCode) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "fatherCode=" + fatherCode +timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchCities(fatherCode);
    }

    /**
     * Signs type alone and returns a ToolsBean. A null type is signed as "type=null".
     */
    @Override
    public Observable<ToolsBean> fetchAds(String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "type=" + type+ timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchAds(type);
    }

    /**
     * Signs the single key enterprise, which differs from the enterpriseName key used by the focus
     * and my-enterprise calls below.
     */
    @Override
    public Observable<BooleanResBean> bindEnterprise(String enterprise) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "enterprise=" + enterprise + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .bindEnterprise(enterprise);
    }

    /**
     * Signs b under businessLicense, e under enterpriseSize and p under personalDocuments, in that
     * alphabetical order. The endpoint receives them as e, b, p, so the order in the string and
     * the order of the call are not interchangeable.
     */
    @Override
    public Observable<BooleanResBean> submitCertification(String e, String b, String p) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "businessLicense=" + b + "enterpriseSize=" + e + "personalDocuments=" + p + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .submitCertification(e, b, p);
    }

    /**
     * email is signed under the key receives, after company. For company "Acme" and email "a@b",
     * the text is "company=Acmereceives=a@b" followed by the timestamp, user id and secret.
     */
    @Override
    public Observable<BooleanResBean> downloadPdf(String company, String email) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "company=" + company + "receives=" + email + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .downloadPdf(company, email);
    }

    /**
     * Signs phoneNum alone and is signed just as sendResetCode, sendLoginCode, updatePhone and
     * registerUser are. Only the endpoint separates these five calls.
     */
    @Override
    public Observable<BaseBean> sendRegisterCode(String phoneNum) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "phoneNum=" + phoneNum + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .sendRegisterCode(phoneNum);
    }

    /**
     * Signs content alone. The string has no separators, so the content value runs straight into
     * the timestamp digits.
     */
    @Override
    public Observable<BaseBean> insertSearchHistory(String content) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "content=" + content + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .insertSearchHistory(content);
    }

    /**
     * Signs phoneNum then type. Because "phoneNum" sorts before "type", phoneNum comes first even
     * though both are user supplied.
     */
    @Override
    public Observable<BaseBean> sendPhoneCode(String phoneNum, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "phoneNum=" + phoneNum + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .sendPhoneCode(phoneNum, type);
    }

    /**
     * Signed identically to sendRegisterCode, so the same number at the same timestamp yields the
     * same hash for both endpoints.
     */
    @Override
    public Observable<BaseBean> sendResetCode(String phoneNum) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "phoneNum=" + phoneNum+ timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .sendResetCode(phoneNum);
    }

    /**
     * Signs emailAddress alone, using the same key as bindEmailAddress and bindEmailWithCode.
     */
    @Override
    public Observable<BaseBean> sendEmailCode(String emailAddress) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "emailAddress=" + emailAddress + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .sendEmailCode(emailAddress);
    }

    /**
     * The password is hashed with Md5Utils before signing and before sending. md5Hex runs twice on
     * the same input and so yields the same digest, which keeps the signed value and the sent
     * value equal. The plain password appears in neither the signed string nor the forwarded
     * fields.
     */
    @Override
    public Observable<BaseBean> resetPassword(String phoneNum, String phoneCode, String password) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        // For password "pw", phoneCode "123" and phoneNum "555", the text is "password=", then
        // md5Hex("pw"), then "phoneCode=123phoneNum=555", then the timestamp, user id and secret.
        // The inner digest is not uppercased; only the outer one is.
        String signStr = "password=" + Md5Utils.md5Hex(password) + "phoneCode=" + phoneCode + "phoneNum=" + phoneNum + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .resetPassword(phoneNum, phoneCode, Md5Utils.md5Hex(password));
    }

    /**
     * Same scheme as resetPassword with type appended last, since type sorts after password,
     * phoneCode and phoneNum. The forwarded password is again the md5Hex digest, not the plain
     * text.
     */
    @Override
    public Observable<BaseBean> updatePasswordOrPhone(String phoneNum, String phoneCode, String password, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "password=" + Md5Utils.md5Hex(password) + "phoneCode=" + phoneCode + "phoneNum=" + phoneNum + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .updatePasswordOrPhone(phoneNum, phoneCode, Md5Utils.md5Hex(password), type);
    }

    /**
     * Signs emailAddress then emailCode, which is alphabetical because "Address" sorts before
     * "Code".
     */
    @Override
    public Observable<BaseBean> bindEmailWithCode(String emailAddress, String emailCode) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "emailAddress=" + emailAddress + "emailCode=" + emailCode + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .bindEmailWithCode(emailAddress, emailCode);
    }

    /**
     * Signs phoneNum alone. Its signed string has the same form as sendRegisterCode's, though the
     * endpoint differs.
     */
    @Override
    public Observable<BaseBean> updatePhone(String phoneNum) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "phoneNum=" + phoneNum + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .updatePhone(phoneNum);
    }

    /**
     * newName is signed under the key name. For newName "Li", the text starts "name=Li", then the
     * timestamp.
     */
    @Override
    public Observable<BaseBean> updateUserName(String newName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "name=" + newName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .updateUserName(newName);
    }

    /**
     * Signs trueName under a key of the same name, then the usual timestamp, user id and secret.
     */
    @Override
    public Observable<BaseBean> updateTrueName(String trueName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "trueName=" + trueName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .updateTrueName(trueName);
    }

    /**
     * Although the parameter is named trueName, it is signed under emailAddress and forwarded as
     * the address to bind.
     */
    @Override
    public Observable<BaseBean> bindEmailAddress(String trueName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "emailAddress=" + trueName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .bindEmailAddress(trueName);
    }

    /**
     * Signs enterpriseName alone. addFocus, removeFocus, deleteMyEnterprise and addMyEnterprise
     * build identical strings, so only the endpoint tells them apart.
     */
    @Override
    public Observable<BooleanResBean> addFocus(String enterpriseName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "enterpriseName=" + enterpriseName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .addFocus(enterpriseName);
    }

    /**
     * Same signature as addFocus. Calling add and then remove for one name produces two different
     * hashes only because the timestamps differ.
     */
    @Override
    public Observable<BooleanResBean> removeFocus(String enterpriseName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "enterpriseName=" + enterpriseName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .removeFocus(enterpriseName);
    }

    /**
     * Signed like addFocus but returns a DeleteEnterpriseBean rather than a BooleanResBean.
     */
    @Override
    public Observable<DeleteEnterpriseBean> deleteMyEnterprise(String enterpriseName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "enterpriseName=" + enterpriseName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .deleteMyEnterprise(enterpriseName);
    }

    /**
     * Signs phoneNum alone. The password and code are not part of this call's signature or
     * request.
     */
    @Override
    public Observable<BaseBean> registerUser(String phoneNum) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "phoneNum=" + phoneNum + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .registerUser(phoneNum);
    }

    /**
     * Signs phoneCode before phoneNum, since "phoneC" sorts before "phoneN". For phoneCode "123"
     * and phoneNum "555", the text is "phoneCode=123phoneNum=555" followed by the timestamp, user
     * id and secret.
     */
    @Override
    public Observable<BaseBean> loginByPhone(String phoneNum, String phoneCode) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "phoneCode=" + phoneCode + "phoneNum=" + phoneNum + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .loginByPhone(phoneNum, phoneCode);
    }

    /**
     * encryptedPassword is hashed once more with md5Hex before it is signed and sent. The server
     * therefore receives the MD5 of whatever the caller passes, whether or not the caller hashed
     * it already. Both hashes here come from the same input, so the signed value and the sent
     * value match.
     */
    @Override
    public Observable<BaseBean> loginByPassword(String phoneNum, String encryptedPassword) {
        // Writes lastActiveTime to the debug log before the timestamp is derived. It does not
        // affect the request.
        LogUtils.debug("sgm","====sgm"+UserPrefs.lastActiveTime);
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "password=" + Md5Utils.md5Hex(encryptedPassword) + "phoneNum=" + phoneNum + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .loginByPassword(phoneNum, Md5Utils.md5Hex(encryptedPassword));
    }

    /**
     * Signs phoneNum alone, in the same form as sendRegisterCode and sendResetCode.
     */
    @Override
    public Observable<BaseBean> sendLoginCode(String phoneNum) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "phoneNum=" + phoneNum + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .sendLoginCode(phoneNum);
    }

    /**
     * The signed order is buttonName, deviceId, jumpTo, modular, page, which is alphabetical. The
     * endpoint order is deviceId, page, modular, buttonName, jumpTo. Keep both in step when adding
     * a field.
     */
    @Override
    public Observable<BooleanResBean> reportBehavior(String deviceId, String page, String modular, String buttonName, String jumpTo) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "buttonName=" + buttonName+ "deviceId=" + deviceId + "jumpTo=" + jumpTo + "modular=" + modular + "page=" + page + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .reportBehavior(deviceId, page, modular, buttonName, jumpTo);
    }

    /**
     * Signs enterpriseName alone, in the same form as addFocus, but calls the endpoint that adds
     * to the user's own enterprises.
     */
    @Override
    public Observable<BooleanResBean> addMyEnterprise(String enterpriseName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "enterpriseName=" + enterpriseName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .addMyEnterprise(enterpriseName);
    }

    /**
     * Signs number before page because of alphabetical order, while the endpoint takes page first.
     * For page 2 and number 10, the text is "number=10page=2", then the timestamp.
     */
    @Override
    public Observable<MyEnterPrice> fetchMyEnterprises(int page, int number) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "number=" + number + "page=" + page + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchMyEnterprises(page, number);
    }

    /**
     * Signs all seventeen device fields in alphabetical key order. Note that phoneName sorts
     * before phoneNum, and screenDensity, screenResolution and screenSize run in that order. The
     * endpoint receives them in the declared parameter order, which differs, so a new field needs
     * two separate placements.
     */
    @Override
    public Observable<BooleanResBean> reportDeviceInfo(String deviceId, String phoneNum, String simNum, String operator, String netType, String macAddress, String brand, String model, String intranetIp, String externalNetworkIp, String screenDensity, String screenResolution, String mobileCardStatus, String systemVersion, String wifiName, String screenSize, String phoneName) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "brand=" + brand + "deviceId=" + deviceId + "externalNetworkIp=" + externalNetworkIp + "intranetIp=" + intranetIp + "macAddress=" + macAddress + "mobileCardStatus=" + mobileCardStatus + "model=" + model + "netType=" + netType + "operator=" + operator + "phoneName=" + phoneName + "phoneNum=" + phoneNum + "screenDensity=" + screenDensity + "screenResolution=" + screenResolution + "screenSize=" + screenSize + "simNum=" + simNum + "systemVersion=" + systemVersion + "wifiName=" + wifiName + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .reportDeviceInfo(deviceId, phoneNum, simNum, operator, netType, macAddress, brand, model, intranetIp, externalNetworkIp, screenDensity, screenResolution, mobileCardStatus, systemVersion, wifiName, screenSize, phoneName);

    }

    @Override
    public Call<BaseBean> uploadUserImage(MultipartBody.Part part) {
        return null;
    }

    /**
     * This method and the twenty-eight that follow it sign companyName and type just as
     * fetchEnterpriseBasicInfo does. They differ only in the endpoint called and the typed bean
     * each result is parsed into.
     */
    @Override
    public Observable<EnterpriseInfoType1> fetchEnterpriseInfo1(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo1(companyName, type);
    }

    /**
     * The inputs and key order match fetchEnterpriseInfo1. For companyName "Acme" and type "2",
     * the text is "companyName=Acmetype=2", then the timestamp, user id and secret.
     */
    @Override
    public Observable<EnterpriseInfoType2> fetchEnterpriseInfo2(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo2(companyName, type);
    }

    /**
     * Each call reads the clock itself, so loading several info sections in sequence signs each
     * request with its own timestamp rather than one shared value.
     */
    @Override
    public Observable<EnterpriseInfoType3> fetchEnterpriseInfo3(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo3(companyName, type);
    }

    /**
     * A null type is signed as "type=null", and the forwarded argument stays null.
     */
    @Override
    public Observable<EnterpriseInfoType4> fetchEnterpriseInfo4(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo4(companyName, type);
    }

    /**
     * An empty companyName leaves "companyName=" followed directly by "type=" in the signed text.
     * The hash is still computed.
     */
    @Override
    public Observable<EnterpriseInfoType5> fetchEnterpriseInfo5(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo5(companyName, type);
    }

    /**
     * Like the other info methods, this one forwards companyName and type in the same order as
     * they are signed.
     */
    @Override
    public Observable<EnterpriseInfoType6> fetchEnterpriseInfo6(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo6(companyName, type);
    }

    /**
     * The hash is uppercased after md5Hex, matching the other info methods and the main company
     * calls.
     */
    @Override
    public Observable<EnterpriseInfoType7> fetchEnterpriseInfo7(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo7(companyName, type);
    }

    /**
     * Reads UserPrefs.userToken when called, so a token change after login affects this and later
     * info calls but not Observables that already exist.
     */
    @Override
    public Observable<EnterpriseInfoType8> fetchEnterpriseInfo8(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo8(companyName, type);
    }

    /**
     * The signature does not include the endpoint identity. At one timestamp, this call and any
     * other info method with the same inputs produce the same hash.
     */
    @Override
    public Observable<EnterpriseInfoType9> fetchEnterpriseInfo9(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo9(companyName, type);
    }

    /**
     * Uses the same signing as the nine info methods before it and differs only in endpoint and
     * result type.
     */
    @Override
    public Observable<EnterpriseInfoType10> fetchEnterpriseInfo10(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo10(companyName, type);
    }

    /**
     * The timestamp includes the lastActiveTime offset, so this section's requests carry the same
     * shifted clock as the other signed calls.
     */
    @Override
    public Observable<EnterpriseInfoType11> fetchEnterpriseInfo11(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo11(companyName, type);
    }

    /**
     * Only the endpoint method name and the EnterpriseInfoType12 result distinguish this from its
     * neighbours.
     */
    @Override
    public Observable<EnterpriseInfoType12> fetchEnterpriseInfo12(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo12(companyName, type);
    }

    /**
     * companyName and type enter the string exactly as given, with no trimming or encoding, so
     * leading spaces change the hash.
     */
    @Override
    public Observable<EnterpriseInfoType13> fetchEnterpriseInfo13(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo13(companyName, type);
    }

    /**
     * The forwarded arguments are the raw strings, not the key=value text that was signed.
     */
    @Override
    public Observable<EnterpriseInfoType14> fetchEnterpriseInfo14(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo14(companyName, type);
    }

    /**
     * Built on the same RetrofitManager singleton as every other method, with a service configured
     * for this call's timestamp, token and hash.
     */
    @Override
    public Observable<EnterpriseInfoType15> fetchEnterpriseInfo15(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo15(companyName, type);
    }

    /**
     * At a given timestamp, identical inputs give identical signatures, so retries within the same
     * millisecond repeat the same hash.
     */
    @Override
    public Observable<EnterpriseInfoType16> fetchEnterpriseInfo16(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo16(companyName, type);
    }

    /**
     * Shares the companyName-then-type key order. Reversing it would change the hash for every
     * section.
     */
    @Override
    public Observable<EnterpriseInfoType17> fetchEnterpriseInfo17(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo17(companyName, type);
    }

    /**
     * Returns an EnterpriseInfoType18 and signs exactly as fetchEnterpriseInfo1 does.
     */
    @Override
    public Observable<EnterpriseInfoType18> fetchEnterpriseInfo18(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo18(companyName, type);
    }

    /**
     * A null companyName is signed as "companyName=null" and forwarded as null.
     */
    @Override
    public Observable<EnterpriseInfoType19> fetchEnterpriseInfo19(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo19(companyName, type);
    }

    /**
     * No parameter besides companyName and type is signed or sent for this section.
     */
    @Override
    public Observable<EnterpriseInfoType20> fetchEnterpriseInfo20(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo20(companyName, type);
    }

    /**
     * Relies on UserPrefs.userId in the hashed text, so the signature changes with the signed-in
     * user.
     */
    @Override
    public Observable<EnterpriseInfoType21> fetchEnterpriseInfo21(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo21(companyName, type);
    }

    /**
     * The same three values go to createApiService in the same order as in every other signed
     * method: timestamp, user token, hash.
     */
    @Override
    public Observable<EnterpriseInfoType22> fetchEnterpriseInfo22(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo22(companyName, type);
    }

    /**
     * Only the endpoint and the typed result differ from fetchEnterpriseInfo22.
     */
    @Override
    public Observable<EnterpriseInfoType23> fetchEnterpriseInfo23(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo23(companyName, type);
    }

    /**
     * Built and signed at call time. Subscribing to the Observable later does not refresh the
     * timestamp.
     */
    @Override
    public Observable<EnterpriseInfoType24> fetchEnterpriseInfo24(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo24(companyName, type);
    }

    /**
     * An int-free call, so nothing is formatted beyond the two strings and the long timestamp.
     */
    @Override
    public Observable<EnterpriseInfoType25> fetchEnterpriseInfo25(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo25(companyName, type);
    }

    /**
     * Follows the same two-key scheme as the sections above, with companyName then type.
     */
    @Override
    public Observable<EnterpriseInfoType26> fetchEnterpriseInfo26(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo26(companyName, type);
    }

    /**
     * Returns an EnterpriseInfoType27. Its request differs from the neighbouring sections only by
     * endpoint.
     */
    @Override
    public Observable<EnterpriseInfoType27> fetchEnterpriseInfo27(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo27(companyName, type);
    }

    /**
     * The secret is appended after the user id, the last piece of the text that is hashed.
     */
    @Override
    public Observable<EnterpriseInfoType28> fetchEnterpriseInfo28(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo28(companyName, type);
    }

    /**
     * Last of the twenty-nine info methods, signed identically to the first. A change to the info
     * signing scheme has to be repeated in each of them.
     */
    @Override
    public Observable<EnterpriseInfoType29> fetchEnterpriseInfo29(String companyName, String type) {
        String timeStamp = String.valueOf(System.currentTimeMillis()+ UserPrefs.lastActiveTime);
        String signStr = "companyName=" + companyName + "type=" + type + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signs = Md5Utils.md5Hex(signStr).toUpperCase();
        return RetrofitManager.getInstance().createApiService(timeStamp, UserPrefs.userToken, signs)
                .fetchEnterpriseInfo29(companyName, type);
    }

}
