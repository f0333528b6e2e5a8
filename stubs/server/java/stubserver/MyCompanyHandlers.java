/*
 * Part of the stand-in for the app's backend, used by the tests and the start example: the
 * signed-in user's relations to companies (followed companies, "my companies", the claimed
 * current company, certification, report requests and the change feed).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Reply.map;

/** Every handler here is user-scoped: an unknown or empty X-Token gets code 10001. */
final class MyCompanyHandlers {

    private static final String NO_COMPANY = "未找到该企业";

    private MyCompanyHandlers() {
    }

    /** focus/insert: follow a company (following it again is fine). */
    static Reply follow(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        Data.Company company = StubServer.data().company(request.param("enterpriseName"));
        if (company == null) {
            return Reply.no(NO_COMPANY);
        }
        if (!user.focus.contains(company.companyName)) {
            user.focus.add(company.companyName);
        }
        return Reply.yes();
    }

    /** focus/delete */
    static Reply unfollow(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        return user.focus.remove(request.param("enterpriseName")) ? Reply.yes() : Reply.no("未关注该企业");
    }

    /** focus/find: followed companies (at most "size") with index-aligned score summaries. */
    static Reply followed(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        int size = request.intParam("size", 0);
        List<String> names = size > 0 ? user.focus.subList(0, Math.min(size, user.focus.size())) : user.focus;
        return Reply.ok(cardsAndScores(names));
    }

    /** my/company/check: is the company in the user's list? */
    static Reply checkMine(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        return Reply.ok(user.hasMyCompany(request.param("myEnterpriseName")));
    }

    /** my/company/insert: adds the company; it becomes current when the user has none. */
    static Reply addMine(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        Data.Company company = StubServer.data().company(request.param("enterpriseName"));
        if (company == null) {
            return Reply.no(NO_COMPANY);
        }
        addToMine(user, company.companyName);
        if (user.companyName.isEmpty()) {
            user.companyName = company.companyName;
        }
        return Reply.yes();
    }

    /**
     * my/company/delete: data.state "1" when the deleted company was the current one (the next in
     * the list, or none, takes its place), "0" otherwise; data.myEnterpriseName is the current
     * company afterwards ("" for none).
     */
    static Reply deleteMine(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        String name = request.param("enterpriseName");
        if (!user.myCompanies.removeIf(mine -> mine.companyName.equals(name))) {
            return Reply.fail(1, "该企业不在我的企业中");
        }
        boolean wasCurrent = name.equals(user.companyName);
        if (wasCurrent) {
            user.companyName = user.myCompanies.isEmpty() ? "" : user.myCompanies.get(0).companyName;
        }
        return Reply.ok(map("state", wasCurrent ? "1" : "0", "myEnterpriseName", user.companyName));
    }

    /** my/company/find: one page ("page" 1-based, "number" per page) of the user's companies. */
    static Reply mine(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        List<String> names = new ArrayList<>();
        for (Data.MyCompany mine : user.myCompanies) {
            names.add(mine.companyName);
        }
        int page = Math.max(1, request.intParam("page", 1));
        int size = request.intParam("number", 10) > 0 ? request.intParam("number", 10) : 10;
        Map<String, Object> result = cardsAndScores(EnterpriseHandlers.page(names, page, size));
        result.put("total", names.size());
        return Reply.ok(result);
    }

    /** user/bindEnterprise: claim a company; it becomes current and joins "my companies". */
    static Reply bind(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        Data.Company company = StubServer.data().company(request.param("enterprise"));
        if (company == null) {
            return Reply.no(NO_COMPANY);
        }
        user.companyName = company.companyName;
        addToMine(user, company.companyName);
        return Reply.yes();
    }

    /** user/certification: stores the three fields; sysUserVo shows them afterwards. */
    static Reply certify(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        if (!request.has("enterpriseSize") && !request.has("businessLicense") && !request.has("personalDocuments")) {
            return Reply.no("请填写认证信息");
        }
        Map<String, String> certification = new LinkedHashMap<>();
        certification.put("enterpriseSize", request.param("enterpriseSize"));
        certification.put("businessLicense", request.param("businessLicense"));
        certification.put("personalDocuments", request.param("personalDocuments"));
        certification.put("companyName", user.companyName);
        certification.put("time", Data.now());
        user.certification = certification;
        return Reply.yes();
    }

    /** download/pdf: records a report request for the company, to be sent to the addresses. */
    static Reply requestReport(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        Data.Company company = StubServer.data().company(request.param("company"));
        if (company == null) {
            return Reply.no(NO_COMPANY);
        }
        String receives = request.param("receives");
        for (String address : receives.split("[,;，；]")) {
            if (!Users.isEmail(address.trim())) {
                return Reply.no("邮箱格式不正确");
            }
        }
        user.reports.add(new Data.Report(company.companyName, receives, Data.now()));
        return Reply.yes();
    }

    /** user/report: the user's report requests, newest first. */
    static Reply reports(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        List<Data.Report> list = new ArrayList<>(user.reports);
        list.sort(Comparator.comparing((Data.Report r) -> r.time).reversed());
        return Reply.ok(list);
    }

    /**
     * user/enterprise/dynamic: the change records of the current, "my" and followed companies,
     * newest first.
     */
    static Reply dynamics(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        Set<String> names = new LinkedHashSet<>();
        if (!user.companyName.isEmpty()) {
            names.add(user.companyName);
        }
        for (Data.MyCompany mine : user.myCompanies) {
            names.add(mine.companyName);
        }
        names.addAll(user.focus);
        List<Map<String, Object>> events = new ArrayList<>();
        for (String name : names) {
            Data.Company company = StubServer.data().company(name);
            if (company == null) {
                continue;
            }
            for (JsonObject change : company.section("change")) {
                events.add(map("companyName", company.companyName,
                        "changeTime", Scores.text(change, "changeTime"),
                        "changeItem", Scores.text(change, "changeItem"),
                        "contentBefore", Scores.text(change, "contentBefore"),
                        "contentAfter", Scores.text(change, "contentAfter")));
            }
        }
        events.sort(Comparator.comparing((Map<String, Object> e) -> (String) e.get("changeTime")).reversed());
        return Reply.ok(events);
    }

    private static void addToMine(Data.User user, String companyName) {
        if (!user.hasMyCompany(companyName)) {
            user.myCompanies.add(new Data.MyCompany(companyName, Data.now()));
        }
    }

    /** {companyInfo:[card...], companyScore:[summary...]}, the two lists index-aligned. */
    private static Map<String, Object> cardsAndScores(List<String> names) {
        Data data = StubServer.data();
        List<Map<String, Object>> cards = new ArrayList<>();
        List<Map<String, Object>> scores = new ArrayList<>();
        for (String name : names) {
            Data.Company company = data.company(name);
            if (company != null) {
                cards.add(EnterpriseHandlers.companyCard(company));
                scores.add(Scores.summary(data, company));
            }
        }
        return map("companyInfo", cards, "companyScore", scores);
    }
}
