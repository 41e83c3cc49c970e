/*
 * Shares compareLoaders with PrioritizedLoader, so the two orders always agree.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 最好的在前：价格高的在前，同价时按 AdLoaderSelector.getPriority 高的在前
 */
public class LoaderComparator implements Comparator<LoaderItem> {

    @Override
    public int compare(LoaderItem a, LoaderItem b) {
        return compareLoaders(a.loader, b.loader);
    }

    static int compareLoaders(AdLoader a, AdLoader b) {
        // b is compared before a, so the order is descending: prices 2.0 and 1.5 put the 2.0
        // loader first, and a tie falls to priority in the same way.
        int byPrice = Double.compare(b.getPrice(), a.getPrice());
        return byPrice != 0 ? byPrice
                : Integer.compare(AdLoaderSelector.getPriority(b), AdLoaderSelector.getPriority(a));
    }
}
