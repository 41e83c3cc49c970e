/*
 * Ordered list of loaders. isReady stops at the first one AdChain.isUsable accepts and returns
 * false for an empty pool.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 链可以取用的已加载 loader 池
 */
public class AdGroup {

    public final List<AdLoader> loaders = new ArrayList<>();

    /** 池中有可以展示的 loader */
    public boolean isReady() {
        for (AdLoader loader : loaders) {
            if (AdChain.isUsable(loader)) {
                return true;
            }
        }
        return false;
    }

    public void addLoader(AdLoader loader) {
        // Null, and any loader already present by equals, is ignored, so each loader appears once.
        if (loader != null && !loaders.contains(loader)) {
            loaders.add(loader);
        }
    }
}
