/*
 * Part of the stand-in for the app's backend, used by the tests and the start example: company
 * search, registration record, profile sections (enterprise/information types 0..29), health
 * score, hot searches, cities and the home page statistics.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Reply.map;

final class EnterpriseHandlers {

    /** One profile section: its enterprise/information type, data key and list field. */
    record Section(int type, String key, String listField) {
        String countField() {
            return key + "Count";
        }
    }

    /**
     * Types 2..29. Types 2..12 use the list fields the app's beans read; for 13..29 (beans not in
     * the tree) the list field follows the Type2 pattern "<key>Info".
     */
    static final List<Section> SECTIONS = List.of(
            new Section(2, "stockAndFund", "stockAndFundInfo"),
            new Section(3, "keyPerson", "keyPersonInfo"),
            new Section(4, "teamMember", "teamMember"),
            new Section(5, "branch", "branch"),
            new Section(6, "invest", "invest"),
            new Section(7, "change", "changeInfo"),
            new Section(8, "rongzi", "rongzi"),
            new Section(9, "touzi", "touzi"),
            new Section(10, "jingpin", "jingpin"),
            new Section(11, "firmProduct", "firmProduct"),
            new Section(12, "zhixing", "zhixing"),
            new Section(13, "lawsuit", "lawsuitInfo"),
            new Section(14, "court", "courtInfo"),
            new Section(15, "announcement", "announcementInfo"),
            new Section(16, "punish", "punishInfo"),
            new Section(17, "equity", "equityInfo"),
            new Section(18, "patent", "patentInfo"),
            new Section(19, "icp", "icpInfo"),
            new Section(20, "product", "productInfo"),
            new Section(21, "recruit", "recruitInfo"),
            new Section(22, "taxcredit", "taxcreditInfo"),
            new Section(23, "check", "checkInfo"),
            new Section(24, "bid", "bidInfo"),
            new Section(25, "certificate", "certificateInfo"),
            new Section(26, "importAndExport", "importAndExportInfo"),
            new Section(27, "wechat", "wechatInfo"),
            new Section(28, "copyright", "copyrightInfo"),
            new Section(29, "copyrightWorks", "copyrightWorksInfo"));

    /** Sections counted in type 0 that have no screen of their own. */
    private static final List<String> UNLISTED_COUNTS = List.of("abnormal", "bond", "goudi", "illegal");
    private static final List<String> LEGAL_SECTIONS = List.of("zhixing", "lawsuit", "court", "announcement", "punish");

    /** Labels of the app's filter grids, in the order whose index the app sends. */
    private static final List<String> AGE_LABELS = List.of("一年以内", "1-5年", "5-10年", "10-15年", "15年以上");
    private static final int[][] AGE_RANGES = {{0, 1}, {1, 5}, {5, 10}, {10, 15}, {15, 1000}};
    private static final List<String> CAPITAL_LABELS = List.of("100万以内", "100万到200万", "200万到500万",
            "500万到1000万", "1000万以上", "其他");
    private static final int[][] CAPITAL_RANGES = {{0, 100}, {100, 200}, {200, 500}, {500, 1000}, {1000, Integer.MAX_VALUE}};
    private static final List<String> STATUS_LABELS = List.of("", "在业", "存续", "吊销", "注销", "迁出", "其他");
    private static final List<String> ORG_LABELS = List.of("", "企业", "社会组织", "香港公司", "台湾公司");

    /** The app's keyword clean-up: these characters and spaces removed, then upper-cased. */
    private static final Pattern PUNCTUATION = Pattern.compile("[`~!#$&*()|{}':'<>~！#￥……&*（）——|{}【】‘：”“’。、？，@]");
    private static final Pattern CAPITAL = Pattern.compile("([0-9]+(?:\\.[0-9]+)?)\\s*(万|亿)?");

    private EnterpriseHandlers() {
    }

    /** getIndexData: counts of companies, trademarks and legal records, each with a 2-char unit. */
    static Reply indexData(Request request) {
        Data data = StubServer.data();
        int legal = 0;
        for (Data.Company company : data.companies) {
            for (String key : LEGAL_SECTIONS) {
                legal += company.section(key).size();
            }
        }
        return Reply.ok(map("enterpriseData", data.companies.size() + " 家",
                "brandData", data.trademarks.size() + " 件",
                "lawData", legal + " 条"));
    }

    /**
     * enterprise/findCompanyInfo: keyword on the company name plus the filter parameters, over
     * the companies with a profile (a registration-only one is found by its exact name). Paging
     * as the app sends it: "pageSize" is the 1-based page number and "number" the page size.
     */
    static Reply search(Request request) {
        Data data = StubServer.data();
        Data.User user = request.user();
        String keyword = normalize(request.param("companyName"));
        List<Data.Company> found = new ArrayList<>();
        for (Data.Company company : data.companies) {
            if (company.profile && normalize(company.companyName).contains(keyword) && passesFilters(data, company, request)) {
                found.add(company);
            }
        }
        found.sort(Comparator.comparingInt(c -> relevance(normalize(c.companyName), keyword)));
        int page = Math.max(1, request.intParam("pageSize", 1));
        int size = request.intParam("number", 10) > 0 ? request.intParam("number", 10) : 10;
        List<Map<String, Object>> content = new ArrayList<>();
        for (Data.Company company : page(found, page, size)) {
            boolean claimed = user != null
                    && (company.companyName.equals(user.companyName) || user.hasMyCompany(company.companyName));
            content.add(map("id", claimed ? "1" : "0",
                    "companyName", company.companyName,
                    "legalPersonName", company.legalPersonName,
                    "regCapital", company.regCapital,
                    "createTime", company.regDate + " 00:00:00",
                    "regStatus", company.regStatus,
                    "industry", company.industry,
                    "companyType", company.companyType,
                    "provinceCode", company.provinceCode,
                    "cityCode", company.cityCode,
                    "countyCode", company.countyCode,
                    "industryFatherCode", company.industryFatherCode,
                    "industryCode", company.industryCode));
        }
        return Reply.ok(map("totalElements", found.size(),
                "totalPages", (found.size() + size - 1) / size,
                "content", content));
    }

    /** api/getCompanyInfo: the registration record of the company with exactly this name. */
    static Reply registration(Request request) {
        Data.Company company = StubServer.data().company(request.param("company"));
        // code 0 without data is the app's "not found"
        return company == null ? Reply.ok(null) : Reply.ok(registrationRecord(company));
    }

    /** enterprise/information: type 0 = profile with counters, 1 = registration, 2..29 = sections. */
    static Reply information(Request request) {
        Data data = StubServer.data();
        Data.Company company = data.company(request.param("companyName"));
        if (company == null) {
            return Reply.fail(1, "未找到该企业");
        }
        Data.User user = request.user();
        String followed = user != null && user.focus.contains(company.companyName) ? "1" : "0";
        int type = request.intParam("type", -1);
        if (type == 0) {
            return Reply.ok(profile(data, company, followed));
        }
        if (type == 1) {
            Map<String, Object> record = registrationRecord(company);
            record.put("id", followed);
            return Reply.ok(record);
        }
        for (Section section : SECTIONS) {
            if (section.type == type) {
                List<JsonObject> list = company.section(section.key);
                return Reply.ok(map("id", followed,
                        "companyName", company.companyName,
                        section.countField(), String.valueOf(list.size()),
                        section.listField, list));
            }
        }
        return Reply.fail(1, "type 无效：" + request.param("type"));
    }

    /** companyScore: the seven index blocks; 666 when the company has no score archive. */
    static Reply score(Request request) {
        Data data = StubServer.data();
        Data.Company company = data.company(request.param("companyName"));
        if (company == null || !company.archive) {
            return Reply.fail(666, "该企业档案正在生成，请稍后再试");
        }
        Data.User user = request.user();
        boolean followed = user != null && user.focus.contains(company.companyName);
        return Reply.ok(Scores.monitor(data, company, followed));
    }

    /** discovery/company/healthCondition: a summary of the score, as a JSON string in data. */
    static Reply health(Request request) {
        Data data = StubServer.data();
        Data.Company company = data.company(request.param("companyName"));
        if (company == null || !company.archive) {
            return Reply.fail(666, "该企业档案正在生成，请稍后再试");
        }
        Map<String, Object> full = Scores.monitor(data, company, false);
        int high = 0;
        int low = 0;
        for (String block : Scores.BLOCKS) {
            Map<?, ?> scored = (Map<?, ?>) full.get(block);
            high += (Integer) scored.get("riskHighCount");
            low += (Integer) scored.get("riskLowCount");
        }
        int total = (Integer) full.get("scoreTotal");
        String level = total >= 80 ? "健康" : total >= 60 ? "良好" : "需关注";
        return Reply.ok(Reply.GSON.toJson(map("companyName", company.companyName, "scoreTotal", total,
                "riskHighCount", high, "riskLowCount", low, "level", level)));
    }

    /** enterprise/search/top: the ten most searched keywords. */
    static Reply hotSearches(Request request) {
        List<Data.HotSearch> sorted = new ArrayList<>(StubServer.data().hotSearches);
        sorted.sort(Comparator.comparingInt((Data.HotSearch h) -> h.count).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.HotSearch hot : sorted.subList(0, Math.min(10, sorted.size()))) {
            list.add(map("content", hot.content, "count", hot.count));
        }
        return Reply.ok(list);
    }

    /** enterprise/search/insert: counts one more search for the keyword. */
    static Reply insertSearch(Request request) {
        String content = request.param("content");
        if (content.isEmpty()) {
            return Reply.fail(1, "搜索内容不能为空");
        }
        List<Data.HotSearch> hot = StubServer.data().hotSearches;
        for (Data.HotSearch entry : hot) {
            if (entry.content.equals(content)) {
                entry.count++;
                return Reply.ok();
            }
        }
        hot.add(new Data.HotSearch(content, 1));
        return Reply.ok();
    }

    /** enterprise/city/find: the areas under fatherCode ("" or "0" = provinces), as data.data. */
    static Reply cities(Request request) {
        String father = request.has("fatherCode") ? request.param("fatherCode") : "0";
        List<Data.City> list = new ArrayList<>();
        for (Data.City city : StubServer.data().cities) {
            if (city.fatherCode.equals(father)) {
                list.add(city);
            }
        }
        return Reply.ok(map("data", list));
    }

    /** The row of focus/find and my/company/find. */
    static Map<String, Object> companyCard(Data.Company company) {
        return map("companyName", company.companyName,
                "legalPersonName", company.legalPersonName,
                "regCapital", company.regCapital,
                "regDate", company.regDate,
                "industryVo", map("name", company.industry, "code", company.industryCode),
                "provincesVo", map("provinces", company.province, "citiy", company.city));
    }

    /** Registration capital in units of 10 000 RMB; -1 when not in RMB or not readable. */
    static double capitalInTenThousands(String regCapital) {
        if (regCapital == null || !regCapital.contains("人民币")) {
            return -1;
        }
        Matcher m = CAPITAL.matcher(regCapital);
        if (!m.find()) {
            return -1;
        }
        double value = Double.parseDouble(m.group(1));
        String unit = m.group(2);
        return "亿".equals(unit) ? value * 10000 : "万".equals(unit) ? value : value / 10000;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return all.subList(from, to);
    }

    private static Map<String, Object> profile(Data data, Data.Company company, String followed) {
        Map<String, Object> profile = map("id", followed,
                "companyName", company.companyName,
                "legalPersonName", company.legalPersonName,
                "regCapital", company.regCapital,
                "regDate", company.regDate,
                "approvedDate", company.approvedDate,
                "industry", company.industry);
        if (company.profile) {
            profile.put("companyVo", map("name", company.companyName));
        }
        for (Section section : SECTIONS) {
            putCount(profile, section.countField(), company.section(section.key).size());
        }
        for (String key : UNLISTED_COUNTS) {
            putCount(profile, key + "Count", company.section(key).size());
        }
        putCount(profile, "tmInfoCount", data.trademarksOf(company.companyName).size());
        return profile;
    }

    /** A section's count as text; an empty section has no count (the app disables its tile). */
    private static void putCount(Map<String, Object> profile, String field, int count) {
        if (count > 0) {
            profile.put(field, String.valueOf(count));
        }
    }

    private static Map<String, Object> registrationRecord(Data.Company company) {
        return map("companyName", company.companyName,
                "companyType", company.companyType,
                "legalPersonName", company.legalPersonName,
                "regDate", company.regDate,
                "regCapital", company.regCapital,
                "regStatus", company.regStatus,
                "operating", company.operating,
                "approvedDate", company.approvedDate,
                "industry", company.industry,
                "regOrgans", company.regOrgans,
                "regAddress", company.regAddress,
                "socialCreditCode", company.socialCreditCode,
                "businessScope", company.businessScope);
    }

    private static boolean passesFilters(Data data, Data.Company company, Request request) {
        return same(request.param("provinceCode"), company.provinceCode)
                && same(request.param("cityCode"), company.cityCode)
                && same(request.param("countyCode"), company.countyCode)
                && same(request.param("industryFatherCode"), company.industryFatherCode)
                && same(request.param("industryCode"), company.industryCode)
                && ageMatches(request.param("ceateYear"), company.regDate)
                && capitalMatches(request.param("capitalScope"), company.regCapital)
                && coded(request.param("regStatusCode"), company.regStatusCode, company.regStatus, STATUS_LABELS)
                && coded(request.param("companyType"), company.orgType, company.companyType, ORG_LABELS)
                && flag(request.param("phoneHave"), !company.phone.isEmpty())
                && flag(request.param("emailHave"), !company.email.isEmpty())
                && flag(request.param("trademarkHave"), !data.trademarksOf(company.companyName).isEmpty())
                && flag(request.param("patentHave"), !company.section("patent").isEmpty());
    }

    private static boolean same(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    /** "0".."4" (the app's index) or a label such as "1-5年": years since registration. */
    private static boolean ageMatches(String filter, String regDate) {
        int index = indexOf(filter, AGE_LABELS);
        if (index < 0) {
            return true;
        }
        if (regDate.isEmpty()) {
            return false;
        }
        int age = Period.between(LocalDate.parse(regDate), LocalDate.now(Data.ZONE)).getYears();
        return age >= AGE_RANGES[index][0] && age < AGE_RANGES[index][1];
    }

    /** "0".."5" (the app's index) or a label such as "100万到200万"; "其他" = not RMB / unknown. */
    private static boolean capitalMatches(String filter, String regCapital) {
        int index = indexOf(filter, CAPITAL_LABELS);
        if (index < 0) {
            return true;
        }
        double capital = capitalInTenThousands(regCapital);
        if (index == CAPITAL_RANGES.length) {
            return capital < 0;
        }
        return capital >= CAPITAL_RANGES[index][0] && capital < CAPITAL_RANGES[index][1];
    }

    /** A code equal to the company's, or a label the company's text contains. */
    private static boolean coded(String filter, String code, String text, List<String> labels) {
        if (filter.isEmpty()) {
            return true;
        }
        if (filter.equals(code) || (!text.isEmpty() && text.contains(filter))) {
            return true;
        }
        int index = labels.indexOf(filter);
        return index > 0 && String.valueOf(index).equals(code);
    }

    /** "1"/"true"/"有…" wants the feature, "0"/"false"/"无…" wants it absent, anything else: no filter. */
    private static boolean flag(String filter, boolean has) {
        if (filter.equals("1") || filter.equals("true") || filter.startsWith("有")) {
            return has;
        }
        if (filter.equals("0") || filter.equals("false") || filter.startsWith("无")) {
            return !has;
        }
        return true;
    }

    /** The filter as an index into labels: the index itself, or a label; -1 for no filter. */
    private static int indexOf(String filter, List<String> labels) {
        if (filter.isEmpty() || filter.equals("不限")) {
            return -1;
        }
        int byLabel = labels.indexOf(filter);
        if (byLabel >= 0) {
            return byLabel;
        }
        try {
            int index = Integer.parseInt(filter);
            return index >= 0 && index < labels.size() ? index : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** 0 for an exact match, 1 for a prefix, 2 otherwise. */
    private static int relevance(String name, String keyword) {
        return name.equals(keyword) ? 0 : name.startsWith(keyword) ? 1 : 2;
    }

    static String normalize(String text) {
        return PUNCTUATION.matcher(text == null ? "" : text).replaceAll("").replace(" ", "").toUpperCase();
    }
}
