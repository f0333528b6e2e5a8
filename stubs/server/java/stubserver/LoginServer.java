/*
 * Stand-in for the login SDK's sign-in service (LoginSdkConfig's host), used by the tests and the
 * start example. It serves the "/openapi/..." paths of the SDK's request models from the same
 * server as the app's backend: accounts, sessions, and the SMS / e-mail / image codes it issues and
 * checks, all in memory. Accounts are joined to the backend users: the same userId, and the
 * password (md5 hex) lives on the backend user, so a password set here shows in user/sysUserVo.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static stubserver.Reply.map;

/**
 * The login service. Replies are {errCode, errMsg, data}; errCode 0 is success and the other codes
 * are the SDK's own (LoginErrorMessages): 14 registered, 12 not registered, 33 wrong password,
 * 53 wrong code, 100 no session, 1 wrong image code, ... It never asks for a captcha (1 / 143) or
 * for login protection (6) on its own.
 */
public final class LoginServer {

    private static final Random RANDOM = new Random();

    /** A login account; the password is the backend user's (looked up by userId). */
    static final class Account {
        String userId;
        String mobile;
        String email;
        String brandName;
    }

    /** The data these accounts were built from; a new Data (start or reset) rebuilds everything. */
    private static Data seeded;
    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    /** sessionId to userId. */
    private static final Map<String, String> SESSIONS = new LinkedHashMap<>();
    /** sessionId to the phones / e-mails verified in it (change of phone or e-mail, old step). */
    private static final Map<String, Set<String>> VERIFIED = new HashMap<>();
    /** purpose|target to the code issued. */
    private static final Map<String, String> CODES = new HashMap<>();
    /** target (phone or e-mail) to the last code issued to it, whatever the purpose. */
    private static final Map<String, String> LAST_CODES = new HashMap<>();
    /** Image captcha seed to its code. */
    private static final Map<String, String> IMAGE_CODES = new HashMap<>();
    private static int deviceIds;

    private LoginServer() {
    }

    /** Adds the login service's routes to the stand-in server. */
    static void register() {
        StubServer.route("POST", "openapi/syncservicetime", LoginServer::time);
        StubServer.route("POST", "openapi/getdeviceid", LoginServer::deviceId);
        StubServer.route("POST", "openapi/loginfo", request -> ok(null));
        StubServer.route("GET", "openapi/imagecaptcha", LoginServer::imageCaptcha);
        StubServer.route("POST", "openapi/checkregistered", LoginServer::checkRegistered);
        StubServer.route("POST", "openapi/sendquicklogincode", request -> sendCode(request, "mobile", "login", true));
        StubServer.route("POST", "openapi/sendquickregistercode", request -> sendCode(request, "mobile", "login", false));
        StubServer.route("POST", "openapi/quicklogin", LoginServer::quickLogin);
        StubServer.route("POST", "openapi/quickregister", LoginServer::quickRegister);
        StubServer.route("POST", "openapi/login", LoginServer::passwordLogin);
        StubServer.route("POST", "openapi/sendregistercode", request -> sendCode(request, "account", "register", false));
        StubServer.route("POST", "openapi/register", LoginServer::registerAccount);
        StubServer.route("POST", "openapi/sendfindbackcode", request -> sendCode(request, "account", "findback", true));
        StubServer.route("POST", "openapi/findback", LoginServer::findBack);
        StubServer.route("POST", "openapi/sendmodifypasswordcode", LoginServer::modifyPasswordCode);
        StubServer.route("POST", "openapi/modifypassword", LoginServer::modifyPassword);
        StubServer.route("POST", "openapi/sendmodifycode", LoginServer::modifyCode);
        StubServer.route("POST", "openapi/verifyoldaccount", LoginServer::verifyOld);
        StubServer.route("POST", "openapi/verifynewaccount", LoginServer::verifyNew);
        StubServer.route("POST", "openapi/modifybrandname", LoginServer::modifyBrandName);
        // Only the session is checked here. Whatever avatar the request carries is dropped and
        // nothing is stored, so a later read never shows a changed avatar, unlike the real
        // service, which keeps the new one.
        StubServer.route("POST", "openapi/modifyavatar", request -> session(request) == null ? noSession() : ok(null));
        StubServer.route("POST", "openapi/logout", LoginServer::logout);
        StubServer.route("POST", "openapi/sublogout", LoginServer::logout);
        StubServer.route("POST", "openapi/sendsecurecode", request -> fail(96, "无效的验证id"));
        StubServer.route("POST", "openapi/securelogin", request -> fail(96, "无效的验证id"));
    }

    // ---- test accessors ---------------------------------------------------------------------

    /** The last SMS or e-mail code issued to this phone number or address, or null. */
    public static String lastCode(String target) {
        synchronized (StubServer.class) {
            state();
            return LAST_CODES.get(target);
        }
    }

    /** The code drawn on the image captcha of this seed, or null. */
    public static String imageCode(long seed) {
        synchronized (StubServer.class) {
            state();
            return IMAGE_CODES.get(String.valueOf(seed));
        }
    }

    /** Whether the session is open. */
    public static boolean hasSession(String sessionId) {
        synchronized (StubServer.class) {
            state();
            return sessionId != null && SESSIONS.containsKey(sessionId);
        }
    }

    /** The open sessions of the user. */
    public static int sessionsOf(String userId) {
        synchronized (StubServer.class) {
            state();
            int count = 0;
            for (String owner : SESSIONS.values()) {
                count += owner.equals(userId) ? 1 : 0;
            }
            return count;
        }
    }

    /** The account's nickname (brand name) on the login service, or null without an account. */
    public static String brandName(String mobile) {
        synchronized (StubServer.class) {
            Account account = byMobile(mobile);
            return account == null ? null : account.brandName;
        }
    }

    /** Whether the login service has an account with this mobile number. */
    public static boolean isRegistered(String mobile) {
        synchronized (StubServer.class) {
            return byMobile(mobile) != null;
        }
    }

    // ---- handlers ---------------------------------------------------------------------------

    private static Reply time(Request request) {
        return ok(map("timestamp", System.currentTimeMillis() + StubServer.data().clockOffset));
    }

    private static Reply deviceId(Request request) {
        state();
        return ok(map("deviceId", "dev-" + (++deviceIds) + "-" + UUID.randomUUID().toString().substring(0, 8)));
    }

    private static Reply imageCaptcha(Request request) {
        state();
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        IMAGE_CODES.put(request.has("seed") ? request.param("seed") : "0", code);
        return Reply.bytes("image/png", LoginCaptchaImage.png(code));
    }

    /** errCode 0 = not registered, 14 = registered. */
    private static Reply checkRegistered(Request request) {
        String account = request.param("account");
        if (account.isEmpty()) {
            return fail(4, "账户不能为空");
        }
        return byMobile(account) != null ? fail(14, "手机号已注册") : ok(null);
    }

    /**
     * Issues a code for the purpose to the phone in the field; mustExist says whether the number
     * must (true) or must not (false) have an account.
     */
    private static Reply sendCode(Request request, String field, String purpose, boolean mustExist) {
        String phone = request.param(field);
        if (phone.isEmpty()) {
            return fail(76, "手机号为空");
        }
        if (!Users.isPhone(phone)) {
            return fail(11, "手机号格式错误");
        }
        Reply captcha = checkImageCode(request);
        if (captcha != null) {
            return captcha;
        }
        boolean exists = byMobile(phone) != null;
        if (mustExist && !exists) {
            return fail(12, "手机号未注册");
        }
        if (!mustExist && exists) {
            return fail(14, "手机号已注册");
        }
        issue(purpose, phone);
        return ok(null);
    }

    private static Reply quickLogin(Request request) {
        String mobile = request.param("mobile");
        Account account = byMobile(mobile);
        if (account == null) {
            return fail(12, "手机号未注册");
        }
        if (!useCode("login", mobile, request.param("code"))) {
            return fail(53, "输入验证码有误");
        }
        return ok(openSession(account));
    }

    private static Reply quickRegister(Request request) {
        String mobile = request.param("mobile");
        if (byMobile(mobile) != null) {
            return fail(14, "手机号已注册");
        }
        if (!useCode("login", mobile, request.param("code"))) {
            return fail(53, "输入验证码有误");
        }
        return ok(openSession(create(mobile, null)));
    }

    private static Reply passwordLogin(Request request) {
        String name = request.param("account");
        if (name.isEmpty()) {
            return fail(4, "账户不能为空");
        }
        if (request.param("password").isEmpty()) {
            return fail(5, "密码不能为空");
        }
        Reply captcha = checkImageCode(request);
        if (captcha != null) {
            return captcha;
        }
        Account account = byMobile(name);
        Data.User user = account == null ? null : user(account);
        if (user == null || user.password.isEmpty() || !user.password.equalsIgnoreCase(md5(request.param("password")))) {
            return fail(33, "账号或密码错误");
        }
        Map<String, Object> data = openSession(account);
        data.put("mobile", account.mobile);
        return ok(data);
    }

    private static Reply registerAccount(Request request) {
        String phone = request.param("account");
        if (phone.isEmpty()) {
            return fail(71, "注册账号为空");
        }
        if (!Users.isPhone(phone)) {
            return fail(11, "手机号格式错误");
        }
        if (byMobile(phone) != null) {
            return fail(14, "手机号已注册");
        }
        if (request.param("password").isEmpty()) {
            return fail(5, "密码不能为空");
        }
        if (!useCode("register", phone, request.param("code"))) {
            return fail(53, "输入验证码有误");
        }
        return ok(openSession(create(phone, request.param("password"))));
    }

    private static Reply findBack(Request request) {
        String phone = request.param("account");
        Account account = byMobile(phone);
        if (account == null) {
            return fail(12, "手机号未注册");
        }
        if (request.param("password").isEmpty()) {
            return fail(108, "新密码不能为空");
        }
        if (!useCode("findback", phone, request.param("code"))) {
            return fail(53, "输入验证码有误");
        }
        user(account).password = md5(request.param("password"));
        return ok(null);
    }

    private static Reply modifyPasswordCode(Request request) {
        Account account = session(request);
        if (account == null) {
            return noSession();
        }
        issue("modifypsd", account.mobile);
        return ok(null);
    }

    /** With "code" (sent to the account's phone) the old password is not checked. */
    private static Reply modifyPassword(Request request) {
        Account account = session(request);
        if (account == null) {
            return noSession();
        }
        Data.User user = user(account);
        String newPassword = request.param("newPwd");
        if (newPassword.isEmpty()) {
            return fail(108, "新密码不能为空");
        }
        if (request.has("code")) {
            if (!useCode("modifypsd", account.mobile, request.param("code"))) {
                return fail(53, "输入验证码有误");
            }
        } else if (request.param("oldPwd").isEmpty()) {
            return fail(107, "当前密码不能为空");
        } else if (!user.password.equalsIgnoreCase(md5(request.param("oldPwd")))) {
            return fail(33, "原密码错误");
        }
        if (user.password.equalsIgnoreCase(md5(newPassword))) {
            return fail(106, "新老密码不能相同");
        }
        user.password = md5(newPassword);
        return ok(map("mobile", account.mobile));
    }

    /** A code to the phone or e-mail in "account" (the current one or the new one). */
    private static Reply modifyCode(Request request) {
        Account account = session(request);
        if (account == null) {
            return noSession();
        }
        String target = request.param("account");
        if (target.isEmpty()) {
            return fail(125, "认证帐号不能为空");
        }
        if (!Users.isPhone(target) && !Users.isEmail(target)) {
            return fail(target.contains("@") ? 119 : 11, target.contains("@") ? "请输入正确的邮箱" : "手机号格式错误");
        }
        issue("modify", target);
        return ok(null);
    }

    /** The old step: the account's current phone or e-mail with the code sent to it. */
    private static Reply verifyOld(Request request) {
        Account account = session(request);
        if (account == null) {
            return noSession();
        }
        String target = request.param("account");
        if (!target.equals(account.mobile) && !target.equals(account.email)) {
            return fail(121, "验证码校验失败");
        }
        if (!useCode("modify", target, request.param("code"))) {
            return fail(53, "输入验证码有误");
        }
        VERIFIED.computeIfAbsent(request.param("sessionId"), k -> new HashSet<>()).add(target);
        return ok(null);
    }

    /** The new step: binds the phone or e-mail once the current one was verified in the session. */
    private static Reply verifyNew(Request request) {
        Account account = session(request);
        if (account == null) {
            return noSession();
        }
        String target = request.param("account");
        boolean email = target.contains("@");
        String current = email ? account.email : account.mobile;
        Set<String> verified = VERIFIED.getOrDefault(request.param("sessionId"), new HashSet<>());
        if (current != null && !current.isEmpty() && !verified.contains(current)) {
            return email ? fail(124, "请先认证原邮箱") : fail(123, "请先认证原手机号");
        }
        if (target.equals(current)) {
            return email ? fail(127, "修改邮箱不能与原邮箱一致") : fail(126, "修改手机不能与原手机一致");
        }
        if (!useCode("modify", target, request.param("code"))) {
            return fail(53, "输入验证码有误");
        }
        for (Account other : ACCOUNTS.values()) {
            if (other != account && target.equals(email ? other.email : other.mobile)) {
                return email ? fail(16, "邮箱已注册") : fail(14, "手机号已注册");
            }
        }
        if (email) {
            account.email = target;
        } else {
            account.mobile = target;
        }
        verified.remove(current);
        return ok(null);
    }

    private static Reply modifyBrandName(Request request) {
        Account account = session(request);
        if (account == null) {
            return noSession();
        }
        String name = request.param("brandName");
        if (name.isEmpty()) {
            return fail(112, "昵称不能为空");
        }
        account.brandName = name;
        return ok(null);
    }

    private static Reply logout(Request request) {
        state();
        String sessionId = request.param("sessionId");
        String owner = SESSIONS.get(sessionId);
        if (owner == null || !owner.equals(request.param("userId"))) {
            return noSession();
        }
        SESSIONS.remove(sessionId);
        VERIFIED.remove(sessionId);
        return ok(null);
    }

    // ---- state ------------------------------------------------------------------------------

    /** Rebuilds the accounts from the backend users when the backend data was (re)loaded. */
    private static void state() {
        Data data = StubServer.data();
        if (data == seeded) {
            return;
        }
        seeded = data;
        ACCOUNTS.clear();
        SESSIONS.clear();
        VERIFIED.clear();
        CODES.clear();
        LAST_CODES.clear();
        IMAGE_CODES.clear();
        for (Data.User user : data.users) {
            Account account = new Account();
            account.userId = user.userId;
            account.mobile = user.phoneNum;
            account.email = user.email;
            account.brandName = user.name;
            ACCOUNTS.put(user.userId, account);
        }
    }

    private static Account byMobile(String mobile) {
        state();
        for (Account account : ACCOUNTS.values()) {
            if (account.mobile != null && account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    /** The account of the request's sessionId, or null. */
    private static Account session(Request request) {
        state();
        String userId = SESSIONS.get(request.param("sessionId"));
        return userId == null ? null : ACCOUNTS.get(userId);
    }

    /** The backend user joined to the account (created when missing). */
    private static Data.User user(Account account) {
        for (Data.User user : StubServer.data().users) {
            if (user.userId.equals(account.userId)) {
                return user;
            }
        }
        return Users.ensure(account.mobile, account.userId);
    }

    /** A new account for the phone, joined to the backend user of that phone. */
    private static Account create(String phone, String password) {
        Data.User user = Users.ensure(phone);
        if (password != null) {
            user.password = md5(password);
        }
        Account account = new Account();
        account.userId = user.userId;
        account.mobile = phone;
        account.email = user.email;
        account.brandName = user.name;
        ACCOUNTS.put(user.userId, account);
        return account;
    }

    private static Map<String, Object> openSession(Account account) {
        String sessionId = "sid-" + UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(sessionId, account.userId);
        return map("sessionId", sessionId, "userId", account.userId, "subUserId", "");
    }

    private static void issue(String purpose, String target) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(purpose + "|" + target, code);
        LAST_CODES.put(target, code);
    }

    /** True when the code is the one issued for the purpose to the target; it is then used up. */
    private static boolean useCode(String purpose, String target, String code) {
        String issued = CODES.get(purpose + "|" + target);
        if (issued != null && !code.isEmpty() && issued.equals(code)) {
            CODES.remove(purpose + "|" + target);
            return true;
        }
        return false;
    }

    /** errCode 1 when an image code is sent and is not the one drawn for its seed; else null. */
    private static Reply checkImageCode(Request request) {
        if (!request.has("captcha")) {
            return null;
        }
        String drawn = IMAGE_CODES.remove(request.param("seed"));
        return request.param("captcha").equalsIgnoreCase(drawn) ? null : fail(1, "图片验证码错误");
    }

    private static Reply ok(Object data) {
        Map<String, Object> body = map("errCode", 0, "errMsg", "ok");
        if (data != null) {
            body.put("data", data);
        }
        return json(body);
    }

    private static Reply fail(int code, String message) {
        return json(map("errCode", code, "errMsg", message));
    }

    /**
     * The body as JSON with every non-ASCII character escaped: the SDK's filters decode the bytes
     * with the platform's default charset.
     */
    private static Reply json(Map<String, Object> body) {
        StringBuilder ascii = new StringBuilder();
        for (char c : Reply.GSON.toJson(body).toCharArray()) {
            ascii.append(c < 128 ? String.valueOf(c) : String.format(Locale.ROOT, "\\u%04x", (int) c));
        }
        return Reply.bytes(Reply.JSON, ascii.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static Reply noSession() {
        return fail(100, "登录会话无效，请登录后提交");
    }

    public static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
