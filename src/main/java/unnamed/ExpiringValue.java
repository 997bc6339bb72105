/*
 * Mutable holder pairing a key with a string value, an integer code and an absolute expiry time in
 * milliseconds, compared against System.currentTimeMillis().
 */
package unnamed;

public class ExpiringValue {
    public String key;
    public String value;
    public long expireTime;             // 有效期
    public int code;

    public ExpiringValue(String key) {
        this.key = key;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExpireAt(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isExpired() {
        return this.expireTime > System.currentTimeMillis();
    }

    /**
     * Sets the expiry to 0, a time earlier than any current clock reading.
     */
    public void clearExpiry() {
        this.expireTime = 0L;
    }
}
