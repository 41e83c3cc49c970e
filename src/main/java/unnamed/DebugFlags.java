/*
 * A global flag that code sets directly and reads through isEnabled.
 */
package unnamed;

/** 调试开关 */
public final class DebugFlags {

    public static boolean enabled;

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
