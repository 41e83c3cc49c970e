/*
 * Exercises three ad chains, AdChainController, WaterfallAd and AdLoadManager, using
 * StandInAdLoader instances whose price decides whether they fill: a price above zero fills and
 * zero does not. Each helper builds a chain over an AdChainConfig and points the shared Recorder
 * at it, and the chain is then started. Chains post their results to the main looper, so every
 * step is followed by idle before the events are checked. The Recorder turns listener calls into
 * strings such as "loaded a". It reads the id from the chain's current loader at the moment it is
 * called.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.zallerix.bus.standin.StandInAdLoader;
import com.zallerix.bus.standin.StandInCacheableAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdChainsTest {

    /** Records what a chain reports, naming the ad it holds. */
    static class Recorder implements AdListener {
        /**
         * Holds the events in the order the listener was called; the asserts compare the whole
         * list, so an extra or a missing call fails them.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Must point at the reporting chain before any load finishes, because onAdLoaded reads its
         * current loader and would throw on null.
         */
        AdChain chain;

        @Override
        public void onAdLoaded() {
            events.add("loaded " + chain.getCurrentLoader().getId());
        }

        @Override
        public void onAdFailed(String message) {
            events.add("failed");
        }

        @Override
        public void onError(AdError error) {
            // Only the numeric code is kept, so the asserts compare codes such as -500 or 507 and
            // not messages.
            events.add("error " + error.getCode());
        }
    }

    private final Recorder recorder = new Recorder();
    /**
     * The last argument is null here. The 515 test passes 3.0 in that place, and there a 2.0 bid
     * is rejected, so a number in that slot acts as a price floor.
     */
    private final XYAdHandler handler = new XYAdHandler("pos", "", null);

    private static void idle() {
        // Runs every task already queued on the main looper, so posted load and show callbacks
        // reach the Recorder before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StandInAdLoader ad(String id, double price) {
        // The third argument is price > 0, so ad("x", 0) builds a loader that never fills, and any
        // positive price builds one that does.
        return new StandInAdLoader(id, price, price > 0, false);
    }

    /** A stand-in that has already loaded, as one handed over from another chain. */
    private static StandInAdLoader loaded(String id, double price, boolean expired) {
        StandInAdLoader loader = new StandInAdLoader(id, price, price > 0, expired);
        // preload runs before any chain sees the loader, and idle lets its result land, so the
        // chain starts with a loader that has already finished.
        loader.preload();
        idle();
        return loader;
    }

    private AdChainController controller(AdLoader loader) {
        // The chain is built around one attached loader. recorder.chain is set before startLoading
        // so that the loaded callback can read this chain's current loader.
        AdChainController chain = AdChainController.create(new AdChainConfig("cc", handler, recorder, 0), loader);
        recorder.chain = chain;
        chain.startLoading();
        idle();
        return chain;
    }

    private WaterfallAd waterfall(XYAdHandler handler, Recorder recorder, AdLoader... loaders) {
        // An empty anonymous subclass body, and no refresh here: each test calls refresh itself,
        // after setting a parent or observers where it needs them.
        WaterfallAd chain = new WaterfallAd(new AdChainConfig("wf", handler, recorder, 1000, loaders)) {
        };
        recorder.chain = chain;
        return chain;
    }

    private AdLoadManager bidding(XYAdHandler handler, AdLoader... loaders) {
        // switchToLoader does nothing here, so the tests see only which loader a round reports and
        // shows, with no switching work between rounds.
        AdLoadManager manager = new AdLoadManager(new AdChainConfig("lm", handler, recorder, 1000, loaders)) {
            @Override
            public void switchToLoader(AdLoader current, AdLoader candidate) {
            }
        };
        recorder.chain = manager;
        // bidding is set and the BiddingScheduler is attached before any notifyScheduler call; the
        // tests start a round only after this helper returns.
        manager.bidding = true;
        manager.setScheduler(new BiddingScheduler(manager));
        return manager;
    }

    // ---- AdChainController ----

    @Test
    public void controllerReportsTheAttachedLoadersResult() {
        AdChainController chain = controller(loaded("a", 2.0, false));
        // Price 2.0 fills, so the single event names a, and the active loader's chain link points
        // back to the controller.
        assertEquals(List.of("loaded a"), recorder.events);
        assertSame(chain, chain.getActiveLoader().getAdChain());

        Recorder other = new Recorder();
        // A separate Recorder keeps this second chain's events apart. Price 0 means its loader
        // never fills, so the chain reports failed and has no next loader to offer.
        AdChainController failed = AdChainController.create(new AdChainConfig("cc", handler, other, 0), loaded("b", 0, false));
        other.chain = failed;
        failed.startLoading();
        idle();
        assertEquals(List.of("failed"), other.events);
        assertEquals(null, failed.getNextLoader(true));
    }

    @Test
    public void showAdShowsTheActiveLoaderOnceThenReportsMinus500() {
        StandInAdLoader ad = loaded("a", 2.0, false);
        AdChainController chain = controller(ad);
        assertSame(ad, chain.getNextLoader(false));
        // shownCount counts each show call that reaches the loader; null and 0 are enough for this
        // loader.
        chain.showAd(null, 0);
        assertEquals(1, ad.shownCount);

        // The second call finds the loader already shown, so shownCount stays at 1 and the
        // listener gets error -500 instead.
        chain.showAd(null, 0);
        assertEquals(1, ad.shownCount);
        assertEquals(List.of("loaded a", "error -500"), recorder.events);
    }

    @Test
    public void showAdWithoutLoadedAdReportsMinus500() {
        // Price 0 gives no fill, so the chain first reports failed; showAd then has nothing to
        // show and the list ends in error -500.
        controller(loaded("a", 0, false)).showAd(null, 0);
        assertEquals(List.of("failed", "error -500"), recorder.events);
    }

    @Test
    public void expiredActiveLoaderIsReplacedByTheNextUsableOne() {
        // old has the higher price but carries the expired flag. An unfilled loader and then fresh
        // (1.0) are added to the group afterwards, in that order.
        StandInAdLoader expired = loaded("old", 2.0, true);
        StandInAdLoader fresh = loaded("new", 1.0, false);
        AdChainController chain = controller(expired);
        chain.getGroup().addLoader(loaded("unfilled", 0, false));
        chain.getGroup().addLoader(fresh);

        // showAd passes over the expired active loader and the unfilled one, shows fresh and makes
        // it the active loader.
        chain.showAd(null, 0);
        assertEquals(0, expired.shownCount);
        assertEquals(1, fresh.shownCount);
        assertSame(fresh, chain.getActiveLoader());
    }

    @Test
    public void expiredActiveLoaderWithNoneLeftReportsItsErrorThen506Or509() {
        AdChainController chain = controller(loaded("old", 2.0, true));
        // With nothing else in the group, the first show of the expired loader reports 507.
        chain.showAd(null, 0);
        assertEquals(List.of("loaded old", "error 507"), recorder.events);

        // Trace: the second show, still with nothing usable, adds 509. spare (1.0) is then added,
        // and the third show adds 506; the expected list holds no loaded event for spare.
        chain.showAd(null, 0);
        chain.getGroup().addLoader(loaded("spare", 1.0, false));
        chain.showAd(null, 0);
        assertEquals(List.of("loaded old", "error 507", "error 509", "error 506"), recorder.events);
    }

    @Test
    public void adFromTheCacheIsReplacedBeforeShowing() {
        StandInAdLoader cached = loaded("cached", 3.0, false);
        // Because it is marked as coming from the cache, this 3.0 loader loses at show time to the
        // 1.0 fresh one; its higher price does not outweigh the flag.
        cached.setFromCache(true);
        StandInAdLoader fresh = loaded("fresh", 1.0, false);
        AdChainController chain = controller(cached);
        chain.getGroup().addLoader(fresh);
        chain.showAd(null, 0);
        assertEquals(0, cached.shownCount);
        assertEquals(1, fresh.shownCount);
    }

    // ---- WaterfallAd ----

    @Test
    public void waterfallShowsTheFirstFillAndKeepsTheHigherPricedOne() {
        StandInAdLoader cheap = ad("cheap", 2.0);
        StandInAdLoader dear = ad("dear", 5.0);
        // Order matters here. none fails, and cheap (2.0) is the first to fill and is reported at
        // once. dear (5.0) and cheaper (3.0) still compete for bestLoader, and late never fills.
        WaterfallAd chain = waterfall(handler, recorder, ad("none", 0), cheap, dear, ad("cheaper", 3.0), ad("late", 0));
        chain.refresh();
        idle();
        assertEquals(List.of("loaded cheap"), recorder.events);
        // bestLoader ends at dear, the highest price seen, while the listener heard only one
        // loaded event and hasShown is set.
        assertSame(dear, chain.bestLoader);
        assertTrue(chain.hasShown);
    }

    @Test
    public void waterfallWithoutFillFails() {
        WaterfallAd chain = waterfall(handler, recorder, ad("a", 0), ad("b", 0));
        chain.refresh();
        idle();
        assertEquals(List.of("failed"), recorder.events);
        // Two more seconds of looper time add no second report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("failed"), recorder.events);
    }

    @Test
    public void waterfallObserversReceiveStatePriceAndChainEvents() {
        List<AdEvent> events = new ArrayList<>();
        WaterfallAd filled = waterfall(handler, recorder, ad("a", 0), ad("b", 3.0));
        // The observer receives the AdEvent objects the chain emits; the asserts read their chain
        // and price fields.
        filled.addObserver((observable, event) -> events.add((AdEvent) event));
        filled.refresh();
        idle();
        assertTrue(events.stream().anyMatch(event -> event.chain == filled));
        assertTrue(events.size() >= 2);

        events.clear();
        WaterfallAd empty = waterfall(handler, new Recorder(), ad("c", 0), ad("d", 0));
        empty.addObserver((observable, event) -> events.add((AdEvent) event));
        // With lastPrice at -1 and nothing filling, the observers are expected to get an event
        // with price 0.0 and a null chain.
        empty.lastPrice = -1;
        empty.refresh();
        idle();
        assertTrue(events.stream().anyMatch(event -> event.price == 0.0 && event.chain == null));
        assertTrue(recorder.events.isEmpty());
    }

    @Test
    public void childWaterfallHandsOverToItsParent() {
        Recorder parentRecorder = new Recorder();
        WaterfallAd parent = waterfall(handler, parentRecorder, ad("parent", 3.0));
        WaterfallAd child = waterfall(handler, recorder, ad("child", 0));
        // parent is never refreshed itself. The child has no fill, so the load passes to parent,
        // and only parent's listener reports.
        child.parent = parent;
        child.refresh();
        idle();
        assertEquals(List.of("loaded parent"), parentRecorder.events);
        assertTrue(recorder.events.isEmpty());
    }

    // ---- AdLoadManager ----

    @Test
    public void biddingRoundReportsTheBestBidAboveTheFloor() {
        AdLoadManager manager = bidding(handler, ad("none", 0), ad("low", 2.0), ad("high", 5.0));
        // A floor of 1.0 leaves low (2.0) and high (5.0) eligible, and the round reports the
        // higher one, high.
        manager.setPriceFloor(1.0);
        manager.notifyScheduler();
        idle();
        assertEquals(List.of("loaded high"), recorder.events);

        // After cancelAll, two more seconds of looper time neither leave the scheduler running nor
        // add events.
        manager.cancelAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(manager.scheduler.isRunning());
        assertEquals(List.of("loaded high"), recorder.events);
    }

    @Test
    public void showAdShowsTheAdTheRoundReported() {
        StandInAdLoader low = ad("b-1", 1.1);
        StandInAdLoader high = ad("b-3", 7.5);
        AdLoadManager manager = bidding(handler, low, ad("b-none", 0), high, ad("b-4", 3.3));
        // With a floor of 2.0, b-1 at 1.1 is below it, b-none never fills, and b-3 at 7.5 beats
        // b-4 at 3.3.
        manager.setPriceFloor(2.0);
        manager.notifyScheduler();
        idle();
        // showAd shows exactly the loader that was reported, once, and never the one below the
        // floor.
        manager.showAd(null, 0);
        assertEquals(List.of("loaded b-3"), recorder.events);
        assertEquals(1, high.shownCount);
        assertEquals(0, low.shownCount);
    }

    @Test
    public void theRoundsWinnerKeepsTheManagerAsItsOwner() {
        StandInAdLoader high = ad("high", 5.0);
        AdLoadManager manager = bidding(handler, ad("low", 2.0), high);
        manager.setPriceFloor(1.0);
        manager.notifyScheduler();
        idle();
        assertSame(high, manager.getCurrentLoader());
        // The winner's chain and handler are this manager and its handler.
        assertSame(manager, high.getAdChain());
        assertSame(handler, high.getAdHandler());
    }

    @Test
    public void managerUnderAWaterfallParentReportsItsOwnHigherBid() {
        WaterfallAd parent = waterfall(handler, new Recorder(), ad("b-par", 3.0));
        parent.refresh();
        idle();
        AdLoadManager manager = bidding(handler, ad("b-own", 5.0));
        // bidding is turned off after the helper has run, and a waterfall parent is set that
        // already holds b-par at 3.0; the manager still reports its own 5.0.
        manager.bidding = false;
        manager.setParentManager(parent);
        manager.setPriceFloor(0.0);
        manager.notifyScheduler();
        idle();
        assertEquals(List.of("loaded b-own"), recorder.events);
    }

    /** A stand-in that is asked for an ad and never answers. */
    private static StandInAdLoader silent(String id, double price) {
        // preload is overridden with an empty body, so the loader is asked for an ad and never
        // reports back.
        return new StandInAdLoader(id, price, true, false) {
            @Override
            public void preload() {
            }
        };
    }

    @Test
    public void cancelAllReportsTheBidThatAnsweredOrFailsWithoutOne() {
        AdLoadManager answered = bidding(handler, ad("b-ok", 7.0), silent("late", 2.0));
        AdLoadManager unanswered = bidding(handler, silent("quiet", 2.0));
        // recorder.chain is reset for each manager because bidding leaves it on the last one
        // built, unanswered, and the loaded event reads that chain's current loader.
        for (AdLoadManager manager : List.of(answered, unanswered)) {
            recorder.chain = manager;
            manager.setPriceFloor(0.0);
            manager.notifyScheduler();
            idle();
            // cancelAll ends the round. answered reports b-ok (7.0) even though late never
            // answers, and unanswered, which got no answer at all, reports failed.
            manager.cancelAll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals(List.of("loaded b-ok", "failed"), recorder.events);
    }

    @Test
    public void floorSetAfterTheRoundSelectsOnlyABidThatMeetsIt() {
        AdLoadManager manager = bidding(handler, ad("low", 2.0), ad("high", 5.0));
        // No floor has been set, so this round reports nothing.
        manager.notifyScheduler();
        idle();
        assertTrue(recorder.events.isEmpty());
        // A floor of 6.0 is above both bids. A floor of 4.0 then admits high at 5.0, and the
        // report follows from the floor change alone, without another notifyScheduler.
        manager.setPriceFloor(6.0);
        idle();
        assertTrue(recorder.events.isEmpty());
        manager.setPriceFloor(4.0);
        idle();
        assertEquals(List.of("loaded high"), recorder.events);
    }

    @Test
    public void bidBelowTheHandlersFloorIsRejectedWith515() {
        StandInAdLoader low = ad("low", 2.0);
        // The handler's 3.0 applies as well as the manager's floor of 0.0. low at 2.0 is marked
        // rejected and not loaded and gets code 515, and high wins.
        AdLoadManager manager = bidding(new XYAdHandler("pos", "", 3.0), low, ad("high", 5.0));
        manager.setPriceFloor(0.0);
        manager.notifyScheduler();
        idle();
        assertTrue(low.priceRejected);
        assertFalse(low.loadSuccess);
        assertEquals(515, low.lastErrorCode);
        assertEquals(List.of("loaded high"), recorder.events);
    }

    @Test
    public void sourceChainsCandidateWinsWhenItBidsHigher() {
        StandInAdLoader sourceAd = ad("source", 9.0);
        WaterfallAd source = waterfall(handler, new Recorder(), sourceAd);
        source.refresh();
        idle();

        AdLoadManager manager = bidding(handler, ad("own", 5.0));
        manager.notifyScheduler();
        idle();
        // The source waterfall holds source at 9.0. setBidResult weighs it against the round's own
        // 5.0, and the higher one is reported and becomes current.
        manager.setBidResult(source);
        idle();
        assertEquals(List.of("loaded source"), recorder.events);
        assertSame(sourceAd, manager.getCurrentLoader());
    }

    @Test
    public void ownBidWinsOverALowerSourceCandidate() {
        WaterfallAd source = waterfall(handler, new Recorder(), ad("source", 1.0));
        source.refresh();
        idle();
        AdLoadManager manager = bidding(handler, ad("own", 5.0));
        manager.notifyScheduler();
        idle();
        // Here the source offers only 1.0, so the manager's own 5.0 is reported.
        manager.setBidResult(source);
        idle();
        assertEquals(List.of("loaded own"), recorder.events);
    }

    @Test
    public void noUsableLoaderEndsInFailure() {
        // Both loaders have price 0, so nothing fills and the round reports failed.
        bidding(handler, ad("a", 0), ad("b", 0)).notifyScheduler();
        idle();
        assertEquals(List.of("failed"), recorder.events);

        recorder.events.clear();
        AdLoadManager manager = bidding(handler, ad("c", 0));
        // A null bid result set before the round still ends with failed as the first event.
        manager.setBidResult(null);
        manager.notifyScheduler();
        idle();
        assertEquals("failed", recorder.events.get(0));
    }

    @Test
    public void cacheableBidIsCachedBeforeItIsUsed() {
        // bid at 4.0 beats plain at 2.0; the asserts expect exactly one cache call and a cached
        // loader along with the loaded event.
        StandInCacheableAdLoader bid = new StandInCacheableAdLoader("bid", 4.0, true);
        AdLoadManager manager = bidding(handler, bid, ad("plain", 2.0));
        manager.setPriceFloor(0.0);
        manager.notifyScheduler();
        idle();
        assertEquals(1, bid.cacheCalls);
        assertTrue(bid.isCached());
        assertEquals(List.of("loaded bid"), recorder.events);
    }

    @Test
    public void managerFollowsItsSourceThroughEvents() {
        AdLoadManager manager = bidding(handler, ad("own", 5.0));
        manager.notifyScheduler();
        idle();
        // The floor is written to the field directly. The report of own is expected after source,
        // which never fills, refreshes and notifies the manager as its observer.
        manager.priceFloor = 1.0;
        WaterfallAd source = waterfall(handler, new Recorder(), ad("source", 0));
        source.addObserver(manager);
        source.refresh();
        idle();
        assertNotNull(manager.getCurrentLoader());
        assertEquals(List.of("loaded own"), recorder.events);
    }
}
