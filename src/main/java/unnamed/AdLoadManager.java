/*
 * Decides which ad loader in this manager's linked chain becomes the current one. It weighs each
 * loader's price (rankEcpm, ecpm or bid price) against a candidate taken from a WaterfallAd bid
 * result, an optional local price floor and a floor held by adHandler. Input arrives two ways:
 * AdEvent notifications through update, and per-loader callbacks (onLoaderDone, onLoaderError,
 * onLoaderClosed). These are routed to onLoaderResult when bidding is set and to onLoaderReady
 * otherwise. Both routes end by posting a selection pass to the main thread, runLoadCycle via
 * loadDeferred or selectAndLoad via loadAsync. The flags below, loaderStates and the two
 * main-thread handlers carry state between these calls, and subclasses supply switchToLoader.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告加载管理器
 */
public abstract class AdLoadManager extends AdChain implements Observer {

    /**
     * Set through setScheduler. It is stopped whenever a loader result settles the round, started
     * again by notifyScheduler, and checked by cancelAll to decide whether there is anything to
     * cancel.
     */
    public AdScheduler scheduler;
    /**
     * While true, onLoaderReady and onLoaderResult skip selection and call finishRequest,
     * onLoaderDone zeroes the loader's ecpm, and setPriceFloor only stores the floor.
     */
    public boolean requesting;
    /**
     * Set once a loader has been applied and listeners notified, or while a cache retry is
     * pending. After that runLoadCycle only re-notifies the handler, selectAndLoad only dispatches
     * the candidate, and setPriceFloor stops selecting; resetAndLoad clears it.
     */
    public boolean loading;

    /**
     * Loader taken from the WaterfallAd passed to setBidResult; selection compares chain loaders
     * against it and falls back to it.
     */
    public AdLoader candidateLoader;
    /**
     * Bid result from setBidResult; updateFlags and refreshState read whether it is active or
     * completed.
     */
    public WaterfallAd sourceResult;
    /**
     * Set true by setBidResult. Selection passes use it to know a bid result has arrived, and
     * until then they wait unless a floor or the parent holder lets them go ahead.
     */
    public boolean waitingResult;
    /**
     * True when setBidResult got a null result or one without a current loader. fallbackToCurrent
     * then finishes the round through handleNoAd instead of selecting a candidate.
     */
    public boolean noCandidate;

    /**
     * Cache-capable bid loader chosen to preload; onLoaderReady matches incoming results against
     * it by identity.
     */
    public AdLoader cachedLoader;

    /**
     * Set by resetAndLoad so the next selectAndLoad ignores the chain's own best loader and goes
     * straight to the candidate or no-ad fallback.
     */
    public boolean resetPending;
    /**
     * Set when the chosen loader is a cache-capable bid loader. The selection passes and
     * refreshState then look for a next preloadable loader instead of finishing right away.
     */
    public boolean hasPreload;
    /**
     * Another chain whose holder's first and candidate loaders bound selectAndLoad before a bid
     * result arrives. A null value counts as source-ready in updateFlags, and onDestroy propagates
     * to it.
     */
    public AdChain parentManager;
    /**
     * Loader that lost to the candidate but is still caching; onLoaderReady dispatches it when it
     * succeeds, otherwise retryLoader fires after loadDelay.
     */
    public AdLoader pendingLoader;

    /**
     * Set by retryLoader and retryPreload once the cache wait has run out. A late cached result is
     * then queued in deferredLoaders instead of switched in, and selectAndLoad still runs when
     * neither requesting nor active.
     */
    public boolean failedFlag;
    /**
     * Guards finishRound so it runs once; nothing in this class clears it.
     */
    public boolean finished = false;

    /**
     * Negative means no local floor; runLoadCycle only uses it when it is at least 0.0, and
     * setPriceFloor replaces it.
     */
    public double priceFloor = -1.0;
    public boolean paused = false;

    /**
     * Carries the delayed retryLoader, retryPreload and scheduler tasks. Code that settles a
     * result calls removeCallbacksAndMessages(null), which drops every pending one at once.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // message 1: the cache wait for the loader in obj has run out
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long start = System.currentTimeMillis();
            // Only scheduleTimeout posts here, with what 1 and the loader as obj, so the cast
            // below holds.
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                // Marking the entry TRUE lets hasAllReady count this loader as settled while its
                // cache is still out. It also makes onLoaderResult treat a later success as a late
                // arrival to dispatch directly.
                AdLoadManager.getLoaderStates(AdLoadManager.this).put(loader, Boolean.TRUE);
                String logTag = AdLoadManager.this.logTag;
                String logMsg = AdLoadManager.this.logPrefix + StringDecoder.decode("")
                        + loader.getSource().getSourceType()
                        + StringDecoder.decode("") + loader.getPositionId()
                        + StringDecoder.decode("");
                boolean enabled = AdLoadManager.this.enabled;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635721L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
        }
    };

    // TRUE once the cache wait for a loader has run out, FALSE while it is still caching
    public final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public AdLoadManager(AdChainConfig config) {
        super(config);
    }

    /**
     * Selection pass for bidding mode, posted by loadDeferred. It takes the highest-ranked usable
     * loader (nextLoader) and the best finished, successful one (bestLoader), decides between
     * them, the bid candidate and the floor, or returns to wait. It ends in updateState, which
     * applies and reports the choice.
     */
    private void runLoadCycle() {
        long start = System.currentTimeMillis();
        // A loader was already delivered this round, so only the handler is told again.
        if (loading) {
            String logMsg = logPrefix + StringDecoder.decode("");
            if (getHandler() != null) {
                getHandler().notifyLoaded(eventType);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635724L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        // With neither a request nor an active session there is nothing to pick for.
        if (!requesting && !isActive()) {
            String logMsg = logPrefix + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635724L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        String logMsg = logPrefix + StringDecoder.decode("");
        AdLoader nextLoader = findNextLoader();
        AdLoader bestLoader = getBestLoader();
        if (bestLoader == null) {
            String detail = logPrefix + StringDecoder.decode("");
        } else {
            String detail = logPrefix + StringDecoder.decode("")
                    + bestLoader.getPositionId() + StringDecoder.decode("") + bestLoader.getEcpm();
        }

        boolean exceedPriceFloor = false;
        boolean candidateOutbids = false;
        // Before a bid result arrives, the pass may only go ahead when the local floor is set and
        // beaten. Example: floor 5.0 and best ecpm 6.2 select the best loader without waiting;
        // floor -1.0 or ecpm 4.0 return and wait.
        if (!waitingResult) {
            String detail = logPrefix + StringDecoder.decode("");
            double price;
            if (priceFloor >= 0.0 && bestLoader != null && (price = bestLoader.getEcpm()) >= priceFloor) {
                String note = logPrefix + StringDecoder.decode("") + price
                        + StringDecoder.decode("") + priceFloor
                        + StringDecoder.decode("");
                exceedPriceFloor = true;
            }
            if (!exceedPriceFloor) {
                String note = logPrefix + StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635724L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
        } else {
            boolean candidateAvailable = nextLoader != null;
            // The noCandidate check guarantees candidateLoader is non-null before its bid price is
            // read. Example: candidate bid 8.0 against next ecpm 6.0 makes the candidate win; 6.0
            // against 6.0 does not.
            if (candidateAvailable && !noCandidate && candidateLoader.getBidPrice() > nextLoader.getEcpm()) {
                candidateOutbids = true;
            }
            if (candidateOutbids) {
                String detail = logPrefix + StringDecoder.decode("") + candidateLoader.getBidPrice()
                        + StringDecoder.decode("") + nextLoader.getEcpm()
                        + StringDecoder.decode("");
            } else if (!candidateAvailable) {
                String detail = logPrefix + StringDecoder.decode("");
            }
        }
        // The winning candidate is detached from the chain it came from before selectLoader, so it
        // is not owned by two chains.
        if (candidateOutbids) {
            String detail = logPrefix + StringDecoder.decode("") + candidateLoader.getBidPrice()
                    + StringDecoder.decode("") + nextLoader.getEcpm()
                    + StringDecoder.decode("");
            chainReady = true;
            AdChain oldChain = candidateLoader.getParentChain();
            if (oldChain != null) {
                logBuffer.append(StringDecoder.decode(""));
                oldChain.detach(candidateLoader, false);
            }
            selectLoader(candidateLoader);
        } else if (exceedPriceFloor) {
            // A cache-capable bid winner turns on the preload step at the end of this method.
            if (bestLoader.isBidMode() && bestLoader.supportsCache()) {
                hasPreload = true;
            }
            selectLoader(bestLoader);
        } else if (hasAllReady() || requesting) {
            if (bestLoader != null) {
                String detail = logPrefix + StringDecoder.decode("");
                // By here waitingResult is always true, since otherwise the floor branch or an
                // early return was taken. The test therefore reduces to whether a candidate
                // exists, which makes candidateLoader non-null below.
                if (!waitingResult || !noCandidate) {
                    String note = logPrefix + StringDecoder.decode("")
                            + bestLoader.getEcpm() + StringDecoder.decode("") + candidateLoader.getEcpm();
                    // Ties go to the chain's own loader: best 3.0 against candidate 3.0 selects
                    // best.
                    if (bestLoader.getEcpm() >= candidateLoader.getEcpm()) {
                        String remark = logPrefix + StringDecoder.decode("");
                        if (bestLoader.isBidMode() && bestLoader.supportsCache()) {
                            hasPreload = true;
                        }
                        selectLoader(bestLoader);
                    } else {
                        String remark = logPrefix + StringDecoder.decode("");
                        chainReady = true;
                        AdLoader oldCandidate = candidateLoader;
                        if (oldCandidate != null) {
                            AdChain chain = oldCandidate.getParentChain();
                            if (chain != null) {
                                logBuffer.append(StringDecoder.decode(""));
                                chain.detach(candidateLoader, false);
                            }
                        }
                        selectLoader(candidateLoader);
                    }
                } else {
                    String note = logPrefix + StringDecoder.decode("");
                    if (bestLoader.isBidMode() && bestLoader.supportsCache()) {
                        hasPreload = true;
                    }
                    selectLoader(bestLoader);
                }
            } else {
                // Nothing in the chain loaded. A true result means handleNoAd already ended the
                // round; false means the candidate was selected and the pass continues to
                // updateState.
                if (fallbackToCurrent()) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635724L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return;
                }
            }
        } else {
            String detail = logPrefix + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635724L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        // chainReady must reflect whether a finished loader exists before getNextLoader, which
        // returns null unless chainReady is set.
        if (hasPreload) {
            chainReady = getBestLoader() != null;
            AdLoader preloadLoader = getNextLoader();
            if (preloadLoader instanceof CacheableAdLoader
                    && preloadLoader.isBidMode()
                    && preloadLoader.supportsCache()) {
                cachedLoader = preloadLoader;
            }
        }
        updateState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635724L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Posted to the main thread by updateState. It copies the current loader's details into
     * adHandler, updates the current record, then tells the listener an ad loaded.
     */
    private void reportLoaded() {
        long start = System.currentTimeMillis();
        AdLoader current = getCurrentLoader();
        if (adHandler != null && current != null) {
            adHandler.appendInfo(StringDecoder.decode("") + current.getSource().getSourceType());
            adHandler.appendInfo(StringDecoder.decode("") + current.getRequestId());
            adHandler.appendInfo(StringDecoder.decode("") + current.getErrorMessage());
            adHandler.appendInfo(StringDecoder.decode("") + adHandler.getSessionId());
            adHandler.appendInfo(StringDecoder.decode("") + current.getPositionId());
        }
        String mediaCode = current != null ? current.getPositionId() : "";
        String logMsg = logPrefix + StringDecoder.decode("") + mediaCode
                + StringDecoder.decode("");

        updateCurrent(current);

        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635724L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Same report as reportLoaded without updateCurrent; posted by selectAndLoad.
     */
    private void notifyLoadedSimple() {
        long start = System.currentTimeMillis();
        AdLoader current = getCurrentLoader();
        if (adHandler != null && current != null) {
            adHandler.appendInfo(StringDecoder.decode("") + current.getSource().getSourceType());
            adHandler.appendInfo(StringDecoder.decode("") + current.getRequestId());
            adHandler.appendInfo(StringDecoder.decode("") + current.getErrorMessage());
            adHandler.appendInfo(StringDecoder.decode("") + adHandler.getSessionId());
            adHandler.appendInfo(StringDecoder.decode("") + current.getPositionId());
        }
        String mediaCode = current != null ? current.getPositionId() : "";
        String logMsg = logPrefix + StringDecoder.decode("") + mediaCode
                + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635724L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Posted by handleNoAd when no current loader remains; reports failure to adHandler and the
     * listener.
     */
    private void reportFailed() {
        long start = System.currentTimeMillis();
        if (adHandler != null) {
            adHandler.appendInfo(StringDecoder.decode(""));
        }
        String logMsg = logPrefix + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635724L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Runs after loadDelay unless onLoaderReady cleared mainHandler because the pending loader
     * succeeded. It marks the cache wait as failed and starts a fresh pass that skips the chain's
     * own best.
     */
    private void retryLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        failedFlag = true;
        String logMsg = logPrefix
                + StringDecoder.decode("");
        resetAndLoad(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635724L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Posted by onLoaderReady after a preloaded cache loader is switched in; reports the current
     * loader and notifies the listener only if one is set.
     */
    private void notifyLoadedAfterSwitch() {
        long start = System.currentTimeMillis();
        if (adHandler != null) {
            AdLoader current = getCurrentLoader();
            if (current != null) {
                adHandler.appendInfo(StringDecoder.decode("") + current.getSource().getSourceType());
                adHandler.appendInfo(StringDecoder.decode("") + current.getRequestId());
                adHandler.appendInfo(StringDecoder.decode("") + current.getErrorMessage());
                adHandler.appendInfo(StringDecoder.decode("") + adHandler.getSessionId());
                adHandler.appendInfo(StringDecoder.decode("") + current.getPositionId());
            }
        }
        if (listener != null) {
            AdLoader current = getCurrentLoader();
            String mediaCode = current != null ? current.getPositionId() : "";
            String logMsg = logPrefix + StringDecoder.decode("") + mediaCode
                    + StringDecoder.decode("");
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Posted by handleNoAd when a current loader still exists after applying null.
     */
    private void notifyLoadedFor(AdLoader widget) {
        long start = System.currentTimeMillis();
        String logMsg = logPrefix + StringDecoder.decode("") + widget.getPositionId()
                + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635724L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Delayed fallback for the preload started in selectAndLoad, used when cachedLoader has not
     * reported within loadDelay.
     */
    private void retryPreload() {
        long start = System.currentTimeMillis();
        failedFlag = true;
        String logMsg = logPrefix
                + StringDecoder.decode("");
        resetAndLoad(cachedLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635724L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Static accessor so the anonymous timeoutHandler can reach loaderStates through the outer
     * instance.
     */
    public static Map<AdLoader, Boolean> getLoaderStates(AdLoadManager manager) {
        long start = System.currentTimeMillis();
        Map<AdLoader, Boolean> result = manager.loaderStates;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635724L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return result;
    }

    /**
     * Runs on the main thread, posted from update, so setPriceFloor never races a selection pass.
     */
    private void applyPrice(AdEvent event) {
        long start = System.currentTimeMillis();
        setPriceFloor(event.price);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Selection pass for non-bidding mode, posted by loadAsync. It picks the chain's best usable
     * loader and, before a bid result arrives, checks it against the parent manager's holder. It
     * then applies the adHandler floor and the current loader, and compares with the candidate. It
     * finishes by preloading the next cache loader or by applying and reporting the chosen one.
     */
    private void selectAndLoad() {
        long start = System.currentTimeMillis();
        // Once delivered, a candidate that is not the current loader is dispatched in its own
        // chain and its parent handler is notified, so that chain can deliver it.
        if (loading) {
            if (candidateLoader != null) {
                AdLoader current = getCurrentLoader();
                if (current == null || current != candidateLoader) {
                    AdChain chain = candidateLoader.getParentChain();
                    if (chain != null) {
                        chain.dispatch(eventType, candidateLoader);
                        if (candidateLoader.getParentHandler() != null) {
                            candidateLoader.getParentHandler().notifyLoaded(eventType);
                        }
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        // failedFlag lets a pass triggered by a cache-wait timeout run even when no request or
        // session is active.
        if (!requesting && !failedFlag && !isActive()) {
            String logMsg = logPrefix + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        String logMsg = logPrefix + StringDecoder.decode("");
        AdLoader bestLoader;
        // After resetAndLoad the chain's own best is ignored, so the pass falls through to
        // fallbackToCurrent.
        if (resetPending) {
            bestLoader = null;
        } else {
            bestLoader = findNextLoader();
        }
        if (bestLoader == null) {
            String detail = logPrefix + StringDecoder.decode("");
        } else {
            String detail = logPrefix + StringDecoder.decode("")
                    + bestLoader.getPositionId() + StringDecoder.decode("") + bestLoader.getEcpm();
        }
        AdLoader topLoader = null;
        boolean unitHasNotice = false;
        // Before a bid result, the parent holder decides whether to go ahead. Example: best bid
        // 5.0 against primary bid 4.0 proceeds with topLoader set to primary. Against primary 6.0,
        // it proceeds only if the primary has not loaded and the backup is at most 5.0, or there
        // is no backup. A null bestLoader or parentManager always returns here and waits.
        if (!waitingResult) {
            String detail = logPrefix
                    + StringDecoder.decode("");
            if (bestLoader != null) {
                AdChain manager = parentManager;
                if (manager != null) {
                    LoaderHolder holder = manager.getHolder();
                    AdLoader primary = holder.first;
                    AdLoader backup = holder.candidate;
                    double bestPrice = bestLoader.getBidPrice();
                    if (primary != null) {
                        double prevPrice = primary.getBidPrice();
                        String note = logPrefix
                                + StringDecoder.decode("")
                                + primary.getPositionId() + StringDecoder.decode("") + prevPrice;
                        if (bestPrice >= prevPrice) {
                            String remark = logPrefix
                                    + StringDecoder.decode("");
                            topLoader = primary;
                            unitHasNotice = true;
                        } else if (!primary.loadSuccess) {
                            if (backup != null) {
                                double backupPrice = backup.getBidPrice();
                                String remark = logPrefix
                                        + StringDecoder.decode("")
                                        + backup.getPositionId() + StringDecoder.decode("") + backupPrice;
                                if (bestPrice >= backupPrice) {
                                    String extra = logPrefix
                                            + StringDecoder.decode("");
                                    topLoader = backup;
                                    unitHasNotice = true;
                                }
                            } else {
                                String remark = logPrefix
                                        + StringDecoder.decode("");
                                topLoader = null;
                                unitHasNotice = true;
                            }
                        }
                    } else if (backup != null) {
                        double backupPrice = backup.getBidPrice();
                        String note = logPrefix + StringDecoder.decode("") + backup.getPositionId()
                                + StringDecoder.decode("") + backupPrice;
                        if (bestPrice >= backupPrice) {
                            String remark = logPrefix
                                    + StringDecoder.decode("");
                            topLoader = backup;
                            unitHasNotice = true;
                        }
                    }
                }
            }
            if (!unitHasNotice) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
        }

        // adHandler's floor, when set, takes precedence. Without it, the chain's best is compared
        // with the current loader's bid price.
        if (bestLoader != null) {
            String detail = logPrefix + StringDecoder.decode("");
            boolean showActiveLoader = !adHandler.hasPriceFloor();
            boolean hasFloor = adHandler.hasPriceFloor();
            Double envFloor = adHandler.getPriceFloor();
            if (hasFloor) {
                // Below the handler floor, every loader from bestLoader onward is told it lost to
                // bestLoader, and the candidate is used instead. When a candidate exists,
                // showActiveLoader stays false and the pass moves on to finishRound.
                if (envFloor != null && bestLoader.getEcpm() < envFloor) {
                    String note = logPrefix + StringDecoder.decode("")
                            + bestLoader.adCode + StringDecoder.decode("") + adHandler.getPriceFloor()
                            + StringDecoder.decode("");
                    switchLoaders(bestLoader, bestLoader, false);
                    if (fallbackToCurrent()) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1729679635723L) {
                            System.out.println(elapsed + StringDecoder.decode(""));
                        }
                        return;
                    }
                } else {
                    String note = logPrefix
                            + StringDecoder.decode("")
                            + adHandler.getPriceFloor();
                    showActiveLoader = true;
                }
            } else {
                AdLoader mainLoader = currentLoader;
                // If the current loader bids at least as much, the whole chain from firstLoader
                // loses to it. Example: current bid 7.0 against best ecpm 7.0 keeps the current
                // loader.
                if (mainLoader != null && mainLoader.getBidPrice() >= bestLoader.getEcpm()) {
                    StringDecoder.decode("");
                    String note = logPrefix + StringDecoder.decode("") + bestLoader.getPositionId()
                            + StringDecoder.decode("") + bestLoader.getEcpm()
                            + StringDecoder.decode("") + currentLoader.getBidPrice()
                            + StringDecoder.decode("");
                    switchLoaders(firstLoader, currentLoader, false);
                    if (fallbackToCurrent()) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1729679635723L) {
                            System.out.println(elapsed + StringDecoder.decode(""));
                        }
                        return;
                    }
                    showActiveLoader = false;
                }
            }
            if (showActiveLoader) {
                // This branch is only reachable with waitingResult true, because without a result
                // unitHasNotice is true. It therefore runs only when a candidate exists and
                // candidateLoader is non-null.
                if (!unitHasNotice && !(waitingResult && noCandidate)) {
                    String note = logPrefix + StringDecoder.decode("")
                            + bestLoader.getEcpm() + StringDecoder.decode("") + candidateLoader.getEcpm();
                    if (bestLoader.getEcpm() >= candidateLoader.getEcpm()) {
                        String remark = logPrefix
                                + StringDecoder.decode("");
                        // The best loader's backup is whichever of the candidate and the best
                        // other chain loader ranks higher, with the candidate winning ties.
                        // Example: candidate 3.0 and another loader 4.0 pick the other loader; 3.0
                        // against 3.0 picks the candidate.
                        AdLoader bestCandidate = findBestCandidate(bestLoader);
                        AdLoader candidate = candidateLoader;
                        bestLoader.setBackupLoader(
                                bestCandidate == null || !(bestCandidate.getEcpm() > candidateLoader.getEcpm())
                                        ? candidate : bestCandidate
                        );
                        if (bestLoader.isBidMode() && bestLoader.supportsCache()) {
                            hasPreload = true;
                        }
                        selectLoader(bestLoader);
                    } else {
                        String remark = logPrefix
                                + StringDecoder.decode("");
                        chainReady = true;
                        // The candidate wins, but a chain loader that still clears the handler
                        // floor is kept. It is either cached with a loadDelay retry or dispatched
                        // right away if it already loaded.
                        if (adHandler.hasPriceFloor() && adHandler.getPriceFloor() != null
                                && bestLoader.getBidPrice() >= adHandler.getPriceFloor()) {
                            String extra = logPrefix
                                    + StringDecoder.decode("")
                                    + adHandler.getPriceFloor();
                            logBuffer.append(StringDecoder.decode(""));
                            detach(bestLoader, false);
                            bestLoader.setBackupLoader(null);
                            if (bestLoader.supportsCache()) {
                                if (!bestLoader.loadSuccess) {
                                    // loading blocks new passes while the cache runs;
                                    // onLoaderReady dispatches pendingLoader on success, otherwise
                                    // retryLoader restarts the pass.
                                    loading = true;
                                    pendingLoader = bestLoader;
                                    AdLoader retryTarget = bestLoader;
                                    mainHandler.postDelayed(
                                            () -> retryLoader(retryTarget),
                                            loadDelay
                                    );
                                    ((CacheableAdLoader) bestLoader).cache();
                                }
                            } else if (bestLoader.loadSuccess) {
                                String dispatchMsg = logPrefix
                                        + StringDecoder.decode("");
                                dispatch(eventType, bestLoader);
                                removeLoader(bestLoader);
                            }
                        }
                        AdLoader oldCandidate = candidateLoader;
                        if (oldCandidate != null) {
                            AdChain chain = oldCandidate.getParentChain();
                            if (chain != null) {
                                logBuffer.append(StringDecoder.decode(""));
                                chain.detach(candidateLoader, false);
                            }
                        }
                        selectLoader(candidateLoader);
                    }
                } else {
                    if (unitHasNotice) {
                        String note = logPrefix + StringDecoder.decode("");
                    }
                    if (waitingResult && noCandidate) {
                        String note = logPrefix + StringDecoder.decode("");
                    }
                    // topLoader from the parent holder becomes the backup only when it has
                    // finished loading and beats the best other chain loader, or no such loader
                    // exists. Example: top 5.0 finished against other 4.0 picks top; unfinished
                    // top picks the other loader.
                    AdLoader bestAdLoader = findBestCandidate(bestLoader);
                    bestLoader.setBackupLoader(
                            topLoader == null
                                    || !topLoader.loadFinished
                                    || bestAdLoader != null && !(topLoader.getEcpm() > bestAdLoader.getEcpm())
                                    ? bestAdLoader
                                    : topLoader
                    );
                    if (bestLoader.isBidMode() && bestLoader.supportsCache()) {
                        hasPreload = true;
                    }
                    selectLoader(bestLoader);
                }
            }
        } else {
            if (fallbackToCurrent()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
        }

        // Ends the round by telling losing bid loaders and selecting the next preloadable loader;
        // it does nothing after its first run.
        finishRound();
        // A cache-capable bid winner that has not loaded yet is cached first. Its result arrives
        // through onLoaderReady, and retryPreload fires after loadDelay if it does not, so the
        // pass returns without reporting.
        if (hasPreload) {
            String detail = logPrefix + StringDecoder.decode("");
            AdLoader nextAdLoader = getNextLoader();
            if (nextAdLoader == null) {
                if (!chainReady) {
                    String note = logPrefix + StringDecoder.decode("");
                }
            } else {
                AdLoader mainAdLoader = currentLoader;
                // The preloaded loader is marked selected only when it beats the current loader's
                // bid, or when there is no current loader.
                if (mainAdLoader == null || mainAdLoader.getBidPrice() < nextAdLoader.getEcpm()) {
                    nextAdLoader.markSelected();
                }
            }
            if (nextAdLoader instanceof CacheableAdLoader
                    && nextAdLoader.isBidMode()
                    && nextAdLoader.supportsCache() && !nextAdLoader.loadSuccess) {
                String note = logPrefix + StringDecoder.decode("");
                cachedLoader = nextAdLoader;
                loading = true;
                mainHandler.postDelayed(() -> retryPreload(), loadDelay);
                ((CacheableAdLoader) cachedLoader).cache();
                cachedLoader.statistics.setCacheStartTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
        }
        AdLoader selected = getCurrentLoader();
        if (selected != null) {
            // Subclasses get the chosen loader and the candidate only for bid-mode or showing
            // loaders.
            if (selected.isBidMode() || selected.isShowing()) {
                switchToLoader(selected, candidateLoader);
            }
            selected.markSelected();
        }
        refreshState();
        String loaderInfo =
                selected != null
                        ? StringDecoder.decode("") + selected.getPlatform() + StringDecoder.decode("")
                        + selected.getPositionId() + StringDecoder.decode("") + selected.getEcpm()
                        + StringDecoder.decode("")
                        : "";
        String beforeMsg = logPrefix + StringDecoder.decode("") + loaderInfo;
        String updateMsg = logPrefix
                + StringDecoder.decode("");

        applyCurrentLoader(selected);
        AdLoader current = getCurrentLoader();
        loaderInfo =
                current != null
                        ? StringDecoder.decode("") + current.getPlatform() + StringDecoder.decode("")
                        + current.getPositionId() + StringDecoder.decode("") + current.getEcpm()
                        + StringDecoder.decode("")
                        : "";
        String afterMsg = logPrefix + StringDecoder.decode("") + loaderInfo;
        // The listener is called on a later main-thread turn, after loading and the handler
        // notification below are set.
        MainThreadRunner.post(() -> notifyLoadedSimple());
        loading = true;
        if (adHandler != null) {
            adHandler.notifyLoaded(eventType);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Ignores anything that is not an AdEvent. The first recognized type starts a selection pass
     * for the current mode, the second delivers a bid result chain, and the third carries a price
     * applied as the local floor on the main thread.
     */
    @Override
    public void update(Observable observable, Object eventObj) {
        long start = System.currentTimeMillis();
        if (!(eventObj instanceof AdEvent)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        AdEvent event = (AdEvent) eventObj;
        String eventType = event.type;
        if (StringDecoder.decode("").equals(eventType)) {
            String logMsg = logPrefix + StringDecoder.decode("");
            if (bidding) {
                loadDeferred();
            } else {
                loadAsync();
            }
            refreshState();
        } else if (StringDecoder.decode("").equals(eventType)) {
            // The result's own log is merged first so it precedes any log lines written by the
            // pass that setBidResult triggers.
            appendLog(event.chain);
            setBidResult(event.chain);
        } else if (StringDecoder.decode("").equals(eventType)) {
            String logMsg = logPrefix
                    + StringDecoder.decode("")
                    + event.price;
            MainThreadRunner.post(() -> applyPrice(event));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Loader callback in non-bidding mode. The checks run in order: a result for the preloaded
     * cachedLoader, then for pendingLoader, then the request shortcut, then a usable loader
     * starting a new pass, then a round in which every loader failed.
     */
    public void onLoaderReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (isDestroyed()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        if (cachedLoader != null && loader == cachedLoader) {
            // The retry already restarted selection, so a late cached success is queued in
            // deferredLoaders instead of being switched in.
            if (failedFlag) {
                String logMsg = logPrefix
                        + StringDecoder.decode("");
                if (loader.isBidMode() && loader.supportsCache() && loader.loadSuccess) {
                    deferredLoaders.add(loader);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635722L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
            if (loader.isBidMode() && loader.supportsCache()) {
                // Clearing mainHandler cancels the pending retryPreload before this result is
                // acted on.
                mainHandler.removeCallbacksAndMessages(null);
                scheduler.stop();
                if (loader.loadSuccess) {
                    removeLoader(loader);
                    switchToLoader(loader, candidateLoader);
                    AdLoader current = getCurrentLoader();
                    String loaderInfo =
                            current != null
                                    ? StringDecoder.decode("") + current.getPlatform()
                                    + StringDecoder.decode("") + current.getPositionId()
                                    + StringDecoder.decode("") + current.getEcpm()
                                    + StringDecoder.decode("")
                                    : "";
                    String beforeMsg = logPrefix + StringDecoder.decode("") + loaderInfo;
                    String updateMsg = logPrefix
                            + StringDecoder.decode("");
                    applyCurrentLoader(current);
                    current = getCurrentLoader();
                    loaderInfo =
                            current != null
                                    ? StringDecoder.decode("") + current.getPlatform()
                                    + StringDecoder.decode("") + current.getPositionId()
                                    + StringDecoder.decode("") + current.getEcpm()
                                    + StringDecoder.decode("")
                                    : "";
                    String afterMsg = logPrefix + StringDecoder.decode("") + loaderInfo;
                    MainThreadRunner.post(() -> notifyLoadedAfterSwitch());
                    loading = true;
                    if (adHandler != null) {
                        adHandler.notifyLoaded(eventType);
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635722L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return;
                }
                String logMsg = logPrefix
                        + StringDecoder.decode("")
                        + cachedLoader.getPositionId();
                String detail = logPrefix + StringDecoder.decode("") + cachedLoader.getPositionId();
                // A failed preload restarts selection without the chain's best. There is no
                // return, so the checks below still run for this loader.
                resetAndLoad(cachedLoader);
            }
        }
        // Only a success cancels the retryLoader timer. On failure pendingLoader is kept, so the
        // delayed retry still fires.
        if (pendingLoader != null && loader == pendingLoader) {
            if (loader.loadSuccess) {
                mainHandler.removeCallbacksAndMessages(null);
                scheduler.stop();
                dispatch(eventType, loader);
                pendingLoader = null;
                String logMsg = logPrefix
                        + StringDecoder.decode("");
            } else {
                String logMsg = logPrefix
                        + StringDecoder.decode("");
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        // During a request, statistics are recorded only for a cache-capable loader that is cached
        // but not finished, and the request is then closed.
        if (requesting) {
            if (loader.supportsCache() && loader.isCached() && !loader.loadFinished) {
                long receivedTime = SystemClock.uptimeMillis();
                loader.getStatisticsAdBean().setResultTime(receivedTime);
                if (loader.supportsCache()) {
                    loader.getStatisticsAdBean().setCacheFinishTime(receivedTime);
                }
                String logMsg = logPrefix + StringDecoder.decode("");
                StatsReporter.report(
                        loader.getStatisticsAdBean(),
                        511,
                        StringDecoder.decode("")
                );
            } else {
                String logMsg = logPrefix + StringDecoder.decode("");
            }
            finishRequest();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        // A usable result is taken out of the chain when it loaded, the chain's next best is
        // detached and selected, and a new pass starts only while the session is active.
        if (isLoaderUsable(loader)) {
            if (loader.loadSuccess) {
                removeLoader(loader);
            }
            AdLoader nextLoader = findNextLoader();
            if (nextLoader != null) {
                String logMsg = logPrefix
                        + StringDecoder.decode("");
                logBuffer.append(StringDecoder.decode(""));
                detach(nextLoader, false);
                selectLoader(nextLoader);
            }
            if (isActive()) {
                mainHandler.removeCallbacksAndMessages(null);
                scheduler.stop();

                if (nextLoader != null) {
                    chainReady = true;
                    String logMsg = logPrefix + nextLoader.getPositionId() + StringDecoder.decode("")
                            + nextLoader.getSource().getSourceType();
                }

                loadAsync();
            } else {
                String logMsg = logPrefix
                        + StringDecoder.decode("");
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        // An unusable result still starts a new pass if another usable loader exists.
        if (isActive() && hasNextLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            scheduler.stop();

            chainReady = true;

            loadAsync();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        // isReadyToShow is true only when every loader finished without success and none is
        // cached, so the scheduler restarts the load.
        if (isReadyToShow()) {
            mainHandler.removeCallbacksAndMessages(null);
            scheduler.stop();
            String logMsg = logPrefix + StringDecoder.decode("");
            setLoadingState(true);
            notifyScheduler();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Walks at most 25 loaders. Each must have finished or be cache-capable with its cache wait
     * expired (TRUE in loaderStates), and the first that is neither returns false. An empty chain
     * returns true, as does a chain longer than 25 whose first 25 qualify.
     */
    public boolean hasAllReady() {
        long start = System.currentTimeMillis();
        AdLoader ptr = firstLoader;
        int remaining = 25;
        while (ptr != null && remaining > 0) {
            boolean cached = loaderStates.get(ptr) != null
                    && loaderStates.get(ptr);
            if (ptr.supportsCache() && cached || ptr.loadFinished) {
                remaining--;
                ptr = ptr.getNext();
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635722L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return false;
            }
        }
        if (remaining == 0 && DebugFlags.isEnabled()) {
            String logMsg = logPrefix + StringDecoder.decode("");
            new Throwable();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return true;
    }

    /**
     * Runs once per manager because of finished. Without a chain or a preloadable next loader
     * (getNextLoader needs chainReady), it returns before setting finished and can run again
     * later.
     */
    public final void finishRound() {
        long start = System.currentTimeMillis();
        if (finished) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        String logMsg = logPrefix + StringDecoder.decode("");
        if (firstLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        AdLoader next = getNextLoader();
        if (next == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        AdLoader ptr = firstLoader;
        while (ptr != null) {
            // Cache-capable bid loaders are always told they lost; other bid loaders only if they
            // loaded successfully.
            if (ptr != next && ptr.isBidMode()) {
                if (ptr.supportsCache()) {
                    ptr.notifyLoss(next);
                } else if (ptr.loadFinished && ptr.loadSuccess) {
                    ptr.notifyLoss(next);
                }
            }
            ptr = ptr.getNext();
        }
        setLoadingState(false);
        selectLoader(next);
        String doneMsg = logPrefix + StringDecoder.decode("");
        finished = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Applies the chosen loader for runLoadCycle. It hands it to switchToLoader when it is
     * bid-mode or showing, marks it selected, refreshes the wait state, applies it, then posts
     * reportLoaded and sets loading.
     */
    public final void updateState() {
        long start = System.currentTimeMillis();
        AdLoader selected = getCurrentLoader();
        if (selected != null) {
            if (selected.isBidMode() || selected.isShowing()) {
                switchToLoader(selected, candidateLoader);
            }
            selected.markSelected();
        }
        String empty = "";
        String loaderInfo =
                selected != null
                        ? StringDecoder.decode("") + selected.getPlatform() + StringDecoder.decode("")
                        + selected.getPositionId() + StringDecoder.decode("") + selected.getEcpm()
                        + StringDecoder.decode("")
                        : "";
        String beforeMsg = logPrefix + StringDecoder.decode("") + loaderInfo;
        String updateMsg = logPrefix
                + StringDecoder.decode("");

        // refreshState runs before applyCurrentLoader, while loading is still false from this
        // pass.
        refreshState();
        applyCurrentLoader(selected);

        AdLoader current = getCurrentLoader();
        loaderInfo =
                current != null
                        ? StringDecoder.decode("") + current.getPlatform() + StringDecoder.decode("")
                        + current.getPositionId() + StringDecoder.decode("") + current.getEcpm()
                        + StringDecoder.decode("")
                        : "";
        String afterMsg = logPrefix + StringDecoder.decode("") + loaderInfo;
        MainThreadRunner.post(() -> reportLoaded());
        loading = true;
        if (adHandler != null) {
            adHandler.notifyLoaded(eventType);
        }
        current = getCurrentLoader();
        String positionId = current != null ? current.getPositionId() : empty;
        String callbackMsg = logPrefix + StringDecoder.decode("") + positionId
                + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Bidding counterpart of refreshState. It ends the handler's wait for messageId only when
     * loaders are settled (a request or hasAllReady) and the source is settled. The source counts
     * as settled with no parent manager, with a result pending but null, or with a result that is
     * active or completed.
     */
    public final void updateFlags() {
        long start = System.currentTimeMillis();
        String logMsg = logPrefix + StringDecoder.decode("");
        boolean loadersReady = requesting || hasAllReady();
        boolean sourceReady =
                parentManager == null || (waitingResult && sourceResult == null) || (sourceResult != null
                        && (sourceResult.isActive() || sourceResult.completed));
        String detail = logPrefix
                + StringDecoder.decode("")
                + loadersReady + StringDecoder.decode("") + sourceReady;
        if (loadersReady && sourceReady) {
            getHandler().finishWaiting(messageId);
            String note = logPrefix + StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Called by onLoaderDone before routing and by onLoaderError after routing and refreshState.
     */
    public final void markLoaderActive(AdLoader loader) {
        long start = System.currentTimeMillis();
        loader.setHandled(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns null until chainReady is set, which is why the selection passes set chainReady
     * before asking for a preload.
     */
    public AdLoader getNextLoader() {
        long start = System.currentTimeMillis();
        AdLoader preloadable;
        if (chainReady && firstLoader != null) {
            preloadable = firstLoader.nextPreloadable();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return preloadable;
        }
        preloadable = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return preloadable;
    }

    /**
     * deferredLoaders is cleared in every case; cancelling loaders, the delayed scheduler task and
     * the adHandler clean-up happen only when the scheduler is running.
     */
    @Override
    public void cancelAll() {
        long start = System.currentTimeMillis();
        this.deferredLoaders.clear();
        if (!scheduler.isRunning()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635721L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        AdLoader ptr = firstLoader;
        new StringBuilder().append(logPrefix)
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(bidding ? "" : "")).toString();
        while (ptr != null) {
            String state = StringDecoder.decode(ptr.isShowing() ? ""
                    : ptr.supportsCache() ? ""
                    : ptr.isBidMode() ? "" : "");
            String logMsg = logPrefix + StringDecoder.decode("") + ptr.getPriority() + StringDecoder.decode("")
                    + ptr.getPositionId() + StringDecoder.decode("") + ptr.getSource().getSourceType()
                    + StringDecoder.decode("") + state
                    + StringDecoder.decode("");
            ptr.cancel();
            // The wait for messageId is cancelled once per loader in the chain.
            getHandler().cancelWaiting(messageId);
            ptr = ptr.getNext();
        }
        mainHandler.postDelayed(scheduler.createTask(), loadDelay);
        new XYAdHandler.Cleaner(adHandler).clean();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Non-bidding decision on whether to end the handler's wait for messageId. Bidding mode defers
     * to updateFlags. It returns without ending the wait when a result has arrived but is
     * inactive, or when neither a result, a wait nor a request exists.
     */
    @Override
    public void refreshState() {
        long start = System.currentTimeMillis();
        if (bidding) {
            updateFlags();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        if (sourceResult != null) {
            if (!waitingResult) {
                String logMsg = logPrefix
                        + StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
            if (!sourceResult.isActive()) {
                String logMsg = logPrefix
                        + StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
        } else if (!waitingResult && !requesting) {
            String logMsg = logPrefix
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        // With preload on, the wait ends only if a loader is already delivered. Otherwise the
        // method returns unless a reset is pending, in which case the request or active check
        // below decides.
        if (hasPreload) {
            if (loading && getCurrentLoader() != null) {
                String logMsg = logPrefix + StringDecoder.decode("");
                getHandler().finishWaiting(messageId);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
            if (!resetPending) {
                String logMsg = logPrefix
                        + StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
        }
        if (requesting || isActive()) {
            String logMsg = logPrefix + StringDecoder.decode("");
            getHandler().finishWaiting(messageId);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        String logMsg = logPrefix
                + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns true when there is no candidate and handleNoAd has ended the round, so callers must
     * return. Otherwise the candidate is detached from its chain and selected, and false tells the
     * caller to continue.
     */
    public final boolean fallbackToCurrent() {
        long start = System.currentTimeMillis();
        String logMsg = logPrefix + StringDecoder.decode("");
        if (noCandidate) {
            handleNoAd();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return true;
        }
        String detail = logPrefix + StringDecoder.decode("") + errorMessage;
        chainReady = true;
        AdLoader candidate = candidateLoader;
        if (candidate != null) {
            AdChain chain = candidate.getParentChain();
            if (chain != null) {
                logBuffer.append(StringDecoder.decode(""));
                chain.detach(candidateLoader, false);
            }
        }
        selectLoader(candidateLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return false;
    }

    /**
     * Ends a round without a chain winner. If applying null still leaves a current loader, it is
     * reported as loaded with pendingShow set; otherwise failure is reported. loading is set in
     * both cases.
     */
    public void handleNoAd() {
        long start = System.currentTimeMillis();
        refreshState();
        applyCurrentLoader(null);
        AdLoader current = getCurrentLoader();
        if (current != null) {
            pendingShow = true;
            String logMsg = logPrefix
                    + StringDecoder.decode("");
            MainThreadRunner.post(() -> notifyLoadedFor(current));
        } else {
            String msg = logPrefix
                    + StringDecoder.decode("")
                    + errorMessage;
            String detail = logPrefix + StringDecoder.decode("");
            MainThreadRunner.post(() -> reportFailed());
        }
        loading = true;
        if (adHandler != null) {
            adHandler.notifyLoaded(eventType);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Posts runLoadCycle to the main thread, passing false as MainThreadRunner's second argument.
     */
    public void loadDeferred() {
        long start = System.currentTimeMillis();
        MainThreadRunner.post(() -> runLoadCycle(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Loader callback in bidding mode. A late cached result or a bid during a request is
     * dispatched at once, and a request is otherwise closed. After that it applies the handler
     * floor, starts a cache wait for a cacheable bid loader on its first result, and finally folds
     * the settled loader into the chain and starts runLoadCycle once hasAllReady holds.
     */
    public void onLoaderResult(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (isDestroyed()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }

        boolean cached = loaderStates.get(loader) != null
                && loaderStates.get(loader);
        boolean needAdMarker = false;
        // Example: a cache loader whose timeout already fired (TRUE) and then succeeds has its
        // entry removed and is dispatched directly, since the round has moved on without it.
        if (loader.loadSuccess) {
            if (loader.supportsCache() && cached) {
                loaderStates.remove(loader);
                needAdMarker = true;
            } else if ((loader.isBidMode() || loader.isShowing()) && requesting) {
                needAdMarker = true;
            }
        }
        if (needAdMarker) {
            String logMsg = logTag + StringDecoder.decode("") + loader.getPositionId();
            logBuffer.append(StringDecoder.decode(""));
            recordLoader(loader);
            dispatch(eventType, loader);
            if (loading) {
                if (adHandler != null) {
                    adHandler.notifyLoaded(eventType);
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        if (requesting) {
            if (loader.supportsCache() && loader.isCached()
                    && !loaderStates.containsKey(loader)) {
                long receivedTime = SystemClock.uptimeMillis();
                loader.getStatisticsAdBean().setResultTime(receivedTime);
                if (loader.supportsCache()) {
                    loader.getStatisticsAdBean().setCacheFinishTime(receivedTime);
                }
                String logMsg = logPrefix + StringDecoder.decode("");
                StatsReporter.report(
                        loader.getStatisticsAdBean(),
                        511,
                        StringDecoder.decode("")
                );
            } else {
                String logMsg = logPrefix + StringDecoder.decode("");
            }
            finishRequest();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        if (adHandler.hasPriceFloor() && loader.isBidMode()) {
            Double envFloor = adHandler.getPriceFloor();
            // Example: handler floor 2.0 and ecpm 1.5 mark the loader finished, failed and
            // price-rejected, which keeps it out of the cache branch and of isLoaderUsable.
            if (loader.getEcpm() < envFloor) {
                loader.loadFinished = true;
                loader.loadSuccess = false;
                loader.priceRejected = true;
                String logMsg = logPrefix + StringDecoder.decode("")
                        + loader.adCode + StringDecoder.decode("") + envFloor
                        + StringDecoder.decode("");
                loader.reportError(515, StringDecoder.decode(""));
            }
        }
        if (isActive()) {
            mainHandler.removeCallbacksAndMessages(null);
            scheduler.stop();
        }

        // The map entry makes this branch run once per loader. The cache outcome comes back
        // through this method with the entry present, and the timeout flips it to TRUE if the
        // cache is slow.
        if (!loaderStates.containsKey(loader)
                && loader instanceof CacheableAdLoader && loader.isBidMode() && loader.supportsCache()
                && !loader.loadSuccess
                && !loader.priceRejected) {
            loaderStates.put(loader, Boolean.FALSE);
            scheduleTimeout(loader);
            String logMsg = logPrefix + StringDecoder.decode("") + loader.getPlatform()
                    + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
            ((CacheableAdLoader) loader).cache();
            loader.statistics.setCacheStartTime(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635722L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }

        String logMsg = logPrefix + StringDecoder.decode("") + loader.getPlatform()
                + StringDecoder.decode("") + loader.getPositionId()
                + StringDecoder.decode("");
        // Removing message 1 for this loader cancels only its own cache timeout.
        timeoutHandler.removeMessages(1, loader);
        loaderStates.remove(loader);
        boolean usable = isLoaderUsable(loader);
        if (usable) {
            if (loader.loadSuccess) {
                removeLoader(loader);
                logBuffer.append(StringDecoder.decode(""));
                detach(loader, false);
                dispatch(eventType, loader);
                logBuffer.append(StringDecoder.decode(""));
                dropLoader(loader);
            }
            AdLoader bestLoader = getBestLoader();
            if (bestLoader != null) {
                bestLoader.setOwner(this);
                String detail = logPrefix
                        + StringDecoder.decode("")
                        + bestLoader.getPositionId() + StringDecoder.decode("") + bestLoader.getEcpm();
                // The chain's best is only selected while nothing has been delivered yet.
                if (!loading) {
                    logBuffer.append(StringDecoder.decode(""));
                    detach(bestLoader, false);
                    selectLoader(bestLoader);
                }
            }
            if (hasAllReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                scheduler.stop();
                if (bestLoader != null) {
                    chainReady = true;
                    String detail = logPrefix + bestLoader.getPositionId() + StringDecoder.decode("")
                            + bestLoader.getSource().getSourceType()
                            + StringDecoder.decode("")
                            + bestLoader.getParentChain();
                }
                loadDeferred();
            } else {
                String detail = logPrefix
                        + StringDecoder.decode("");
            }
        } else {
            // An unusable result can still finish the round when everything has settled and a
            // finished winner exists.
            if (hasAllReady() && getBestLoader() != null) {
                mainHandler.removeCallbacksAndMessages(null);
                scheduler.stop();
                chainReady = true;
                loadDeferred();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
            // When every loader finished without success, the scheduler is cancelled instead of
            // restarted.
            if (isExhausted()) {
                mainHandler.removeCallbacksAndMessages(null);
                scheduler.stop();
                String detail = logPrefix + StringDecoder.decode("");
                scheduler.cancel();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * A cache-capable bid loader counts once it is cached and not price-rejected, even before it
     * finishes; any other loader counts only after finishing successfully.
     */
    public boolean isLoaderUsable(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean isUsable;
        if (loader.isBidMode()
                && loader.supportsCache()
                && loader.isCached()
                && !loader.priceRejected) {
            isUsable = true;
        } else {
            isUsable = loader.loadFinished && loader.loadSuccess;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return isUsable;
    }

    /**
     * Finds the loader with the highest rankEcpm other than excluded. It considers cache-capable
     * bid loaders whatever their load state, plus loaders that finished successfully. Loaders with
     * a null rankEcpm are skipped, so best.rankEcpm is never null when compared, and on ties the
     * earlier loader stays.
     */
    public final AdLoader findBestCandidate(AdLoader excluded) {
        long start = System.currentTimeMillis();
        AdLoader node = firstLoader;
        AdLoader best = null;
        if (node == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        }
        while (node != null) {
            if (node != excluded) {
                if (node.isBidMode() && node.supportsCache()
                        && ((best == null && node.rankEcpm != null)
                        || (node.rankEcpm != null && node.rankEcpm > best.rankEcpm))) {
                    best = node;
                }
                if (node.loadFinished && node.loadSuccess) {
                    if (best == null && node.rankEcpm != null) {
                        best = node;
                    } else if (node.rankEcpm != null && node.rankEcpm > best.rankEcpm) {
                        best = node;
                    }
                }
            }
            node = node.getNext();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return best;
    }

    /**
     * Records the bid result, then starts a pass for the current mode only when a request or
     * active session exists. noCandidate is true for a null result or one with no current loader.
     */
    public final void setBidResult(WaterfallAd result) {
        long start = System.currentTimeMillis();
        this.sourceResult = result;
        this.waitingResult = true;
        if (result == null) {
            noCandidate = true;
        } else {
            noCandidate = (candidateLoader = result.getCurrentLoader()) == null;
        }
        boolean active = isActive();
        if (!requesting && !active) {
            String logMsg = logPrefix
                    + StringDecoder.decode("");
        } else if (bidding) {
            loadDeferred();
        } else {
            loadAsync();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Sends what 1 with the loader as obj, so onLoaderResult can cancel this loader's message
     * alone and timeoutHandler can mark it TRUE after loadDelay.
     */
    public final void scheduleTimeout(AdLoader loader) {
        long start = System.currentTimeMillis();
        Message message = Message.obtain(timeoutHandler, 1, loader);
        timeoutHandler.sendMessageDelayed(message, loadDelay);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Success callback. During a request the loader's ecpm is set to 0.0 before routing. Its timer
     * is stopped and it is marked handled before onLoaderResult or onLoaderReady sees it.
     */
    public void onLoaderDone(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (requesting) {
            loader.setEcpm(0.0);
        }
        loader.stopTimer();
        markLoaderActive(loader);

        if (bidding) {
            onLoaderResult(loader);
        } else {
            onLoaderReady(loader);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Tells every bid loader from startLoader to the end that it lost to newMainLoader.
     * Cache-capable ones are always told; others only if they loaded successfully. It then turns
     * off preload and selects the candidate from its own chain. The parameter shadows the field,
     * hence this.chainReady.
     */
    public final void switchLoaders(
            AdLoader startLoader,
            AdLoader newMainLoader,
            boolean chainReady
    ) {
        long start = System.currentTimeMillis();
        AdLoader ptr = startLoader;
        while (ptr != null) {
            if (ptr.isBidMode()) {
                if (ptr.supportsCache()) {
                    ptr.notifyLoss(newMainLoader);
                } else if (ptr.loadFinished && ptr.loadSuccess) {
                    ptr.notifyLoss(newMainLoader);
                }
            }
            ptr = ptr.getNext();
        }
        setLoadingState(false);

        this.chainReady = chainReady;
        hasPreload = false;
        if (candidateLoader != null) {
            AdChain oldChain = candidateLoader.getParentChain();
            if (oldChain != null) {
                logBuffer.append(StringDecoder.decode(""));
                oldChain.detach(candidateLoader, false);
            }
            selectLoader(candidateLoader);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Always stores the floor, but only selects when nothing is delivered or requested and every
     * loader has settled. Example: floor 2.0 and best ecpm 2.0 select the best and apply it
     * through updateState; a negative floor never selects.
     */
    public final void setPriceFloor(double priceFloor) {
        long start = System.currentTimeMillis();
        this.priceFloor = priceFloor;
        if (loading) {
            String logMsg = logPrefix + StringDecoder.decode("") + priceFloor
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        if (requesting) {
            String logMsg = logPrefix + StringDecoder.decode("") + priceFloor
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        if (!hasAllReady()) {
            String logMsg = logPrefix + StringDecoder.decode("") + priceFloor
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        AdLoader max = getBestLoader();
        if (max != null) {
            if (max.getEcpm() >= priceFloor && priceFloor >= 0.0) {
                String logMsg = logPrefix + StringDecoder.decode("") + priceFloor
                        + StringDecoder.decode("") + max.getEcpm()
                        + StringDecoder.decode("");
                selectLoader(max);
                updateState();
            } else {
                String logMsg = logPrefix + StringDecoder.decode("") + priceFloor
                        + StringDecoder.decode("") + max.getEcpm()
                        + StringDecoder.decode("");
            }
        } else {
            String logMsg = logPrefix + StringDecoder.decode("") + priceFloor
                    + StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Wraps the result's log in marker text inside logBuffer; a null result or log adds nothing.
     */
    public final void appendLog(WaterfallAd adSourceResult) {
        long start = System.currentTimeMillis();
        StringBuffer sourceResultLog = adSourceResult != null ? adSourceResult.getLog() : null;
        if (sourceResultLog != null) {
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(sourceResultLog);
            logBuffer.append(StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * isBiddingScheduler is true only for BiddingScheduler or WaterfallScheduler instances.
     */
    public void setScheduler(AdScheduler scheduler) {
        long start = System.currentTimeMillis();
        this.scheduler = scheduler;
        isBiddingScheduler =
                scheduler instanceof BiddingScheduler || scheduler instanceof WaterfallScheduler;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635721L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public AdChain getParentManager() {
        long start = System.currentTimeMillis();
        AdChain adChain = this.parentManager;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adChain;
    }

    /**
     * Highest rankEcpm among all usable loaders, with no length cap. Null rankEcpm is skipped and
     * ties keep the earlier loader. Unlike getBestLoader, it includes cached bid loaders that have
     * not finished.
     */
    public final AdLoader findNextLoader() {
        long start = System.currentTimeMillis();
        AdLoader tail = firstLoader;
        AdLoader best = null;
        if (tail == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        }
        while (tail != null) {
            if (!isLoaderUsable(tail)) {
                tail = tail.getNext();
                continue;
            }
            if (best == null && tail.rankEcpm != null) {
                best = tail;
            } else if (tail.rankEcpm != null && tail.rankEcpm > best.rankEcpm) {
                best = tail;
            }
            tail = tail.getNext();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return best;
    }

    /**
     * Routes like onLoaderDone, but refreshes state and marks the loader handled only after
     * routing.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onLoaderError(AdLoader loader) {
        long start = System.currentTimeMillis();
        String.format(
                StringDecoder.decode(""),
                logPrefix,
                Integer.valueOf(loader.getPriority()),
                loader.rankEcpm,
                loader.getPositionId(),
                loader.getSource().getSourceType()
        );
        logBuffer
                .append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""))
                .append(loader.getErrorMessage())
                .append(StringDecoder.decode(""));
        if (bidding) {
            onLoaderResult(loader);
        } else {
            onLoaderReady(loader);
        }
        refreshState();
        markLoaderActive(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Same routing as onLoaderError, without marking the loader handled.
     */
    @Override
    public void onLoaderClosed(AdLoader loader) {
        long start = System.currentTimeMillis();
        String logMsg = logPrefix + StringDecoder.decode("") + loader.getPriority() + StringDecoder.decode("")
                + loader.getPositionId() + StringDecoder.decode("");
        logBuffer
                .append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""))
                .append(loader.getErrorMessage())
                .append(StringDecoder.decode(""));
        if (bidding) {
            onLoaderResult(loader);
        } else {
            onLoaderReady(loader);
        }
        refreshState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setParentManager(AdChain parent) {
        long start = System.currentTimeMillis();
        parentManager = parent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Records the given loader if any and clears loading and chainReady so a new pass can run.
     * resetPending makes that pass skip the chain's own best.
     */
    public final void resetAndLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null) {
            logBuffer.append(StringDecoder.decode(""));
            recordLoader(loader);
        }
        loading = false;
        chainReady = false;
        resetPending = true;
        if (bidding) {
            loadDeferred();
        } else {
            loadAsync();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public boolean hasNextLoader() {
        long start = System.currentTimeMillis();
        boolean found = findNextLoader() != null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return found;
    }

    /**
     * Only answers when chainReady is set. With a chain, it returns first.nextShowable() even if
     * that is null. With an empty chain and pickIfEmpty, it picks a loader, selects it and returns
     * the resulting current loader.
     */
    @Override
    public AdLoader pollLoader(boolean pickIfEmpty) {
        long start = System.currentTimeMillis();
        if (chainReady) {
            AdLoader first = firstLoader;
            if (first != null) {
                AdLoader showable = first.nextShowable();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635722L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return showable;
            }
            if (!pickIfEmpty) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635722L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return null;
            }
            AdLoader picked = pickLoader(false);
            if (picked != null) {
                String logMsg = logPrefix + StringDecoder.decode("") + picked.getPositionId();
                selectLoader(picked);
                AdLoader current = getCurrentLoader();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635722L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return current;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return null;
    }

    /**
     * True when each of the first 25 loaders finished without success; an empty chain is
     * exhausted.
     */
    public final boolean isExhausted() {
        long start = System.currentTimeMillis();
        AdLoader ptr = firstLoader;
        int remaining = 25;
        while (ptr != null && remaining > 0) {
            if (ptr.loadFinished) {
                if (ptr.loadSuccess) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635723L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return false;
                }
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return false;
            }
            remaining--;
            ptr = ptr.getNext();
        }
        if (remaining == 0 && DebugFlags.isEnabled()) {
            String logMsg = logPrefix
                    + StringDecoder.decode("");
            new Throwable();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return true;
    }

    public void notifyScheduler() {
        long start = System.currentTimeMillis();
        scheduler.start();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Highest rankEcpm among loaders that finished successfully, checking at most 25. Cached but
     * unfinished bid loaders pass isLoaderUsable yet are skipped here.
     */
    public AdLoader getBestLoader() {
        long start = System.currentTimeMillis();
        AdLoader ptr = firstLoader;
        AdLoader best = null;
        if (ptr == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        }
        int remaining = 25;
        while (ptr != null && remaining > 0) {
            if (!isLoaderUsable(ptr)) {
                remaining--;
                ptr = ptr.getNext();
                continue;
            }
            if (ptr.loadFinished && ptr.loadSuccess) {
                if (best == null && ptr.rankEcpm != null) {
                    best = ptr;
                } else if (ptr.rankEcpm != null && ptr.rankEcpm > best.rankEcpm) {
                    best = ptr;
                }
            }
            remaining--;
            ptr = ptr.getNext();
        }
        if (remaining == 0 && DebugFlags.isEnabled()) {
            String logMsg = logPrefix + StringDecoder.decode("");
            new Throwable();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return best;
    }

    /**
     * Clearing both handlers after destroying the parent stops pending retries and cache timeouts
     * from running against a destroyed manager.
     */
    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        super.onDestroy();
        if (parentManager != null) {
            parentManager.onDestroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * The cached-bid check comes first, so such a loader returns false even if finished. True only
     * when every loader finished without success, or the chain is empty.
     */
    public final boolean isReadyToShow() {
        long start = System.currentTimeMillis();
        AdLoader ptr = firstLoader;
        while (ptr != null) {
            if (ptr.isBidMode() && ptr.supportsCache() && ptr.isCached()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635723L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return false;
            }
            if (ptr.loadFinished) {
                if (ptr.loadSuccess) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635723L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return false;
                }
                ptr = ptr.getNext();
                continue;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635723L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635723L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return true;
    }

    /**
     * Posts selectAndLoad to the main thread, passing false as MainThreadRunner's second argument.
     */
    public void loadAsync() {
        long start = System.currentTimeMillis();
        MainThreadRunner.post(() -> selectAndLoad(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635722L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Receives the loader being applied and the current candidate. updateState and selectAndLoad
     * call it only for bid-mode or showing loaders; onLoaderReady calls it for a preloaded cache
     * loader that succeeded.
     */
    public abstract void switchToLoader(AdLoader current, AdLoader candidate);
}
