package io.bhex.app.utils;

import io.bhex.utils.Strings;

public class EmailUtil {

    /**
     * Masks an email. When '@' is past index 2, it keeps the first character, then "***", then the
     * text from the character before '@'. For example, "abcdef@host" gives "a***f@host"; any other
     * input is returned unchanged.
     */
    public static String emailStar(String sExp) {
        String x = sExp;
        int num = sExp.indexOf('@');
        if (num > 2) {
            x = sExp.charAt(0) + "***" + sExp.substring(num - 1);
        }
        return x;
    }

    /**
     * Values longer than two characters keep only the first and last characters around "***". For
     * example, "1234567" gives "1***7".
     */
    public static String phoneStar(String sExp) {
        String x = sExp;
        int num = Strings.length(sExp);
        if (num > 2) {
            x = sExp.charAt(0) + "***" + sExp.substring(num - 1);
        }
        return x;
    }
}
