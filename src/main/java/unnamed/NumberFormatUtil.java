/*
 * Formats amounts through BigDecimal to two decimals with half-up rounding, and counts of ten
 * thousand or more in 万 units cut to one decimal. The int, double and price overloads all route to
 * these two methods.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Prices with two decimals, counts from ten thousand on as "1.2万". */
public final class NumberFormatUtil {

    /** "12.5" gives "12.50"; text that is not a number is returned as it is, null as "0.00". */
    public static String format(String amount) {
        // Blank text and the literal text "null" are treated like null.
        if (amount == null || amount.trim().isEmpty() || "null".equals(amount)) {
            return "0.00";
        }
        try {
            // For example, "3.145" gives "3.15"; toPlainString keeps large values out of exponent
            // form.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static String format(double amount) {
        // String.valueOf may give text like "1.0E7", which BigDecimal still parses.
        return format(String.valueOf(amount));
    }

    /**
     * An int is taken as a count, not a price: 12 gives "12", not "12.00".
     */
    public static String format(int count) {
        return formatCount(count);
    }

    public static String formatPrice(String price) {
        return format(price);
    }

    public static String formatPrice(double price) {
        return format(price);
    }

    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // For example, 12345 divides to 1.2 (cut, not rounded), giving "1.2万"; 20000 gives 2.0,
        // stripped to "2万".
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    public static String formatCount(Integer count) {
        return formatCount(count == null ? 0L : count.longValue());
    }
}
