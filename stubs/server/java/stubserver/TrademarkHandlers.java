/*
 * Part of the stand-in for the app's backend, used by the tests and the start example: trademark
 * search (brand/list) and trademark detail (brand/detail), from the data file's trademarks.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubserver.Reply.map;

final class TrademarkHandlers {

    private TrademarkHandlers() {
    }

    /**
     * brand/list: keyword (name, registration number or applicant), year ("2018", "2015-2018" or
     * "2017,2018", by application date), categories (class numbers, comma-separated), status
     * ("1" registered, "2" invalid, "3" pending), sortType ("asc"/"desc" by application date,
     * otherwise the data file's order), page (1-based) and size.
     */
    static Reply search(Request request) {
        Data data = StubServer.data();
        String keyword = request.param("keyword").toUpperCase(Locale.ROOT);
        List<Data.Trademark> found = new ArrayList<>();
        for (Data.Trademark trademark : data.trademarks) {
            if (matchesKeyword(trademark, keyword)
                    && matchesYear(request.param("year"), trademark.applyDate)
                    && matchesCategory(request.param("categories"), trademark.category)
                    && (!request.has("status") || request.param("status").equals(trademark.status))) {
                found.add(trademark);
            }
        }
        Comparator<Data.Trademark> byDate = Comparator.comparing((Data.Trademark t) -> t.applyDate)
                .thenComparing(t -> t.register);
        if ("asc".equalsIgnoreCase(request.param("sortType"))) {
            found.sort(byDate);
        } else if ("desc".equalsIgnoreCase(request.param("sortType"))) {
            found.sort(byDate.reversed());
        }
        int page = Math.max(1, request.intParam("page", 1));
        int size = request.intParam("size", 10) > 0 ? request.intParam("size", 10) : 10;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Trademark trademark : EnterpriseHandlers.page(found, page, size)) {
            list.add(listItem(data, trademark));
        }
        return Reply.ok(map("total", found.size(), "totalPage", (found.size() + size - 1) / size, "list", list));
    }

    /**
     * brand/detail?reg=&category=: the DetailBean / TrademarkInfoBean tree, with process steps and
     * notices newest first. Sends "message" beside "msg" (DetailBean reads "message").
     */
    static Reply detail(Request request) {
        Data data = StubServer.data();
        Data.Trademark trademark = find(data, request.param("reg"), request.param("category"));
        if (trademark == null) {
            return Reply.json(map("code", 1, "msg", "未找到该商标", "message", "未找到该商标"));
        }
        Data.Company company = data.company(trademark.applicant);
        Data.Trademark.Step latest = latestStep(trademark);
        Data.Trademark.Notice firstTrial = notice(trademark, "初步审定");
        Data.Trademark.Notice registration = notice(trademark, "注册公告");

        List<Map<String, Object>> steps = new ArrayList<>();
        List<Data.Trademark.Step> process = new ArrayList<>(trademark.process);
        process.sort(Comparator.comparing((Data.Trademark.Step s) -> s.date).reversed());
        for (int i = 0; i < process.size(); i++) {
            Data.Trademark.Step step = process.get(i);
            steps.add(map("processdate", step.date, "processItemName", step.itemName, "processItem", step.item,
                    "regNumber", trademark.register, "lastest", i == 0 ? 1 : 0, "displayOrder", i + 1));
        }
        List<Map<String, Object>> notices = new ArrayList<>();
        List<Data.Trademark.Notice> sortedNotices = new ArrayList<>(trademark.notices);
        sortedNotices.sort(Comparator.comparing((Data.Trademark.Notice n) -> n.date).reversed());
        for (int i = 0; i < sortedNotices.size(); i++) {
            Data.Trademark.Notice notice = sortedNotices.get(i);
            notices.add(map("issue", notice.issue, "page", notice.page, "category", trademark.category,
                    "categoryDate", notice.date, "categoryName", notice.name, "lastest", i == 0 ? 1 : 0,
                    "trName", trademark.name, "applyUserName", trademark.applicant));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int i = 0; i < trademark.groups.size(); i++) {
            Data.Trademark.Group group = trademark.groups.get(i);
            groups.add(map("group", group.group, "groupName", group.groupName, "eventinfo", group.eventinfo,
                    "delflag", 0, "displayOrder", i + 1, "flag", 0));
        }
        List<Map<String, Object>> unused = new ArrayList<>();
        for (int i = 0; i < trademark.unApplyGroup.size(); i++) {
            String code = trademark.unApplyGroup.get(i);
            unused.add(map("code", code, "codeName", code, "id", i + 1, "note", "",
                    "parentId", Integer.parseInt(trademark.category), "title", code));
        }

        Map<String, Object> detail = map(
                "img", trademark.img,
                "nameAndCardNo", trademark.applicant,
                "lastUpdateTime", latest == null ? null : latest.date,
                "lastestSblcItemName", latest == null ? null : latest.itemName,
                "lastestSblcItemCode", latest == null ? null : latest.item,
                "lastestSblcDate", latest == null ? null : latest.date,
                "provinceCode", company == null ? "" : company.provinceCode,
                "countryCode", "CN",
                "code", trademark.register,
                "lastFlow", latest == null ? "" : latest.itemName,
                "applyIDEnc", Base64.getEncoder().encodeToString(
                        (trademark.register + "_" + trademark.category).getBytes(StandardCharsets.UTF_8)),
                "trApplyNum", trademark.register,
                "status", Integer.parseInt(trademark.status),
                "spiderTaskStatus", 0,
                "classify", "第" + trademark.category + "类",
                "trBaseInfo", map("trName", trademark.name, "trCategory", trademark.category,
                        "trApplyNum", trademark.register, "trApplyDate", date(trademark.applyDate),
                        "trRegDate", date(trademark.regDate), "needAttention", 0, "tags", ""),
                "trApplicantInfo", map("chnName", trademark.applicant, "chnAddress", trademark.applicantAddress,
                        "enName", trademark.applicantEN, "enAddress", trademark.applicantAddressEN, "idCardNo", ""),
                // "" where a value is absent: MarkDetailActivity joins these into its text
                "trRegInfo", map("trialNum", firstTrial == null ? "" : String.valueOf(firstTrial.issue),
                        "preApprovalDate", firstTrial == null ? "" : firstTrial.date,
                        "applyNum", registration == null ? "" : String.valueOf(registration.issue),
                        "exclusivelyStartDate", trademark.regDate,
                        "exclusivelyEndDate", trademark.exclusiveEnd,
                        "trType", trademark.brandType, "isShare", "否",
                        "trRegDate", trademark.regDate, "yxqrq", trademark.exclusiveEnd,
                        "hqzdrq", "", "hasXuzhan", 0),
                "trAgentsInfo", map("agentsName", trademark.agent),
                "trImageFeatures", trademark.imageFeatures,
                "trGroups", groups,
                "unApplyGroup", trademark.unApplyGroup,
                "unUserTrGroupsList", unused,
                "trProces", steps,
                "trNotices", notices);
        return Reply.json(map("code", 0, "msg", "ok", "message", "ok", "data", detail));
    }

    /** One row of brand/list (the SearchTrademarkBean.Data.Trademark fields). */
    private static Map<String, Object> listItem(Data data, Data.Trademark trademark) {
        Data.Company company = data.company(trademark.applicant);
        Data.Trademark.Step latest = latestStep(trademark);
        Data.Trademark.Notice firstTrial = notice(trademark, "初步审定");
        Data.Trademark.Notice registration = notice(trademark, "注册公告");
        Set<String> groupCodes = new LinkedHashSet<>();
        for (Data.Trademark.Group group : trademark.groups) {
            groupCodes.add(group.group);
        }
        boolean latin = trademark.name.matches("[\\p{ASCII}]+");
        return map("id", trademark.register + "-" + trademark.category,
                "register", trademark.register,
                "category", trademark.category,
                "name", trademark.name,
                "nameCN", latin ? "" : trademark.name,
                "nameEN", latin ? trademark.name : "",
                "nameText", trademark.name,
                "nameNUM", trademark.name.replaceAll("\\D", ""),
                "img", trademark.img,
                "status", trademark.status,
                "applyDateStr", trademark.applyDate,
                "applyDate", date(trademark.applyDate),
                "applicant", trademark.applicant,
                "applicantEN", trademark.applicantEN,
                "applicantId", company == null ? "" : company.socialCreditCode,
                "agent", trademark.agent,
                "brandType", trademark.brandType,
                "groups", String.join(",", groupCodes),
                "progress", latest == null ? "" : latest.itemName,
                "newProcess", latest == null ? "" : latest.itemName,
                "newProcessDate", latest == null ? null : date(latest.date),
                "lastFlow", latest == null ? "" : latest.item,
                "firstTrialNo", firstTrial == null ? "" : String.valueOf(firstTrial.issue),
                "firstTrialDate", firstTrial == null ? null : date(firstTrial.date),
                "registerTrialNo", registration == null ? "" : String.valueOf(registration.issue),
                "hasExtension", "0",
                "needAttention", "0",
                "country", trademark.country,
                "province", company == null ? "" : company.province,
                "city", company == null ? "" : company.city,
                "idCardNo", "");
    }

    private static Data.Trademark find(Data data, String register, String category) {
        for (Data.Trademark trademark : data.trademarks) {
            if (trademark.register.equals(register) && sameClass(trademark.category, category)) {
                return trademark;
            }
        }
        return null;
    }

    private static boolean matchesKeyword(Data.Trademark trademark, String keyword) {
        return keyword.isEmpty()
                || trademark.name.toUpperCase(Locale.ROOT).contains(keyword)
                || trademark.register.contains(keyword)
                || trademark.applicant.contains(keyword);
    }

    /** "2018", "2015-2018" or "2017,2018"; anything unreadable does not filter. */
    private static boolean matchesYear(String filter, String applyDate) {
        if (filter.isEmpty() || applyDate.length() < 4) {
            return true;
        }
        try {
            int year = Integer.parseInt(applyDate.substring(0, 4));
            for (String piece : filter.split(",")) {
                String[] range = piece.trim().split("-");
                int from = Integer.parseInt(range[0].trim());
                int to = range.length > 1 ? Integer.parseInt(range[1].trim()) : from;
                if (year >= Math.min(from, to) && year <= Math.max(from, to)) {
                    return true;
                }
            }
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static boolean matchesCategory(String filter, String category) {
        if (filter.isEmpty()) {
            return true;
        }
        for (String piece : filter.split(",")) {
            if (sameClass(piece.trim(), category)) {
                return true;
            }
        }
        return false;
    }

    /** Class numbers compared as numbers, so "09" matches "9". */
    private static boolean sameClass(String a, String b) {
        try {
            return Integer.parseInt(a.trim()) == Integer.parseInt(b.trim());
        } catch (NumberFormatException e) {
            return a.trim().equals(b.trim());
        }
    }

    private static Data.Trademark.Step latestStep(Data.Trademark trademark) {
        Data.Trademark.Step latest = null;
        for (Data.Trademark.Step step : trademark.process) {
            if (latest == null || step.date.compareTo(latest.date) >= 0) {
                latest = step;
            }
        }
        return latest;
    }

    /** The first notice whose name contains the text, or null. */
    private static Data.Trademark.Notice notice(Data.Trademark trademark, String text) {
        for (Data.Trademark.Notice notice : trademark.notices) {
            if (notice.name.contains(text)) {
                return notice;
            }
        }
        return null;
    }

    /** A "yyyy-MM-dd" date, or null for none (the Date-typed beans cannot take ""). */
    private static String date(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
