/*
 * Part of the stand-in for the app's backend, used by the tests and the start example: the
 * app-side account (user info by phone, profile changes, avatar upload, verification codes,
 * registration and the backend's own login calls).
 */
package stubserver;

import java.util.Locale;
import java.util.Map;

import static stubserver.Reply.map;

final class UserHandlers {

    private static final String BAD_PHONE = "手机号格式不正确";
    private static final String BAD_CODE = "验证码错误";

    private UserHandlers() {
    }

    /**
     * user/sysUserVo?phoneNum=: the user with this phone number, including the token the app sends
     * back as X-Token. This is how the app gets its token, so an empty X-Token is fine; a
     * non-empty unknown one answers 10001 (a stale session), an unknown number 10037. Without a
     * number, a valid token names the user.
     */
    static Reply userInfo(Request request) {
        Data data = StubServer.data();
        Data.User byToken = request.user();
        if (!request.header("X-Token").isEmpty() && byToken == null) {
            return Reply.tokenInvalid();
        }
        Data.User user = request.has("phoneNum") ? data.userByPhone(request.param("phoneNum")) : byToken;
        return user == null ? Reply.fail(10037, "用户不存在") : Reply.ok(info(user));
    }

    /** user/index: a summary of the user's account, as a JSON string in data. */
    static Reply userIndex(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        return Reply.ok(Reply.GSON.toJson(map("userId", user.userId, "name", user.name,
                "companyName", user.companyName, "focusCount", user.focus.size(),
                "myCompanyCount", user.myCompanies.size(), "reportCount", user.reports.size())));
    }

    /** user/updateUserInfo: sets "name" (nickname) and/or "trueName", whichever is sent. */
    static Reply updateInfo(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        if (!request.has("name") && !request.has("trueName")) {
            return Reply.fail(1, "名称不能为空");
        }
        if (request.has("name")) {
            user.name = request.param("name");
        }
        if (request.has("trueName")) {
            user.trueName = request.param("trueName");
        }
        return Reply.ok();
    }

    /** user/updatePhone: the new number (already verified on the login server). */
    static Reply updatePhone(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        String phone = request.param("phoneNum");
        if (!Users.isPhone(phone)) {
            return Reply.fail(1, BAD_PHONE);
        }
        Data.User owner = StubServer.data().userByPhone(phone);
        if (owner != null && owner != user) {
            return Reply.fail(1, "该手机号已被其他账号使用");
        }
        user.phoneNum = phone;
        return Reply.ok();
    }

    /** user/bindEmail: sets the e-mail; when "emailCode" is sent it must be the one issued. */
    static Reply bindEmail(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        String email = request.param("emailAddress");
        if (!Users.isEmail(email)) {
            return Reply.fail(1, "邮箱格式不正确");
        }
        if (request.has("emailCode") && !Users.useCode(StubServer.data(), email, request.param("emailCode"))) {
            return Reply.fail(1, BAD_CODE);
        }
        user.email = email;
        return Reply.ok();
    }

    /** user/emailCode: issues a code to the address (see Users.lastCode). */
    static Reply emailCode(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        String email = request.param("emailAddress");
        if (!Users.isEmail(email)) {
            return Reply.fail(1, "邮箱格式不正确");
        }
        Users.issueCode(StubServer.data(), email);
        return Reply.ok();
    }

    /** user/phoneCode: issues a code to the number (see Users.lastCode). */
    static Reply phoneCode(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        return issuePhoneCode(request.param("phoneNum"));
    }

    /**
     * user/updatePasswordOrPhone: with the code issued to phoneNum, type "1" moves the account to
     * that number (and sets the password when one is sent); any other type sets the password.
     */
    static Reply updatePasswordOrPhone(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        Data data = StubServer.data();
        String phone = request.param("phoneNum");
        String password = request.param("password");
        if (!Users.useCode(data, phone, request.param("phoneCode"))) {
            return Reply.fail(1, BAD_CODE);
        }
        if ("1".equals(request.param("type"))) {
            Data.User owner = data.userByPhone(phone);
            if (owner != null && owner != user) {
                return Reply.fail(1, "该手机号已被其他账号使用");
            }
            user.phoneNum = phone;
        } else if (password.isEmpty()) {
            return Reply.fail(1, "密码不能为空");
        }
        if (!password.isEmpty()) {
            user.password = password.toLowerCase(Locale.ROOT);
        }
        return Reply.ok();
    }

    /** user/uploadUserImg (multipart part "file"): stores the image; sysUserVo.img points to it. */
    static Reply uploadImage(Request request) {
        Data.User user = request.user();
        if (user == null) {
            return Reply.tokenInvalid();
        }
        Request.Part file = request.parts.get("file");
        if (file == null || file.bytes().length == 0) {
            return Reply.fail(1, "未收到图片");
        }
        Data data = StubServer.data();
        String name = "avatar-" + user.userId + "-" + (data.uploads.size() + 1) + extension(file.filename());
        String type = file.contentType().isEmpty() ? "image/jpeg" : file.contentType();
        data.uploads.put(name, new Data.Upload(type, file.bytes()));
        user.img = "{base}files/upload/" + name;
        return Reply.ok(user.img);
    }

    /** register/phoneCode/register: a code for a number that has no account yet. */
    static Reply registerCode(Request request) {
        String phone = request.param("phoneNum");
        if (StubServer.data().userByPhone(phone) != null) {
            return Reply.fail(1, "该手机号已注册");
        }
        return issuePhoneCode(phone);
    }

    /**
     * register/registerUser: creates the app-side user for a number registered on the login
     * server; an existing user is kept. data is {"token": ...} as a string.
     */
    static Reply register(Request request) {
        String phone = request.param("phoneNum");
        if (!Users.isPhone(phone)) {
            return Reply.fail(1, BAD_PHONE);
        }
        return Reply.ok(tokenData(Users.ensure(phone)));
    }

    /** register/phoneCode/findPassword: a code for a number that has an account. */
    static Reply resetCode(Request request) {
        String phone = request.param("phoneNum");
        if (StubServer.data().userByPhone(phone) == null) {
            return Reply.fail(1, "该手机号未注册");
        }
        return issuePhoneCode(phone);
    }

    /** register/findPassword: new password (md5 hex) with the code issued to the number. */
    static Reply resetPassword(Request request) {
        Data data = StubServer.data();
        Data.User user = data.userByPhone(request.param("phoneNum"));
        if (user == null) {
            return Reply.fail(1, "该手机号未注册");
        }
        if (!request.has("password")) {
            return Reply.fail(1, "密码不能为空");
        }
        if (!Users.useCode(data, user.phoneNum, request.param("phoneCode"))) {
            return Reply.fail(1, BAD_CODE);
        }
        user.password = request.param("password").toLowerCase(Locale.ROOT);
        return Reply.ok();
    }

    /** login/phoneCode */
    static Reply loginCode(Request request) {
        return issuePhoneCode(request.param("phoneNum"));
    }

    /** login/loginByPhone: with the issued code; a new number gets an account. */
    static Reply loginByPhone(Request request) {
        String phone = request.param("phoneNum");
        if (!Users.useCode(StubServer.data(), phone, request.param("phoneCode"))) {
            return Reply.fail(1, BAD_CODE);
        }
        return Reply.ok(tokenData(Users.ensure(phone)));
    }

    /** login/loginByPassword: password as md5 hex. */
    static Reply loginByPassword(Request request) {
        Data.User user = StubServer.data().userByPhone(request.param("phoneNum"));
        if (user == null || user.password.isEmpty() || !user.password.equalsIgnoreCase(request.param("password"))) {
            return Reply.fail(1, "手机号或密码错误");
        }
        return Reply.ok(tokenData(user));
    }

    /** api/checkCodeMobile: accepts a well-formed mobile number (no image captcha here). */
    static Reply checkMobile(Request request) {
        return Users.isPhone(request.param("mobile")) ? Reply.ok() : Reply.fail(1, BAD_PHONE);
    }

    /**
     * api/loginByMobile: by "mobileCode" (the code issued to the number) when sent, else by
     * "password" (md5 hex). data {password, token, mobile, userToken}.
     */
    static Reply loginByMobile(Request request) {
        Data data = StubServer.data();
        String mobile = request.param("mobile");
        Data.User user;
        if (request.has("mobileCode")) {
            if (!Users.useCode(data, mobile, request.param("mobileCode"))) {
                return Reply.fail(1, BAD_CODE);
            }
            user = Users.ensure(mobile);
        } else {
            user = data.userByPhone(mobile);
            if (user == null || user.password.isEmpty() || !user.password.equalsIgnoreCase(request.param("password"))) {
                return Reply.fail(1, "手机号或密码错误");
            }
        }
        return Reply.ok(map("password", user.password, "token", user.token, "mobile", user.phoneNum,
                "userToken", user.token));
    }

    /** The UserInfo data of user/sysUserVo. */
    static Map<String, Object> info(Data.User user) {
        return map("userId", user.userId,
                "password", user.password,
                "name", user.name,
                "trueName", user.trueName,
                "email", user.email,
                "token", user.token,
                "phoneNum", user.phoneNum,
                "img", user.img,
                "companyName", user.companyName,
                "isClaim", user.companyName.isEmpty() ? "0" : "1",
                "certification", user.certification);
    }

    private static Reply issuePhoneCode(String phone) {
        if (!Users.isPhone(phone)) {
            return Reply.fail(1, BAD_PHONE);
        }
        Users.issueCode(StubServer.data(), phone);
        return Reply.ok();
    }

    /** The BaseBean data of the login calls: {"token": ...} as a string. */
    private static String tokenData(Data.User user) {
        return Reply.GSON.toJson(map("token", user.token));
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        String extension = dot < 0 ? "" : filename.substring(dot).toLowerCase(Locale.ROOT);
        return extension.matches("\\.[a-z0-9]{1,5}") ? extension : ".jpg";
    }
}
