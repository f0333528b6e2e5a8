/*
 * Part of the stand-in for the app's backend, used by the tests and the start example: the
 * company health score ("companyScore"), computed from a company's data in the data file.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Reply.map;

/**
 * Seven index blocks of comScoreVo items. Each item counts one fact about the company (a section's
 * size, its trademarks, ...) and scores it: for "more is better" facts 0 → 30, 1 → 60, 2 → 70,
 * 3 → 80, 4 → 90, 5+ → 100; for "fewer is better" facts 0 → 100, 1 → 70, 2 → 55, 3 → 40, 4+ → 30.
 * riskType is "0" from 80 up, "1" (low) from 60, "2" (high) below 60. A block's scoreTotal is the
 * rounded mean of its items, the overall scoreTotal the rounded mean of the seven blocks.
 */
final class Scores {

    static final List<String> BLOCKS = List.of("intellectualPropertyRight", "brandOperationIndex",
            "aptitudeSystemIndex", "legalRiskIndex", "operatingRiskIndex", "investmentAndFinancingIndex",
            "talentAupplyAndDemandIndex");

    private record Item(String code, String name, String block, String group, String fact, boolean more,
                        String advice) {
    }

    private static final boolean MORE = true;
    private static final boolean FEWER = false;
    private static final String IPR = "intellectualPropertyRight";
    private static final String BRAND = "brandOperationIndex";

    private static final List<Item> ITEMS = List.of(
            new Item("0101", "商标总量", IPR, "trademarkBrand", "tm", MORE, "商标数量偏少，建议围绕主营业务申请注册商标"),
            new Item("0102", "有效注册商标", IPR, "trademarkBrand", "tmRegistered", MORE, "有效注册商标不足，品牌缺少法律保护"),
            new Item("0103", "商标类别覆盖", IPR, "trademarkBrand", "tmClasses", MORE, "商标覆盖的类别较少，建议在关联类别补充注册"),
            new Item("0104", "失效商标", IPR, "trademarkBrand", "tmInvalid", FEWER, "存在失效商标，建议及时复审或重新申请"),
            new Item("0105", "在审商标", IPR, "trademarkBrand", "tmPending", MORE, "近期没有新的商标申请，品牌布局可能滞后"),
            new Item("0106", "专利总量", IPR, "patentVo", "patent", MORE, "专利数量偏少，建议对核心技术申请专利保护"),
            new Item("0107", "发明专利", IPR, "patentVo", "inventionPatent", MORE, "缺少发明专利，技术壁垒较弱"),
            new Item("0108", "软件著作权", IPR, "copyrightVo", "copyright", MORE, "软件著作权登记不足"),
            new Item("0109", "作品著作权", IPR, "copyrightVo", "copyrightWorks", MORE, "作品著作权登记不足，品牌标识等作品缺少登记"),
            new Item("0110", "著作权总量", IPR, "copyrightVo", "copyrightAll", MORE, "著作权总量偏少"),
            new Item("0111", "作品类别", IPR, "copyrightVo", "worksTypes", MORE, "作品登记类别单一"),
            new Item("0201", "网站备案", BRAND, "networkExposure", "icp", MORE, "没有备案网站，网络曝光不足"),
            new Item("0202", "微信公众号", BRAND, "networkExposure", "wechat", MORE, "没有微信公众号，建议开通并持续运营"),
            new Item("0203", "招聘曝光", BRAND, "networkExposure", "recruit", MORE, "招聘信息较少，雇主品牌曝光不足"),
            new Item("0204", "产品信息", BRAND, "networkExposure", "product", MORE, "公开的产品信息较少"),
            new Item("0205", "企业业务", BRAND, "networkExposure", "firmProduct", MORE, "公开的业务介绍较少"),
            new Item("0206", "竞品关注", BRAND, "networkExposure", "jingpin", MORE, "行业关注度较低"),
            new Item("0207", "融资曝光", BRAND, "networkExposure", "rongzi", MORE, "缺少融资相关曝光"),
            new Item("0208", "招投标", BRAND, "networkExposure", "bid", MORE, "没有中标记录，建议关注采购机会"),
            new Item("0209", "联系方式", BRAND, "networkExposure", "contacts", MORE, "公开的联系方式不完整"),
            new Item("0210", "电子商务", BRAND, "electronicCommerce", "importAndExport", MORE, "尚未开展电商或进出口业务"),
            new Item("0211", "产品数量", BRAND, "productBusiness", "product", MORE, "产品线单一"),
            new Item("0212", "业务线", BRAND, "productBusiness", "firmProduct", MORE, "业务线较少"),
            new Item("0213", "品牌覆盖", BRAND, "productBusiness", "tmClasses", MORE, "品牌覆盖的商品与服务类别较少"),
            new Item("0301", "资质证书", "aptitudeSystemIndex", null, "certificate", MORE, "缺少资质证书，建议办理体系认证"),
            new Item("0302", "纳税信用A级", "aptitudeSystemIndex", null, "taxA", MORE, "纳税信用评级未达 A 级"),
            new Item("0303", "进出口资质", "aptitudeSystemIndex", null, "importAndExport", MORE, "未办理进出口资质"),
            new Item("0304", "抽查问题", "aptitudeSystemIndex", null, "checkProblems", FEWER, "抽查检查中发现问题"),
            new Item("0401", "被执行人", "legalRiskIndex", null, "zhixing", FEWER, "存在被执行记录，建议尽快履行"),
            new Item("0402", "法律诉讼", "legalRiskIndex", null, "lawsuit", FEWER, "涉及法律诉讼"),
            new Item("0403", "法院公告", "legalRiskIndex", null, "court", FEWER, "存在法院公告"),
            new Item("0404", "开庭公告", "legalRiskIndex", null, "announcement", FEWER, "存在开庭公告"),
            new Item("0405", "行政处罚", "legalRiskIndex", null, "punish", FEWER, "存在行政处罚记录"),
            new Item("0501", "股权出质", "operatingRiskIndex", null, "equity", FEWER, "存在股权出质"),
            new Item("0502", "重大变更", "operatingRiskIndex", null, "majorChanges", FEWER, "存在法定代表人、股东或注册资本等重大变更"),
            new Item("0503", "经营异常", "operatingRiskIndex", null, "abnormal", FEWER, "曾被列入经营异常名录"),
            new Item("0504", "登记状态", "operatingRiskIndex", null, "statusIssues", FEWER, "登记状态异常"),
            new Item("0601", "融资历史", "investmentAndFinancingIndex", null, "rongzi", MORE, "融资经历较少"),
            new Item("0602", "投资事件", "investmentAndFinancingIndex", null, "touzi", MORE, "对外投资事件较少"),
            new Item("0603", "对外投资", "investmentAndFinancingIndex", null, "invest", MORE, "对外投资企业较少"),
            new Item("0604", "股东结构", "investmentAndFinancingIndex", null, "stockAndFund", MORE, "股东结构单一"),
            new Item("0605", "分支机构", "investmentAndFinancingIndex", null, "branch", MORE, "没有分支机构，业务覆盖有限"),
            new Item("0606", "注册资本", "investmentAndFinancingIndex", null, "capitalLevel", MORE, "注册资本较低"),
            new Item("0701", "招聘需求", "talentAupplyAndDemandIndex", null, "recruit", MORE, "招聘需求较少"),
            new Item("0702", "核心团队", "talentAupplyAndDemandIndex", null, "teamMember", MORE, "核心团队信息不完整"),
            new Item("0703", "主要人员", "talentAupplyAndDemandIndex", null, "keyPerson", MORE, "主要人员配置较少"));

    private Scores() {
    }

    /** The MonitorBean data: the seven blocks, the overall scoreTotal and haveFocus. */
    static Map<String, Object> monitor(Data data, Data.Company company, boolean haveFocus) {
        Map<String, Integer> facts = facts(data, company);
        Map<String, Object> result = map("companyName", company.companyName, "scoreTotal", 0,
                "haveFocus", haveFocus);
        int sum = 0;
        for (String block : BLOCKS) {
            Map<String, Object> scored = block(data, block, facts);
            result.put(block, scored);
            sum += (Integer) scored.get("scoreTotal");
        }
        result.put("scoreTotal", Math.round(sum / (float) BLOCKS.size()));
        return result;
    }

    /**
     * The CompanyScoreBean of my/company/find and focus/find: totalScore and one number per block;
     * all 0 for a company without a score archive.
     */
    static Map<String, Object> summary(Data data, Data.Company company) {
        Map<String, Object> summary = map("totalScore", 0);
        Map<String, Object> full = company.archive ? monitor(data, company, false) : null;
        if (full != null) {
            summary.put("totalScore", full.get("scoreTotal"));
        }
        for (String block : BLOCKS) {
            summary.put(block, full == null ? 0 : ((Map<?, ?>) full.get(block)).get("scoreTotal"));
        }
        return summary;
    }

    private static Map<String, Object> block(Data data, String block, Map<String, Integer> facts) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Tally> groupTallies = new LinkedHashMap<>();
        Tally all = new Tally();
        List<Map<String, Object>> conclusions = new ArrayList<>();
        Data.Service service = data.services.getOrDefault(block, new Data.Service());
        for (Item item : ITEMS) {
            if (!item.block.equals(block)) {
                continue;
            }
            int count = facts.getOrDefault(item.fact, 0);
            int score = score(count, item.more);
            String risk = score >= 80 ? "0" : score >= 60 ? "1" : "2";
            Map<String, Object> vo = map("score", score, "riskType", risk, "name", item.name, "count", count);
            if (item.group == null) {
                out.put("comScoreVo" + item.code, vo);
            } else {
                @SuppressWarnings("unchecked")
                Map<String, Object> group = (Map<String, Object>) out.computeIfAbsent(item.group, k -> new LinkedHashMap<>());
                group.put("comScoreVo" + item.code, vo);
                groupTallies.computeIfAbsent(item.group, k -> new Tally()).add(score, risk);
            }
            all.add(score, risk);
            if (!risk.equals("0")) {
                conclusions.add(map("conclusion", item.advice, "spreadName", service.name,
                        "spreadUrl", service.url, "code", item.code));
            }
        }
        groupTallies.forEach((name, tally) -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> group = (Map<String, Object>) out.get(name);
            tally.writeTo(group);
        });
        all.writeTo(out);
        out.put("conclusionList", conclusions);
        return out;
    }

    private static int score(int count, boolean more) {
        int[] scale = more ? new int[]{30, 60, 70, 80, 90, 100} : new int[]{100, 70, 55, 40, 30};
        return scale[Math.min(count, scale.length - 1)];
    }

    /** The counts the items score, by fact name. */
    private static Map<String, Integer> facts(Data data, Data.Company company) {
        Map<String, Integer> facts = new LinkedHashMap<>();
        company.sections.forEach((key, list) -> facts.put(key, list.size()));
        List<Data.Trademark> trademarks = data.trademarksOf(company.companyName);
        Set<String> classes = new HashSet<>();
        int registered = 0;
        int invalid = 0;
        int pending = 0;
        for (Data.Trademark trademark : trademarks) {
            classes.add(trademark.category);
            switch (trademark.status) {
                case "1" -> registered++;
                case "2" -> invalid++;
                default -> pending++;
            }
        }
        facts.put("tm", trademarks.size());
        facts.put("tmRegistered", registered);
        facts.put("tmInvalid", invalid);
        facts.put("tmPending", pending);
        facts.put("tmClasses", classes.size());
        facts.put("inventionPatent", countWhere(company.section("patent"), "patentType", "发明"));
        facts.put("copyrightAll", company.section("copyright").size() + company.section("copyrightWorks").size());
        facts.put("worksTypes", distinct(company.section("copyrightWorks"), "type"));
        facts.put("contacts", (company.phone.isEmpty() ? 0 : 1) + (company.email.isEmpty() ? 0 : 1));
        facts.put("taxA", countWhere(company.section("taxcredit"), "grade", "A"));
        int problems = 0;
        for (JsonObject check : company.section("check")) {
            String result = text(check, "checkResult");
            if (!result.contains("未发现") && !result.contains("合格")) {
                problems++;
            }
        }
        facts.put("checkProblems", problems);
        int major = 0;
        for (JsonObject change : company.section("change")) {
            String item = text(change, "changeItem");
            if (item.contains("法定代表人") || item.contains("股东") || item.contains("注册资本") || item.contains("登记状态")) {
                major++;
            }
        }
        facts.put("majorChanges", major);
        facts.put("statusIssues", "1".equals(company.regStatusCode) || "2".equals(company.regStatusCode) ? 0 : 3);
        double capital = EnterpriseHandlers.capitalInTenThousands(company.regCapital);
        facts.put("capitalLevel", capital >= 1000 ? 4 : capital >= 500 ? 3 : capital >= 100 ? 2 : capital > 0 ? 1 : 0);
        return facts;
    }

    private static int countWhere(List<JsonObject> list, String field, String contains) {
        int count = 0;
        for (JsonObject entry : list) {
            if (text(entry, field).contains(contains)) {
                count++;
            }
        }
        return count;
    }

    private static int distinct(List<JsonObject> list, String field) {
        Set<String> values = new HashSet<>();
        for (JsonObject entry : list) {
            values.add(text(entry, field));
        }
        return values.size();
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Sum, count and risk counts of a set of items. */
    private static final class Tally {
        private int sum;
        private int count;
        private int high;
        private int low;

        void add(int score, String risk) {
            sum += score;
            count++;
            if (risk.equals("2")) {
                high++;
            } else if (risk.equals("1")) {
                low++;
            }
        }

        void writeTo(Map<String, Object> target) {
            target.put("scoreTotal", count == 0 ? 0 : Math.round(sum / (float) count));
            target.put("riskHighCount", high);
            target.put("riskLowCount", low);
            target.put("total", count);
        }
    }
}
