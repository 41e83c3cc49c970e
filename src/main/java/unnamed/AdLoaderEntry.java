/*
 * Wraps a loader for the per-key TreeSet in BaseAdLoaderManager. Entries sort by the loader's
 * current price, highest first, and a unique sequence breaks ties.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 缓存中的一个 loader：loader 与 adLoader 是同一个。价格高的在前，同价时先加入的在前
 */
public class AdLoaderEntry implements Comparable<AdLoaderEntry> {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final AdLoader loader;
    public final AdLoader adLoader;
    /**
     * The sequence rises across all entries, so compareTo never returns 0 for two entries.
     * Example: A 3.0 seq 1, B 5.0 seq 2 and C 3.0 seq 3 sort as B, A, C, and both 3.0 entries are
     * kept.
     */
    private final long sequence = SEQUENCE.incrementAndGet();

    public AdLoaderEntry(AdLoader loader) {
        this.loader = this.adLoader = loader;
    }

    /** 取自缓存的 loader，展示前要换成新的 */
    public static boolean isCached(AdLoader loader) {
        return loader.isFromCache();
    }

    @Override
    public int compareTo(AdLoaderEntry other) {
        int byPrice = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        return byPrice != 0 ? byPrice : Long.compare(sequence, other.sequence);
    }

    @Override
    public String toString() {
        return loader.getSourceId() + "@" + loader.getEcpm();
    }
}
