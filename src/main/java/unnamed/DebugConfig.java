/*
 * A global flag that code sets directly and reads through isDebug.
 */
package unnamed;

/** 调试日志开关 */
public final class DebugConfig {

    public static boolean debug;

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return debug;
    }
}
