/*
 * Runs one ad chain on top of AdChain: it attaches a starting loader, moves loading onto the main
 * thread, turns a loader's success flag into loadingActive plus a listener callback, and at show
 * time swaps to a replacement when the active loader is expired, cached or due a retry. State is
 * shared through inherited fields such as currentLoader, attachedLoader, loadingActive, listener,
 * eventLog and logTag. startLoading needs currentLoader set, as attachLoader does, because it
 * reads its position id at once. showAd and showNextLoader recurse after each swap, so every
 * replacement goes through the same checks. Each method but the constructor times itself and
 * prints the elapsed milliseconds only past a fixed constant.
 */
package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Listener callbacks are posted to the main thread, and the show path walks replacement loaders
 * until one is showable or none remain.
 */
public class AdChainController extends AdChain {

    /**
     * Builds logTag from sessionId, the config id, placementId and a loader tag chosen by
     * AdSettings.isEnabled(); these inherited fields are read after super(config) has run, and
     * logTag then prefixes most log strings below.
     */
    public AdChainController(AdChainConfig config) {
        super(config);
        String mode = StringDecoder.decode("");
        String loaderTag = AdSettings.isEnabled() ? StringDecoder.decode("") : mode;
        logTag = StringDecoder.decode("") + sessionId + StringDecoder.decode("") + config.getId() + StringDecoder.decode("") + placementId + StringDecoder.decode("")
                + loaderTag + StringDecoder.decode("");
    }

    /**
     * Use this factory rather than the bare constructor: it also calls attachLoader, which sets
     * currentLoader, and startLoading and scheduleLoad read that field.
     */
    public static AdChainController create(AdChainConfig config, AdLoader loader) {
        long start = System.currentTimeMillis();
        AdChainController controller = new AdChainController(config);
        controller.attachLoader(loader);
        long elapsed = System.currentTimeMillis() - start;
        // Elapsed milliseconds are printed only when above this fixed constant; the same check
        // closes every return path in this class.
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return controller;
    }

    /**
     * Runs on the main thread through the post in startLoading; onLoaderReady ignores a null
     * loader and otherwise dispatches its load state.
     */
    private void scheduleLoad() {
        long start = System.currentTimeMillis();
        onLoaderReady(currentLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Posted by dispatchLoaderState when the loader's loadSuccess flag is false; with no listener
     * nothing is reported.
     */
    private void notifyFailed() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Posted by dispatchLoaderState when loadSuccess is true; tells the listener, if one is set,
     * that an ad has loaded.
     */
    private void notifyLoaded() {
        long start = System.currentTimeMillis();
        String msg = logTag + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public boolean showNextLoader() {
        long start = System.currentTimeMillis();
        AdLoader activeLoader = getActiveLoader();
        if (activeLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635751L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return false;
        } else if ((activeLoader.isFromCache() || activeLoader.isFromPool() || activeLoader.isShared()) && activeLoader.isExpired()) {
            // The expired loader's shared flag is handed to findLoader for the replacement search.
            AdLoader nextLoader = findLoader(activeLoader.isShared());
            boolean result;
            if (nextLoader == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635751L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return false;
            } else {
                String loaderInfo = logTag + StringDecoder.decode("") + nextLoader.getPositionId();
                eventLog.append(StringDecoder.decode(""));
                detachLoader(activeLoader);
                activateLoader(nextLoader);
                // Recursing puts the new loader through the same reuse-and-expiry test instead of
                // trusting it blindly.
                result = showNextLoader();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635751L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return result;
            }
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635751L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return true;
        }
    }

    @Override
    public void startLoading() {
        long start = System.currentTimeMillis();
        if (isReleased()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635751L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        String loaderInfo = logTag + StringDecoder.decode("") + currentLoader.getPositionId();
        MainThreadRunner.post(() -> scheduleLoad(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onRelease() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void showAd(Activity activity, int state) {
        long start = System.currentTimeMillis();
        String loaderInfo = logTag + StringDecoder.decode("");
        if (loadingActive) {
            AdLoader activeLoader = getActiveLoader();
            if (activeLoader == null) {
                if (getGroup() != null && getGroup().isReady() && listener != null) {
                    listener.onError(new AdError(506, StringDecoder.decode("")));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635751L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return;
                }
                loaderInfo = logTag + StringDecoder.decode("");
                reportError(new AdError(509, StringDecoder.decode("")));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635751L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }
            activeLoader.setAdChain(this);
            loaderInfo = logTag + StringDecoder.decode("");
            boolean isExpired = activeLoader.isExpired();
            boolean isCached = AdLoaderEntry.isCached(activeLoader);
            boolean allowTimeout = false;
            // A loader that is neither expired nor cached counts as expired when SourceRule allows
            // a timeout for its source type, ad type and whether its load mode is 0, and
            // shouldRetry agrees, which sends it through the replacement branch below.
            if (!isExpired && !isCached && SourceRule.allowsTimeout(activeLoader.getAdSource().getSourceType(), activeLoader.getAdType(), activeLoader.getLoadMode() == 0)) {
                allowTimeout = true;
            }
            if (!isExpired && !isCached && allowTimeout && shouldRetry(activeLoader)) {
                isExpired = true;
            }

            if (isExpired || isCached) {
                AdError error = buildError(activeLoader, isExpired, isCached);
                loaderInfo = logTag + error.getMessage() + StringDecoder.decode("") + activeLoader.getPositionId();
                detachLoader(activeLoader);
                AdLoader nextLoader = findChainLoader(activeLoader.isShared(), true);
                // findChainLoader may hand back the loader just detached; treating that as no
                // replacement keeps showAd from recursing onto the loader it has just rejected.
                if (nextLoader == activeLoader) {
                    nextLoader = null;
                }
                if (nextLoader != null) {
                    loaderInfo = logTag + StringDecoder.decode("") + nextLoader.getPositionId();
                    eventLog.append(StringDecoder.decode(""));
                    stopLoader(activeLoader, false);
                    activateLoader(nextLoader);
                    // The recursion re-runs every check for the replacement, so a run of expired
                    // loaders is walked one at a time until one is showable or none is left.
                    showAd(activity, state);
                } else {
                    loaderInfo = logTag + StringDecoder.decode("");
                    String details = error.getCode() + StringDecoder.decode("") + error.getMessage();
                    // With no replacement the loader records the show failure on the group, with
                    // details made of the error code, a separator and the message, before the
                    // error is reported.
                    activeLoader.markShowFailed(getGroup(), details);
                    reportError(error);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635751L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return;
            }

            loaderInfo = logTag + StringDecoder.decode("") + activeLoader.getPositionId();
            // The priority flag from isPriority is passed to both splitLoaders and pickLoader.
            boolean allowSplit = AdLoaderUtils.isPriority(activeLoader);
            AdLoader targetLoader;
            if (useBatchLoading) {
                // splitLoaders returns two slots: index 0 is the loader to show, or null, and
                // index 1 is the remainder that merge folds into the target below.
                AdLoader[] split = splitLoaders(activeLoader, allowSplit);
                targetLoader = split[0];
                AdLoader remaining = split[1];

                if (targetLoader != null) {
                    if (activeLoader.isFromCache()) {
                        activeLoader.removeFromCache();
                    }
                    eventLog.append(StringDecoder.decode(""));
                    detachLoader(activeLoader);
                    activateLoader(targetLoader);

                    // Only when the old loader is not from cache is it passed with pendingLoader
                    // to replacePending and pendingLoader added back to the group.
                    if (!activeLoader.isFromCache()) {
                        replacePending(pendingLoader, activeLoader);
                        getGroup().addLoader(pendingLoader);
                    }

                    if (AdLoaderUtils.isExhausted(activeLoader)) {
                        StatsReporter.report(activeLoader.getStatisticsAdBean(), 1);
                    }

                    loaderInfo = logTag + StringDecoder.decode("") + targetLoader.getTag()
                            + StringDecoder.decode("") + activeLoader.getTag() + StringDecoder.decode("");
                } else if (AdLoaderUtils.isExhausted(activeLoader)) {
                    String message = StringDecoder.decode("");
                    loaderInfo = logTag + StringDecoder.decode("");
                    if (activeLoader.isFromCache()) {
                        loaderInfo = logTag + StringDecoder.decode("");
                        activeLoader.removeFromCache();
                    }
                    StatsReporter.report(activeLoader.getStatisticsAdBean(), 1);
                    loadingActive = false;
                    if (listener != null) {
                        listener.onError(new AdError(-500, StringDecoder.decode("")));
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635751L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return;
                } else {
                    loaderInfo = logTag + StringDecoder.decode("");
                    targetLoader = activeLoader;
                }
                LoaderMerger.merge(targetLoader, activeLoader, remaining);
            } else {
                // Mirrors the batch path, except pickLoader picks the target, no merge follows,
                // and a swap neither removes the old loader from cache nor reports stats.
                targetLoader = pickLoader(activeLoader, allowSplit);
                if (targetLoader != null) {
                    eventLog.append(StringDecoder.decode(""));
                    detachLoader(activeLoader);
                    activateLoader(targetLoader);
                    if (!activeLoader.isFromCache()) {
                        replacePending(pendingLoader, activeLoader);
                        getGroup().addLoader(pendingLoader);
                    }
                    loaderInfo = logTag + StringDecoder.decode("") + targetLoader.getTag()
                            + StringDecoder.decode("") + activeLoader.getTag() + StringDecoder.decode("");
                } else if (AdLoaderUtils.isExhausted(activeLoader)) {
                    String message = StringDecoder.decode("");
                    loaderInfo = logTag + StringDecoder.decode("");
                    if (activeLoader.isFromCache()) {
                        loaderInfo = logTag + StringDecoder.decode("");
                        activeLoader.removeFromCache();
                    }
                    StatsReporter.report(activeLoader.getStatisticsAdBean(), 1);
                    loadingActive = false;
                    if (listener != null) {
                        listener.onError(new AdError(-500, StringDecoder.decode("")));
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635751L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return;
                } else {
                    loaderInfo = logTag + StringDecoder.decode("");
                    targetLoader = activeLoader;
                }
            }
            // prepareShow returns the loader actually shown, which may differ from targetLoader,
            // so the chain binding and show call go to the returned loader.
            AdLoader newLoader = targetLoader.prepareShow(loaderFactory, getGroup(), loaderChain, timeoutMs, listener);
            newLoader.setAdChain(this);
            newLoader.show(activity, state);
        } else {
            loaderInfo = logTag + StringDecoder.decode("");
            reportError(new AdError(-500, StringDecoder.decode("")));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635751L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        String loaderInfo = logTag + StringDecoder.decode("") + loader.getSourceName()
                + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        dispatchLoaderState(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        long start = System.currentTimeMillis();
        String loaderInfo = logTag + StringDecoder.decode("") + loader.getSourceName()
                + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        dispatchLoaderState(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public AdLoader getNextLoader(boolean useCurrentFlow) {
        long start = System.currentTimeMillis();
        if (loadingActive) {
            AdLoader activeLoader = currentLoader;
            if (activeLoader != null) {
                AdLoader nextLoader = activeLoader.getShowLoader();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635751L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return nextLoader;
            }
            if (useCurrentFlow) {
                AdLoader chainLoader = findLoader(false);
                if (chainLoader != null) {
                    String loaderInfo = logTag + StringDecoder.decode("") + chainLoader.getPositionId();
                    activateLoader(chainLoader);
                    AdLoader nextLoader = getActiveLoader();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635751L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return nextLoader;
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635751L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return null;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635751L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return null;
    }

    /**
     * The loader must be non-null. Both fields are set first; if the loader already belongs to an
     * AdChainController, its chain binding is kept and the method stops there.
     */
    public final void attachLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        currentLoader = loader;
        attachedLoader = loader;
        if (loader.getAdChain() != null && (loader.getAdChain() instanceof AdChainController)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635751L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        eventLog.append(StringDecoder.decode(""));
        detachLoader(loader);
        // Set again after detachLoader so both fields hold this loader whatever detachLoader did
        // to them.
        currentLoader = loader;
        attachedLoader = loader;
        loader.setAdChain(this);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Ignored after release. Success sets loadingActive, which showAd and getNextLoader require,
     * and posts notifyLoaded; failure clears it and posts notifyFailed, both on the main thread.
     */
    public final void dispatchLoaderState(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (isReleased()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635751L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        if (loader.loadSuccess) {
            loadingActive = true;
            AdLoader nextLoader = getActiveLoader();
            String nextInfo = nextLoader != null
                    ? StringDecoder.decode("") + nextLoader.getPriority() + StringDecoder.decode("") + nextLoader.getPositionId()
                    + StringDecoder.decode("") + nextLoader.getEcpm() + StringDecoder.decode("") : "";
            String baseInfo = logTag + StringDecoder.decode("") + loader.getSourceName()
                    + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId();
            String nextLog = logTag + StringDecoder.decode("") + nextInfo;
            MainThreadRunner.runOnMainThread(() -> notifyLoaded());
        } else {
            loadingActive = false;
            MainThreadRunner.runOnMainThread(() -> notifyFailed());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635751L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }
}
