/*
 * Part of the stand-in for the app's backend (service host and app host), used by the tests and
 * the start example: the in-memory database, loaded from /stubserver/data.json. Writes change this
 * copy only; StubServer.reset() loads a fresh one.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend's data: the file's content plus what later writes added. Guard access with StubServer.class. */
public final class Data {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public List<User> users = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<Trademark> trademarks = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();
    /** Ad slots as served: {type, title, arr:[{titleB, titleL, href, url, feature, location, second}]}. */
    public List<JsonObject> adSlots = new ArrayList<>();
    /** Per score index: the service a conclusion points to. */
    public Map<String, Service> services = new LinkedHashMap<>();
    public List<HotSearch> hotSearches = new ArrayList<>();
    public List<City> cities = new ArrayList<>();
    /** Version records by appType. */
    public Map<String, JsonObject> versions = new LinkedHashMap<>();
    /** Files served under files/NAME: name to content type. */
    public Map<String, String> files = new LinkedHashMap<>();

    /** How far this server's clock runs ahead of the machine's, in ms (tests set it). */
    public transient long clockOffset;
    /** Paths that answer with an HTTP error status instead of their reply (tests set them). */
    public final transient Map<String, Integer> failures = new HashMap<>();
    /** Calls to "behavior", in order. */
    public final transient List<Map<String, String>> behaviors = new ArrayList<>();
    /** Uploaded images served under files/upload/NAME. */
    public final transient Map<String, Upload> uploads = new LinkedHashMap<>();
    /** The last verification code issued per phone number or e-mail address. */
    public final transient Map<String, String> codes = new HashMap<>();

    static Data load() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/stubserver/data.json is not on the classpath");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Data.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Now as "yyyy-MM-dd HH:mm:ss" (the backend's zone). */
    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    /** The company with this name (trimmed, exact), or null. */
    public Company company(String name) {
        String wanted = name == null ? "" : name.trim();
        for (Company company : companies) {
            if (company.companyName.equals(wanted)) {
                return company;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : users) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (User user : users) {
            if (phone.equals(user.phoneNum)) {
                return user;
            }
        }
        return null;
    }

    public Article article(String id) {
        for (Article article : articles) {
            if (String.valueOf(article.id).equals(id)) {
                return article;
            }
        }
        return null;
    }

    /** Trademarks whose applicant is this company. */
    public List<Trademark> trademarksOf(String companyName) {
        List<Trademark> result = new ArrayList<>();
        for (Trademark trademark : trademarks) {
            if (trademark.applicant.equals(companyName)) {
                result.add(trademark);
            }
        }
        return result;
    }

    /** An app-side user. Relations to companies live on the user. */
    public static final class User {
        public String userId = "";
        public String phoneNum = "";
        public String name = "";
        public String trueName = "";
        public String email = "";
        /** md5 hex of the password, as the app sends it; "" when none was set. */
        public String password = "";
        /** Sent back by the app as X-Token. */
        public String token = "";
        /** Avatar URL; may contain {base}. */
        public String img = "";
        /** The current (claimed / bound) company; "" when none. */
        public String companyName = "";
        /** {enterpriseSize, businessLicense, personalDocuments, time} once submitted, else null. */
        public Map<String, String> certification;
        /** Followed companies, in the order followed. */
        public List<String> focus = new ArrayList<>();
        public List<MyCompany> myCompanies = new ArrayList<>();
        /** Report requests (download/pdf). */
        public List<Report> reports = new ArrayList<>();

        public boolean hasMyCompany(String companyName) {
            for (MyCompany mine : myCompanies) {
                if (mine.companyName.equals(companyName)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class MyCompany {
        public String companyName = "";
        public String added = "";

        MyCompany() {
        }

        MyCompany(String companyName, String added) {
            this.companyName = companyName;
            this.added = added;
        }
    }

    public static final class Report {
        public String companyName = "";
        public String receives = "";
        public String time = "";

        Report() {
        }

        Report(String companyName, String receives, String time) {
            this.companyName = companyName;
            this.receives = receives;
            this.time = time;
        }
    }

    /** A company's registration record plus one list per profile section. */
    public static final class Company {
        public String companyName = "";
        public String legalPersonName = "";
        public String regCapital = "";
        public String regDate = "";
        public String approvedDate = "";
        public String operating = "";
        public String regStatus = "";
        /** 1 在业, 2 存续, 3 吊销, 4 注销, 5 迁出, 6 其他 (the order of the app's filter labels). */
        public String regStatusCode = "";
        public String companyType = "";
        /** 1 企业, 2 社会组织, 3 香港公司, 4 台湾公司 (the order of the app's filter labels). */
        public String orgType = "";
        public String industry = "";
        public String industryFatherCode = "";
        public String industryCode = "";
        public String province = "";
        public String city = "";
        public String provinceCode = "";
        public String cityCode = "";
        public String countyCode = "";
        public String socialCreditCode = "";
        public String regOrgans = "";
        public String regAddress = "";
        public String businessScope = "";
        public String phone = "";
        public String email = "";
        /** false: no score archive yet (companyScore answers 666). */
        public boolean archive;
        /**
         * false: only the registration record is known, no company profile: the keyword search
         * does not list it and enterprise/information type 0 carries no companyVo.
         */
        public boolean profile = true;
        /** Section key (e.g. "stockAndFund", "branch") to its entries. */
        public Map<String, List<JsonObject>> sections = new LinkedHashMap<>();

        public List<JsonObject> section(String key) {
            List<JsonObject> list = sections.get(key);
            return list == null ? List.of() : list;
        }
    }

    public static final class Trademark {
        public String register = "";
        public String category = "";
        public String name = "";
        public String img = "";
        /** 1 registered, 2 invalid, 3 pending. */
        public String status = "";
        public String applyDate = "";
        public String regDate = "";
        public String exclusiveEnd = "";
        public String brandType = "";
        public String applicant = "";
        public String applicantEN = "";
        public String applicantAddress = "";
        public String applicantAddressEN = "";
        public String agent = "";
        public String country = "";
        public List<Group> groups = new ArrayList<>();
        public List<String> unApplyGroup = new ArrayList<>();
        public List<Feature> imageFeatures = new ArrayList<>();
        /** Process steps, oldest first. */
        public List<Step> process = new ArrayList<>();
        /** Gazette notices, oldest first. */
        public List<Notice> notices = new ArrayList<>();

        public static final class Group {
            public String group = "";
            public String groupName = "";
            public String eventinfo = "";
        }

        public static final class Feature {
            public String code = "";
            public String name = "";
        }

        public static final class Step {
            public String date = "";
            public String item = "";
            public String itemName = "";
        }

        public static final class Notice {
            public int issue;
            public int page;
            public String date = "";
            public String name = "";
        }
    }

    /** An article of the app host's lists (type 5, 6 or 7). */
    public static final class Article {
        public int id;
        public int type;
        public String titleB = "";
        public String titleL = "";
        public String href = "";
        public String url = "";
        /** "yyyy-MM-dd HH:mm:ss" in the backend's zone; served as epoch ms. */
        public String createTime = "";
        public int readCount;
        /** Likes from before the data file; each device in likedBy adds one. */
        public int likes;
        public List<String> likedBy = new ArrayList<>();
    }

    public static final class Service {
        public String name = "";
        public String url = "";
    }

    public static final class HotSearch {
        public String content = "";
        public int count;

        HotSearch() {
        }

        HotSearch(String content, int count) {
            this.content = content;
            this.count = count;
        }
    }

    public static final class City {
        public String code = "";
        public String name = "";
        /** "0" for provinces. */
        public String fatherCode = "";
    }

    public record Upload(String contentType, byte[] bytes) {
    }
}
