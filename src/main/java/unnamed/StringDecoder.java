/*
 * EncryptedStrings.decrypt delegates here, so both give the same result.
 */
package unnamed;

/**
 * 字符串解码入口。此处不解码：原样返回参数。
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
