/*
 * Bidding loader that reports twice. onBid reports the price on the main thread, cache() then
 * stores the creative, and onCacheResult records the outcome and passes it to the chain.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 两段式的竞价 loader：先出价，再由 cache() 缓存广告素材，缓存完成后再次返回结果
 */
public abstract class CacheableAdLoader extends AdLoader {

    private boolean cached;

    public CacheableAdLoader(String positionId, String platform, double ecpm, int priority) {
        super(positionId, platform, ecpm, priority);
    }

    public abstract void cache();

    /** 出价返回：价格已知，广告尚未缓存 */
    protected void onBid() {
        // Posted to the main thread, so rankEcpm is set and report runs there after onBid returns.
        MainThreadRunner.post(() -> {
            rankEcpm = getEcpm();
            report();
        });
    }

    /** 缓存结束：记录结果并再次交给所属链 */
    protected void onCacheResult(boolean success) {
        // Set before onLoadResult so that isCached already gives the outcome when the chain is
        // told.
        cached = success;
        onLoadResult(success);
    }

    @Override
    public boolean isBidMode() {
        return true;
    }

    @Override
    public boolean supportsCache() {
        return true;
    }

    @Override
    public boolean isCached() {
        return cached;
    }
}
