/*
 * Tests the loader stores and the selector above them: AdLoaderManager keyed by position, the
 * cache reached through BaseAdLoaderManager, and AdLoaderSelector across the cache, direct,
 * waterfall and bidding managers. These managers, and the AdConfig, AdPlatformSwitch and
 * AdStrategyManager switches, are shared across tests. Each test therefore takes new position
 * types from newType, and resetSwitches turns everything off afterwards. Loaders are preloaded and
 * the main looper idled before they are stored, so each one enters a manager already loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.zallerix.bus.standin.StandInAdLoader;
import com.zallerix.bus.standin.StandInCacheableAdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

    /**
     * Starts at 1000 and only grows, so no key used here is reused within one run.
     */
    private static int nextType = 1000;
    private final XYAdHandler handler = new XYAdHandler("pos", "", null);

    @After
    public void resetSwitches() {
        // The chained assignment sets both flags to false; bidThreshold goes back to null and both
        // enabled-position sets are emptied.
        AdConfig.adEnabled = AdConfig.bidPruneEnabled = false;
        AdConfig.bidThreshold = null;
        AdConfig.getInstance().multiBidEnabled = false;
        AdPlatformSwitch.getInstance().enabledPositions.clear();
        AdStrategyManager.getInstance().enabledPositions.clear();
    }

    /** A fresh position type, so that the managers' shared state of other tests stays apart. */
    private static int newType() {
        return nextType++;
    }

    private static StandInAdLoader loaded(String positionId, double price) {
        // The third argument is true, so the loader fills at any price.
        StandInAdLoader loader = new StandInAdLoader(positionId, price, true, false);
        loader.preload();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    private static StandInCacheableAdLoader cachedBid(String positionId, double price) {
        StandInCacheableAdLoader loader = new StandInCacheableAdLoader(positionId, price, true);
        loader.preload();
        loader.cache();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    /**
     * Entries come in the order the set iterates, and the asserts below expect the highest ecpm
     * first.
     */
    private static List<AdLoader> loaders(Set<AdLoaderEntry> entries) {
        List<AdLoader> list = new ArrayList<>();
        entries.forEach(entry -> list.add(entry.loader));
        return list;
    }

    // ---- AdLoaderManager ----

    @Test
    public void managerStoresFindsAndLoadsLoadersPerPosition() {
        AdLoaderManager manager = new AdLoaderManager("test", true);
        String key = String.valueOf(newType());
        AdLoader low = loaded("a", 1.0);
        AdLoader high = loaded("b", 3.0);
        manager.addLoader(key, low);
        // addLoader and storeLoader both put a loader under key, and the set then lists high (3.0)
        // before low (1.0).
        manager.storeLoader(key, high);

        assertTrue(manager.hasLoaders(key));
        assertEquals(List.of(high, low), loaders(manager.getLoaders(key)));
        // A lookup by id "a" finds low even though high comes first in the set.
        assertSame(low, manager.getLoader(key, "a", 0));
        assertSame(low, manager.getLoader(key, null, 1));
        // loadAd returns the best loader, and passing a current loader excludes it, so high gives
        // way to low. loadAds returns the best and the next best as a pair.
        assertSame(high, manager.loadAd(key, null, true, true));
        assertSame(low, manager.loadAd(key, high, true, true));
        AdLoader[] pair = manager.loadAds(key, null, true);
        assertSame(high, pair[0]);
        assertSame(low, pair[1]);
        assertTrue(manager.getAllLoaders().contains(manager.getLoaders(key)));

        // Once high has been shown, it drops out of the filtered list unless true is passed, which
        // keeps shown loaders.
        high.show(null, 0);
        assertEquals(List.of(low), loaders(manager.getFilteredLoaders(key, false)));
        assertEquals(2, manager.getFilteredLoaders(key, true).size());
        assertFalse(manager.hasLoaders(String.valueOf(newType())));
    }

    @Test
    public void helperGroupsHigherBidWins() {
        AdLoaderManager manager = new AdLoaderManager("test", true);
        PositionConfigBean helper = new PositionConfigBean("helper", "", newType(), false);
        PositionConfigBean main = new PositionConfigBean("main", "", newType(), false, helper);
        AdLoader own = loaded("main", 2.0);
        AdLoader helperBid = loaded("helper", 4.0);
        manager.addLoader(XYAdHandler.getPositionKey(main), own);
        manager.addLoader(XYAdHandler.getPositionKey(helper), helperBid);

        // main names helper as its helper position, so helper's bid of 4.0 beats main's own 2.0; a
        // main config without a helper sees only own.
        assertSame(helperBid, manager.loadBiddingAd(main, null, true, true));
        assertSame(helperBid, manager.loadBiddingAds(main, null, true)[0]);
        assertSame(own, manager.loadBiddingAd(new PositionConfigBean("main", "", main.getAdPositionType(), false), null, true, true));

        // Lowering the helper's ecpm to 1.0 after it is stored changes the outcome, so the
        // comparison reads the ecpm at selection time.
        helperBid.setEcpm(1.0);
        assertSame(own, manager.loadBiddingAd(main, null, true, true));
    }

    @Test
    public void pruningMovesBidsAtOrAboveTheThresholdToTheCacheByLoaderType() {
        AdConfig.bidPruneEnabled = true;
        // With a threshold of 3.0, 2.99 stays and 3.0 moves, so the comparison includes the
        // threshold itself.
        AdConfig.bidThreshold = 3.0;
        AdLoaderManager manager = new AdLoaderManager("test", true);
        String key = String.valueOf(newType());
        AdLoader below = loaded("below", 2.99);
        AdLoader at = loaded("at", 3.0);
        manager.addLoader(key, below);
        manager.addLoader(key, at);

        manager.pruneLoaders(key, manager);
        assertEquals(List.of(below), loaders(manager.getLoaders(key)));
        // A pruned loader lands in the cache under its loader type as a string, not under the
        // manager's key.
        assertTrue(loaders(BaseAdLoaderManager.getCacheManager().getLoaders(String.valueOf(at.getLoaderType()))).contains(at));

        // With pruning off, the same call leaves every loader in place, including kept at 9.0.
        AdConfig.bidPruneEnabled = false;
        AdLoader kept = loaded("kept", 9.0);
        manager.addLoader(key, kept);
        manager.pruneLoaders(key, manager);
        assertEquals(List.of(kept, below), loaders(manager.getLoaders(key)));
    }

    // ---- AdLoaderCache ----

    @Test
    public void cacheKeepsLoadersPerPositionType() {
        AdCacheApi cache = BaseAdLoaderManager.getCacheManager();
        String type = String.valueOf(newType());
        AdLoader first = loaded("home", 1.0);
        AdLoader second = loaded("home", 2.0);
        cache.addLoader(type, first);
        // addLoader and putLoader both store under type, and iteration lists second (2.0) before
        // first (1.0).
        cache.putLoader(type, second);

        assertEquals(List.of(second, first), loaders(cache.getLoaders(type)));
        assertTrue(cache.describeLoaders(type).contains("home"));
        // findLoader with 1 returns first, the request and load methods return second, and an id
        // that matches no loader returns null.
        assertSame(first, cache.findLoader(type, "home", 1));
        assertSame(second, cache.requestLoader(type, "home", null, null, true, false, true));
        assertSame(second, cache.requestNewLoader(type, "home", null, false));
        assertSame(second, cache.loadLoaders(type, "home", null, null, false, true)[0]);
        assertTrue(cache.getAllLoaderSets().contains(cache.getLoaders(type)));
        assertNull(cache.requestLoader(type, "elsewhere", null, null, true, false, true));
    }

    @Test
    public void hasLoaderForDropsInvalidLoadersFirst() {
        AdLoaderCache cache = (AdLoaderCache) BaseAdLoaderManager.getInstance();
        String type = String.valueOf(newType());
        AdLoader valid = loaded("pos", 5.0);
        // The loader's handler is on position pos, which is how hasLoaderFor matches it; the id
        // other finds nothing.
        valid.setHandler(handler);
        cache.addLoader(type, valid);
        assertTrue(cache.hasLoaderFor("pos", type));
        assertFalse(cache.hasLoaderFor("other", type));

        // After show, the loader no longer counts. hasLoaderFor removes it while checking, which
        // leaves the set for type empty, and a null type gives false.
        valid.show(null, 0);
        assertFalse(cache.hasLoaderFor("pos", type));
        assertTrue(cache.getLoaderSet(type, true).isEmpty());
        assertFalse(cache.hasLoaderFor("pos", null));
    }

    @Test
    public void cacheFindsTheHighestEcpmOverMainAndHelperPositions() {
        AdCacheApi cache = BaseAdLoaderManager.getCacheManager();
        PositionConfigBean helper = new PositionConfigBean("helper", "", newType(), true);
        // main lists helper as its helper, and both have the cache enabled. Before helper's loader
        // is added, hasLoaderForBean(helper) is false.
        PositionConfigBean main = new PositionConfigBean("main", "", newType(), true, helper);
        AdLoader own = loaded("main", 2.0);
        AdLoader helperBid = loaded("helper", 6.0);
        own.setHandler(new XYAdHandler("main", "", null));
        helperBid.setHandler(new XYAdHandler("helper", "", null));
        cache.addLoader(String.valueOf(main.getAdPositionType()), own);
        assertFalse(cache.hasLoaderForBean(helper));
        cache.addLoader(String.valueOf(helper.getAdPositionType()), helperBid);

        // All three lookups through main pick helper's 6.0 over main's own 2.0, and the cache
        // checks for main then succeed.
        assertSame(helperBid, cache.getLoader(main, null, true, true));
        assertSame(helperBid, cache.getBestLoader(main, null, false, true, true));
        assertSame(helperBid, cache.loadWithBidding(main, null, true)[0]);
        assertTrue(cache.hasLoaderForBean(main));
        assertTrue(cache.hasCachedLoader(String.valueOf(main.getAdPositionType()), main));
    }

    // ---- AdLoaderSelector ----

    private PositionConfigBean position(String posId, boolean enableCache) {
        // Each call registers a config with a new type in AdPositionConfigRepo, where the selector
        // looks a position up by its id.
        PositionConfigBean config = new PositionConfigBean(posId, "", newType(), enableCache);
        AdPositionConfigRepo.putConfig(config);
        return config;
    }

    @Test
    public void selectorTakesTheHighestPriceOverTheSwitchedOnManagersAndPreloadsIt() {
        PositionConfigBean config = position("sel", true);
        String key = String.valueOf(config.getAdPositionType());
        AdLoader cached = loaded("sel", 5.0);
        AdLoader direct = loaded("sel", 3.0);
        AdLoader waterfall = loaded("sel", 7.0);
        BaseAdLoaderManager.getCacheManager().addLoader(key, cached);
        BaseAdLoaderManager.getDirectManager().addLoader(key, direct);
        BaseAdLoaderManager.getWaterfallManager().addLoader(key, waterfall);
        AdPlatformSwitch.getInstance().enabledPositions.add("sel");

        // Only AdPlatformSwitch is on, so waterfall's 7.0 is passed over. cached (5.0) beats
        // direct (3.0), and this call leaves cached not loading.
        assertSame(cached, AdLoaderSelector.selectBestLoader("sel", handler, null, false, true));
        assertFalse(cached.isLoading());
        // Enabling the strategy switch brings waterfall's 7.0 in; selectLoader returns it and
        // starts it loading.
        AdStrategyManager.getInstance().enabledPositions.add("sel");
        assertSame(waterfall, AdLoaderSelector.selectLoader("sel", handler, null, false));
        assertTrue(waterfall.isLoading());

        // With direct as the current loader, the pair holds the best and the next best: waterfall,
        // then cached.
        AdLoader[] pair = AdLoaderSelector.selectLoaders("sel", handler, direct, false, true);
        assertSame(waterfall, pair[0]);
        assertSame(cached, pair[1]);

        // The sorted list starts with waterfall (7.0) and then direct (3.0).
        List<LoaderItem> sorted = AdLoaderSelector.getSortedLoaderList("sel", config.getAdPositionType());
        assertEquals(List.of(waterfall, direct), List.of(sorted.get(0).loader, sorted.get(1).loader));
    }

    @Test
    public void selectorReplacesTheCurrentLoaderOnlyWhenDearerOrOfHigherPriority() {
        PositionConfigBean config = position("order", false);
        String key = String.valueOf(config.getAdPositionType());
        AdLoader candidate = loaded("order", 5.0);
        // The direct manager holds only candidate at 5.0, and this position has the cache
        // disabled.
        BaseAdLoaderManager.getDirectManager().addLoader(key, candidate);
        AdPlatformSwitch.getInstance().enabledPositions.add("order");

        // A current loader at 6.0, or at the same 5.0, is kept and null is returned. A cached bid
        // is replaced, even at the same 5.0, and with no current loader the candidate is returned.
        assertNull(AdLoaderSelector.selectLoader("order", handler, loaded("order", 6.0), false));
        assertNull(AdLoaderSelector.selectLoader("order", handler, loaded("order", 5.0), false));
        assertSame(candidate, AdLoaderSelector.selectLoader("order", handler, cachedBid("order", 5.0), false));
        assertSame(candidate, AdLoaderSelector.selectLoader("order", handler, cachedBid("order", 4.0), false));
        assertSame(candidate, AdLoaderSelector.selectLoader("order", handler, null, false));

        // Against a current loader at 6.0, the pair holds null as the best and candidate as the
        // next.
        AdLoader[] lower = AdLoaderSelector.selectLoaders("order", handler, loaded("order", 6.0), false, true);
        assertNull(lower[0]);
        assertSame(candidate, lower[1]);
    }

    @Test
    public void selectorWithoutConfigUsesTheHandlersPositions() {
        // No config is registered for none. The direct manager is keyed by the handler's primary
        // position id, and the selector finds the loader there.
        XYAdHandler positions = new XYAdHandler("primary-" + newType(), "secondary", null);
        AdLoader direct = loaded("x", 2.0);
        BaseAdLoaderManager.getDirectManager().addLoader(positions.getPrimaryPosId(), direct);
        AdPlatformSwitch.getInstance().enabledPositions.add("none");
        assertSame(direct, AdLoaderSelector.selectBestLoader("none", positions, null, false, true));
    }
}
