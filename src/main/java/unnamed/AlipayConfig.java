/*
 * Static, mutable settings: a payment gateway URL, a Base64-encoded public key string and a debug
 * switch that starts false.
 */
package unnamed;

public class AlipayConfig {
    //网关
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";

    // 支付宝公钥
    public static String publicKey= "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    public static boolean debugEnabled = false;

}
