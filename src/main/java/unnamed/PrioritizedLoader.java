/*
 * Each instance takes the next number from a shared atomic counter when it is built.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 按优先顺序排列的 loader：最好的在前（见 LoaderComparator），其余相同时先加入的在前
 */
public class PrioritizedLoader implements Comparable<PrioritizedLoader> {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final AdLoader loader;
    private final long sequence = SEQUENCE.incrementAndGet();

    public PrioritizedLoader(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(PrioritizedLoader other) {
        int order = LoaderComparator.compareLoaders(loader, other.loader);
        // Ties in price and priority fall to that number, so an entry compares equal only with
        // itself and a sorted set keeps both entries; the one built earlier comes first.
        return order != 0 ? order : Long.compare(sequence, other.sequence);
    }
}
