/*
 * String helpers with a loose idea of emptiness: null, blank or the literal "null" in any case all
 * count as empty. A phone check and a display shortener build on that test.
 */
package unnamed;

public class StringUtils {
    public static boolean isNotEmpty(String string) {

        return !isEmpty(string);
    }

    public static boolean isEmpty(String string) {


        // Tests for "null" before trimming, so " NULL " is not empty, while "NULL" and "   " are.
        return string == null || "null".equals(string.toLowerCase()) || string.trim().length() == 0 || "".equals(string);
    }

    public static boolean isPhoneNumber(String phoneNumberString) {
        // Checks only that the trimmed text starts with "1" and is 11 characters long, e.g.
        // "13812345678" passes, while letters in the rest are not checked.
        return isNotEmpty(phoneNumberString) && "1".equals(phoneNumberString.trim().substring(0, 1)) && phoneNumberString.trim().length() == 11;
    }

    /**
     * 名称去空格后超过 4 个字符时，取前 3 个字符并加 "..."，否则原样返回；空值返回 ""
     */
    public static String abbreviate(String name) {
        try {

            if (isEmpty(name)) return "";
            if (name.trim().length() > 4) {
                // For example "  Alexander " trims to nine characters and becomes "Ale..."; a
                // short name comes back untrimmed.
                return name.trim().substring(0, 3) + "...";
            } else return name;
        } catch (Exception e) {
            return "";
        }
    }


}
