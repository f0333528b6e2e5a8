/*
 * Part of the stand-in for the app's backend, used by the tests and the start example: the
 * app-side user accounts and the hooks other stand-ins (the login server's) and tests call to
 * create or look up a backend user.
 */
package stubserver;

import java.util.Random;
import java.util.UUID;

/** Backend users by phone number and token. Every method holds the StubServer lock. */
public final class Users {

    private static final Random RANDOM = new Random();

    private Users() {
    }

    /**
     * The backend user for this phone number, created when missing (as register/registerUser
     * does). The login stand-in calls this when someone registers, and should hand out the
     * returned user's userId so both sides agree.
     */
    public static Data.User ensure(String phone) {
        return ensure(phone, null);
    }

    /** As {@link #ensure(String)}; a newly created user gets userId when it is not empty. */
    public static Data.User ensure(String phone, String userId) {
        synchronized (StubServer.class) {
            Data data = StubServer.data();
            Data.User user = data.userByPhone(phone);
            if (user == null) {
                user = new Data.User();
                user.userId = userId == null || userId.isEmpty() ? nextUserId(data) : userId;
                user.phoneNum = phone;
                user.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
                user.token = "tk-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                data.users.add(user);
            }
            return user;
        }
    }

    public static Data.User byPhone(String phone) {
        synchronized (StubServer.class) {
            return StubServer.data().userByPhone(phone);
        }
    }

    public static Data.User byToken(String token) {
        synchronized (StubServer.class) {
            return StubServer.data().userByToken(token);
        }
    }

    /** The last verification code the backend issued to this phone number or e-mail, or null. */
    public static String lastCode(String target) {
        synchronized (StubServer.class) {
            return StubServer.data().codes.get(target);
        }
    }

    /** Issues a fresh 6-digit code to the phone number or e-mail address and returns it. */
    static String issueCode(Data data, String target) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        data.codes.put(target, code);
        return code;
    }

    /** True when the code is the one last issued to the target; a matching code is used up. */
    static boolean useCode(Data data, String target, String code) {
        String issued = data.codes.get(target);
        if (issued != null && !code.isEmpty() && issued.equals(code)) {
            data.codes.remove(target);
            return true;
        }
        return false;
    }

    static boolean isPhone(String text) {
        return text.matches("1\\d{10}");
    }

    static boolean isEmail(String text) {
        return text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String nextUserId(Data data) {
        long max = 10000;
        for (Data.User user : data.users) {
            try {
                max = Math.max(max, Long.parseLong(user.userId));
            } catch (NumberFormatException e) {
                // not numeric: ignore
            }
        }
        return String.valueOf(max + 1);
    }
}
