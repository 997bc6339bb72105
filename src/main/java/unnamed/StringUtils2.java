/*
 * Static string helpers: null and blank checks, map lookup with a fallback, reflective reading of
 * Android system properties, a SHA-1 digest routine, and two gzip-then-Base64 encoders. The
 * methods keep no shared state. isBlank is the common test that isNotBlank and the early exits of
 * sha1Hex and compressToBase64 build on.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils2 {
    /**
     * Captures the full printed stack trace, including any cause chain, into a string.
     */
    public static String getStackTraceString(Throwable throwable2) {
        StringWriter stringWriter = new StringWriter();
        throwable2.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Returns the default when the map is null, the key is absent, or the key maps to null. An
     * empty string stored in the map is returned as is.
     */
    public static String mapValueOrDefault(Map<String, String> headerMap, String key, String valueString) {
        if (headerMap == null) {
            return valueString;
        }
        String str3 = headerMap.get(key);
        return str3 == null ? valueString : str3;
    }

    /**
     * True for null, for the empty string, and for strings made only of Character.isWhitespace
     * characters. For "a " it returns false at the first character.
     */
    public static boolean isBlank(String string) {
        if (string != null) {
            int length = string.length();
            if (length != 0) {
                for (int i = 0; i < length; i++) {
                    if (!Character.isWhitespace(string.charAt(i))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean equalsNullSafe(String str1, String str2) {
        return str1 == null
               ? str2 == null
               : str1.equals(str2);
    }

    /**
     * Reads android.os.SystemProperties.get(key, default) by reflection. When that class is
     * absent, or any reflection step fails, the default comes back instead.
     */
    public static String getSystemProperty(String key, String valueString) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", String.class, String.class).invoke(null, key, valueString);
        } catch (Exception unused) {
            return valueString;
        }
    }

    public static boolean isNotBlank(String charSequence) {
        return !isBlank(charSequence);
    }

    /**
     * Checks bytes in the platform charset. Java bytes are signed, so any byte of 128 or more is
     * negative and fails the b <= 31 test. Only 32 through 126 pass: "a~" passes and "é" fails. A
     * null argument throws.
     */
    public static boolean isPrintableAscii(String textString) {
        for (byte b : textString.getBytes()) {
            if (b <= 31 || b >= Byte.MAX_VALUE) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Returns null for blank input and for any exception, so callers must handle a null result.
     */
    public static String sha1Hex(String text) {
        try {
            if (isBlank(text)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(text.getBytes("UTF-8"));
            byte[] bArr = instance.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bArr.length; i++) {
                sb.append(String.format("", bArr[i]));
            }
            return sb.toString();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * The output is a 4-byte little-endian header holding plaintext.length() followed by the gzip
     * stream, all Base64-encoded with flag 8 (URL_SAFE). The header counts UTF-16 chars rather
     * than UTF-8 bytes; for "abc" it is 03 00 00 00. Any failure yields an empty string.
     */
    public static String compressWithLength(String plaintext) {
        try {
            byte[] bArrArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(plaintext.length()).array();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(plaintext.length());
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(plaintext.getBytes("UTF-8"));
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            // The gzip stream is already closed at this point, so its trailer is included in the
            // bytes copied after the header.
            byte[] bArr = new byte[byteArrayOutputStream.toByteArray().length + 4];
            System.arraycopy(bArrArray, 0, bArr, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, bArr, 4, byteArrayOutputStream.toByteArray().length);
            return Base64.encodeToString(bArr, 8);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Returns "" for blank input or on failure. Otherwise it gzips the UTF-8 bytes in 1024-byte
     * chunks and Base64-encodes them with flag 2 (NO_WRAP), giving one line with no length header.
     */
    public static String compressToBase64(String plaintext) {
        String result = "";

        if (isBlank(plaintext)) {
            return result;
        }
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(plaintext.getBytes("utf-8"));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] bArr = new byte[1024];
            while (true) {
                int count = byteArrayInputStream.read(bArr, 0, 1024);
                if (count == -1) {
                    break;
                }
                gZIPOutputStream.write(bArr, 0, count);
            }
            gZIPOutputStream.flush();
            // Closing writes the gzip trailer, which is why toByteArray is read only after this
            // call.
            gZIPOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            byteArrayInputStream.close();
            result = new String(Base64.encode(byteArray, 2));
        } catch (Exception ignored) {
        }
        return result;
    }
}
