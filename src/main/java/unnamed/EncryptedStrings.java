/*
 * Both entry points return the same thing, since decrypt only calls decode.
 */
package unnamed;

/**
 * 字符串解密入口，与 StringDecoder.decode 相同：不解密，原样返回参数。
 */
public final class EncryptedStrings {

    private EncryptedStrings() {
    }

    public static String decrypt(String value) {
        return StringDecoder.decode(value);
    }
}
