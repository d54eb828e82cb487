package io.bhex.app.utils;

import java.util.regex.Pattern;

/**
 * Input rules of the sign-up, login and security forms. A null input never matches.
 */
public class RegexUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** 8 to 20 characters with at least one letter and one digit. */
    private static final Pattern PASSWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)\\S{8,20}$");

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean checkPasswd(String passwd) {
        return passwd != null && PASSWD.matcher(passwd).matches();
    }

    /** Only letters and digits, min to max of them. */
    public static boolean checkLetterAndNum(String text, int min, int max) {
        return text != null && text.matches("[A-Za-z0-9]{" + min + "," + max + "}");
    }

    /** An invite code: 3 to 16 letters and digits. */
    public static boolean checkInviteCode(String code) {
        return checkLetterAndNum(code, 3, 16);
    }
}
