/*
 * Static helpers that read loader state flags.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public final class AdLoaderUtils {

    private AdLoaderUtils() {
    }

    /** 没有可展示的广告了：已展示过或没有加载成功 */
    public static boolean isExhausted(AdLoader loader) {
        // A loader that is still loading has loadSuccess false, so it counts as exhausted here,
        // whereas BaseAdLoaderManager.isInvalid treats it as valid.
        return loader.isShown() || !loader.loadSuccess;
    }

    public static boolean isLoading(AdLoader loader) {
        return loader.isLoading();
    }

    public static boolean isPriority(AdLoader loader) {
        return loader.getPriority() > 0;
    }
}
