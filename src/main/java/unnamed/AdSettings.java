/*
 * One static switch, false until assigned, read through isEnabled.
 */
package unnamed;

/** 广告设置开关 */
public final class AdSettings {

    public static boolean enabled;

    private AdSettings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
