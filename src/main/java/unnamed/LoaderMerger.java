/*
 * merge leaves target untouched when it is the active loader; otherwise it sets remaining as
 * target's backup, or active when remaining is null.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 批量展示时合并：要展示的 loader 以被替换的和其余的为后备
 */
public final class LoaderMerger {

    private LoaderMerger() {
    }

    public static void merge(AdLoader target, AdLoader active, AdLoader remaining) {
        if (target != active) {
            target.setBackupLoader(remaining != null ? remaining : active);
        }
    }
}
