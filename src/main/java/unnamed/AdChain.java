/*
 * Base class for an ad chain. It links the configured loaders into a list in config order and owns
 * them, tracks the current loader, and keeps loaded loaders in per-slot queues, a pending list and
 * a group. It tells observers and the handler when state changes. Loaders report through onLoaded,
 * onLoadFailed or onLoaderError, and by default all of these end in dispatchState. Selection
 * prefers the highest-eCPM usable loader across the list and the group. Each chain registers with
 * ChainManager when constructed and unregisters in onDestroy.
 */
package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

/**
 * 广告链的公共部分：按顺序排列的 loader 列表（head / firstLoader，经 AdLoader.next() 串起），
 * 当前 loader，按 slot 存放的已加载 loader，待处理列表，以及向监听器和 handler 的通知。
 * 同一概念在不同子类里有不同的名字（见各字段注释），这里保持同一份状态。
 */
public abstract class AdChain {


    public final AdChainConfig config;

    // 日志前缀：logTag (AdChainController) = logPrefix (AdLoadManager) = tag (WaterfallAd)
    public String logTag = "";
    public String logPrefix = "";
    public String tag = "";
    // 事件日志：logBuffer (AdLoadManager, WaterfallAd) 与 eventLog (AdChainController) 是同一个对象
    public final StringBuffer logBuffer = new StringBuffer();
    public final StringBuffer eventLog = logBuffer;
    public String sessionId = "";
    public String placementId = "";

    // 当前 loader；selectedLoader 与它一起更新
    public AdLoader currentLoader;
    public AdLoader attachedLoader;
    public AdLoader pendingLoader;
    public AdLoader selectedLoader;
    // 列表头：firstLoader (AdLoadManager) = head (WaterfallAd)，只由本类一起赋值
    public AdLoader firstLoader;
    public AdLoader head;

    public AdChain parent;
    // 已加载尚未使用的 loader：pending (WaterfallAd) 与 deferredLoaders (AdLoadManager) 是同一个列表
    public final List<AdLoader> pending = new ArrayList<>();
    public final List<AdLoader> deferredLoaders = pending;

    // 监听器：listener = adListener
    public AdListener listener;
    public AdListener adListener;
    public XYAdHandler adHandler;

    // “有可用结果”：loadingActive (AdChainController) = chainReady (AdLoadManager) = loaded (WaterfallAd)，由各子类写，这里一起读
    public boolean loadingActive;
    public boolean chainReady;
    public boolean loaded;
    public boolean started;
    public boolean ready;
    // “有候选”：hasCandidate (WaterfallAd) = pendingShow (AdLoadManager)
    public boolean hasCandidate;
    public boolean pendingShow;
    public boolean useBatchLoading;
    public boolean bidding;
    public boolean isBiddingScheduler;
    public boolean enabled = true;
    public boolean completed;

    // slot (WaterfallAd) = eventType (AdLoadManager)；messageId (AdLoadManager) = managerKey (WaterfallAd)
    public int slot;
    public int eventType;
    public int messageId;
    public int managerKey;
    public int logIndex;
    // loadDelay (AdLoadManager) = delay (WaterfallAd) = timeoutMs (AdChainController)
    public long loadDelay;
    public long delay;
    public long timeoutMs;
    public String errorMessage = "";
    public LoaderFactory loaderFactory;
    public Object loaderChain;

    /**
     * Extra loaders kept outside the linked list. findBest also considers them, and detach,
     * dropLoader and AdLoader.prepareShow remove loaders from it.
     */
    private final AdGroup group = new AdGroup();
    /**
     * Per-slot FIFO queues of loaded loaders. putAt creates them when first needed and pollFirst
     * consumes them.
     */
    private final Map<Integer, Deque<AdLoader>> slots = new HashMap<>();
    private final List<AdLoader> records = new ArrayList<>();
    private final AdObservable observable = new AdObservable();
    /**
     * Set by onDestroy and never cleared, so isActive stays false afterwards.
     */
    private boolean destroyed;
    private boolean loadingState;
    private AdChain next;

    public AdChain(AdChainConfig config) {
        this.config = config;
        listener = adListener = config.listener;
        adHandler = config.handler;
        // The three delay aliases start from config.delay but are separate fields, so writing one
        // later does not update the others.
        loadDelay = delay = timeoutMs = config.delay;
        AdLoader previous = null;
        // Loaders are linked in config order and each one is owned by this chain. With an empty
        // list, firstLoader and head stay null and isDone reports true.
        for (AdLoader loader : config.loaders) {
            if (previous == null) {
                firstLoader = head = loader;
            } else {
                previous.setNext(loader);
            }
            loader.setAdChain(this);
            previous = loader;
        }
        // ChainManager knows every chain from construction until onDestroy calls unregister.
        next = ChainManager.INSTANCE.register(this);
    }

    // ---- 由具体链覆盖的入口 ----

    /** 还有可展示的广告 */
    public boolean showNextLoader() {
        return getNextLoader(false) != null;
    }

    /** 请求还没有请求过的 loader */
    public void startLoading() {
        setLoadingState(true);
        // Marks the chain active first, then requests every loader that has not been requested
        // yet.
        tryNext(true);
    }

    public void onRelease() {
    }

    /** 展示本轮报告的广告；它已不能展示时展示可用的广告；都没有时报告 -500 */
    public void showAd(Activity activity, int state) {
        // Example: a current loader that is loaded but expired fails canShow, so pollLoader(true)
        // is asked instead. If no result flag is set it returns null and the -500 error is
        // reported.
        AdLoader loader = hasResult() && canShow(currentLoader) ? currentLoader : pollLoader(true);
        if (loader == null) {
            reportError(new AdError(-500, StringDecoder.decode("")));
            return;
        }
        // prepareShow may return a different loader, so the returned one is given this chain as
        // owner before show.
        AdLoader shown = loader.prepareShow(loaderFactory, getGroup(), loaderChain, timeoutMs, listener);
        shown.setAdChain(this);
        shown.show(activity, state);
    }

    public void onLoaderReady(AdLoader loader) {
        dispatchState();
    }

    public void onLoaderFailed(AdLoader loader) {
        dispatchState();
    }

    /** 有结果时，从当前 loader 起第一个可以展示的；pickIfEmpty 时没有当前 loader 就另选一个 */
    public AdLoader getNextLoader(boolean pickIfEmpty) {
        if (!hasResult()) {
            return null;
        }
        if (currentLoader != null) {
            // With a current loader, the scan starts at it and follows next, so the current loader
            // itself comes back while it is still showable.
            return currentLoader.nextShowable();
        }
        // This branch runs only without a current loader: the highest-eCPM usable loader becomes
        // current and leaves pending. With pickIfEmpty false, current is set to null, which it
        // already was.
        AdLoader picked = pickIfEmpty ? pickLoader(false) : null;
        selectLoader(picked);
        return picked;
    }

    /** 获取可用广告：与 getNextLoader(boolean) 同义 */
    public AdLoader pollLoader(boolean pickIfEmpty) {
        return getNextLoader(pickIfEmpty);
    }

    /** loader 加载成功（WaterfallAd 的名字）；默认交给 onLoaderReady */
    public void onLoaded(AdLoader loader) {
        onLoaderReady(loader);
    }

    /** loader 加载失败（WaterfallAd 的名字）；默认交给 onLoaderFailed */
    public void onLoadFailed(AdLoader loader) {
        onLoaderFailed(loader);
    }

    /** loader 加载失败（AdLoadManager 的名字） */
    public void onLoaderError(AdLoader loader) {
        onLoadFailed(loader);
    }

    /** loader 结束或被关闭 */
    public void onLoaderClosed(AdLoader loader) {
        // Routes by the loader's success flag to the same callbacks that a fresh result would use.
        if (loader.loadSuccess) {
            onLoaded(loader);
        } else {
            onLoadFailed(loader);
        }
    }

    /** 取消全部：与 cancel() 同义 */
    public void cancelAll() {
        cancel();
    }

    public void cancel() {
        // Only unfinished loaders are cancelled; finished ones keep their results.
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            if (!loader.loadFinished) {
                loader.cancel();
            }
        }
        setLoadingState(false);
    }

    /** 把当前状态告诉 handler：与 dispatchState() 同义 */
    public void refreshState() {
        dispatchState();
    }

    public void dispatchState() {
        // Observers are notified on every call. The handler hears only while the chain is active
        // or has a result.
        observable.notifyObservers(new AdEvent(StringDecoder.decode("")));
        if (adHandler != null && (isActive() || hasResult())) {
            // Adding messageId makes the handler's hasObservers true until onSlotChanged or
            // cancelWaiting removes that id.
            adHandler.finishWaiting(messageId);
        }
    }

    public void onDestroy() {
        // destroyed is set before cancel, so isActive is already false while loaders are cancelled
        // and while onRelease runs.
        destroyed = true;
        cancel();
        onRelease();
        ChainManager.INSTANCE.unregister(this);
    }

    /** 重新检查：清空待处理列表，完成则结束 */
    public void refresh() {
        pending.clear();
        updateState();
    }

    public LoaderHolder getHolder() {
        LoaderHolder holder = new LoaderHolder();
        holder.first = getCurrentLoader();
        // Nothing is excluded here, so the candidate may be the current loader itself.
        holder.candidate = findBest(null, true);
        return holder;
    }

    public void addObserver(Observer observer) {
        observable.addObserver(observer);
    }

    // ---- 当前 loader ----

    public AdLoader getActiveLoader() {
        return currentLoader;
    }

    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    public AdLoader currentLoader() {
        return currentLoader;
    }

    /** 采用 loader 为当前 loader：selectLoader (AdLoadManager) = setLastLoader (WaterfallAd) = activateLoader (AdChainController) */
    public void selectLoader(AdLoader loader) {
        // Keeps both aliases equal and takes the loader out of pending, since it is now in use.
        currentLoader = selectedLoader = loader;
        if (loader != null) {
            pending.remove(loader);
        }
    }

    public void setLastLoader(AdLoader loader) {
        selectLoader(loader);
    }

    public void activateLoader(AdLoader loader) {
        selectLoader(loader);
    }

    /** 从另一条链的待处理列表中挑出价格最高的可用 loader */
    public AdLoader selectLoader(Collection<AdLoader> loaders) {
        return best(loaders, null);
    }

    /** 发布当前结果：applyCurrentLoader (AdLoadManager) = fill (WaterfallAd)；null 时保留已有结果 */
    public void applyCurrentLoader(AdLoader loader) {
        fill(loader);
    }

    public boolean fill(AdLoader loader) {
        if (loader != null) {
            selectLoader(loader);
        }
        // completed is set even when loader is null. The result reflects whichever loader is
        // current, old or new.
        completed = true;
        return currentLoader != null && currentLoader.loadSuccess;
    }

    /** 报告成功前：updateCurrent (AdLoadManager) = onShow (WaterfallAd) */
    public void updateCurrent(AdLoader loader) {
        onShow(loader);
    }

    public void onShow(AdLoader loader) {
        if (loader != null) {
            record(loader);
        }
    }

    // ---- 脱离、存放 ----

    /** 把 loader 从本链的列表中取出：detach (AdLoadManager) = unlink (WaterfallAd) = detachLoader (AdChainController)；它的所属链由调用方设置 */
    public void detach(AdLoader loader, boolean keepCurrent) {
        if (loader == null) {
            return;
        }
        // Links between loaders, and the loader's owning chain, stay as they are. keepCurrent true
        // leaves currentLoader untouched.
        pending.remove(loader);
        group.loaders.remove(loader);
        if (!keepCurrent && currentLoader == loader) {
            currentLoader = selectedLoader = null;
        }
    }

    public void unlink(AdLoader loader) {
        detach(loader, false);
    }

    public void detachLoader(AdLoader loader) {
        detach(loader, false);
    }

    public void removeLoader(AdLoader loader) {
        pending.remove(loader);
    }

    public void dropLoader(AdLoader loader) {
        group.loaders.remove(loader);
    }

    /** 把已加载的 loader 放进 slot：dispatch (AdLoadManager) = putAt (WaterfallAd) */
    public void dispatch(int eventType, AdLoader loader) {
        putAt(eventType, loader);
    }

    public void putAt(int slot, AdLoader loader) {
        Deque<AdLoader> queue = slots.computeIfAbsent(slot, key -> new ArrayDeque<>());
        // Removing the loader first keeps one copy per queue, and a loader that is added again
        // moves to the back.
        queue.remove(loader);
        queue.addLast(loader);
    }

    /** 取出 slot 中从 index 起第一个可用的 loader */
    public AdLoader pollFirst(int slot, int index) {
        Deque<AdLoader> queue = slots.get(slot);
        if (queue == null) {
            return null;
        }
        int position = 0;
        // Iterates a copy so that removing from the queue is allowed, and skips entries before
        // index. Example: queue A, B, C with index 1, where B is unusable and C is usable, returns
        // C and leaves A, B.
        for (AdLoader loader : new ArrayList<>(queue)) {
            if (position++ >= index && isUsable(loader)) {
                queue.remove(loader);
                return loader;
            }
        }
        return null;
    }

    public void enqueue(AdLoader loader) {
        if (!pending.contains(loader)) {
            pending.add(loader);
        }
    }

    public void record(AdLoader loader) {
        records.add(loader);
    }

    public void recordLoader(AdLoader loader) {
        record(loader);
    }

    public void replacePending(AdLoader pending, AdLoader active) {
        pendingLoader = active;
    }

    // ---- 查找 ----

    /** 可以展示：加载成功、未过期、未展示过 */
    public boolean canShow(AdLoader loader) {
        return isUsable(loader);
    }

    static boolean isUsable(AdLoader loader) {
        // Null, failed, expired and exhausted loaders are all unusable. Exhaustion is judged by
        // AdLoaderUtils.isExhausted, while AdLoader.nextShowable checks the shown flag instead.
        return loader != null && loader.loadSuccess && !loader.isExpired() && !AdLoaderUtils.isExhausted(loader);
    }

    /** 列表与 group 中除 excluded 外价格最高的可用 loader */
    private AdLoader findBest(AdLoader excluded, boolean includeGroup) {
        List<AdLoader> candidates = new ArrayList<>();
        // Walks the linked list from firstLoader, then adds the group's loaders. A loader in both
        // places is simply checked twice.
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            candidates.add(loader);
        }
        if (includeGroup) {
            candidates.addAll(group.loaders);
        }
        return best(candidates, excluded);
    }

    /** 除 excluded 外价格最高的可用 loader */
    private static AdLoader best(Collection<AdLoader> loaders, AdLoader excluded) {
        AdLoader best = null;
        for (AdLoader loader : loaders) {
            // Only a strictly higher eCPM replaces the best, so the earliest candidate wins a tie.
            // For example, eCPMs 3.0, 5.0, 5.0 and an unloaded 7.0 give the first 5.0.
            if (loader != excluded && isUsable(loader) && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        return best;
    }

    /** 找一个替换用的 loader：findLoader (AdChainController) = pickLoader (AdLoadManager) = pollCached (WaterfallAd) */
    public AdLoader findLoader(boolean shared) {
        // The current loader is excluded, so the result is always a different loader or null.
        return findBest(currentLoader, true);
    }

    public AdLoader pickLoader(boolean shared) {
        return findLoader(shared);
    }

    public AdLoader pollCached(boolean shared) {
        return findLoader(shared);
    }

    public AdLoader findChainLoader(boolean shared, boolean includeGroup) {
        return findBest(currentLoader, includeGroup);
    }

    /** 当前 loader 已展示完时，换一个价格最高的可用 loader；否则不换 */
    public AdLoader pickLoader(AdLoader current, boolean allowSplit) {
        // A replacement is searched for only when the current loader is exhausted; otherwise null
        // means keep the current loader.
        return AdLoaderUtils.isExhausted(current) ? findBest(current, true) : null;
    }

    /** [0] 要展示的 loader，[1] 其余（合并回去的） */
    public AdLoader[] splitLoaders(AdLoader current, boolean allowSplit) {
        AdLoader target = pickLoader(current, allowSplit);
        // When no replacement exists, both entries are null; otherwise entry 1 holds the current
        // loader.
        return new AdLoader[]{target, target != null ? current : null};
    }

    public AdChain nextChain() {
        return next;
    }

    void setNextChain(AdChain chain) {
        next = chain;
    }

    public ChainManager getManager() {
        return ChainManager.INSTANCE;
    }

    public AdGroup getGroup() {
        return group;
    }

    public XYAdHandler getHandler() {
        return adHandler;
    }

    public String getIndent() {
        StringBuilder indent = new StringBuilder();
        // Adds two spaces per ancestor, so a chain whose parent has a parent gets four.
        for (AdChain chain = parent; chain != null; chain = chain.parent) {
            indent.append("  ");
        }
        return indent.toString();
    }

    // ---- 状态 ----

    private boolean hasResult() {
        // True if any of the aliased result flags is set, since each subclass writes only its own
        // flag.
        return loadingActive || chainReady || loaded;
    }

    public boolean isActive() {
        return loadingState && !destroyed;
    }

    public void setLoadingState(boolean loading) {
        loadingState = loading;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isReleased() {
        return destroyed;
    }

    /** 列表中的 loader 都已返回结果 */
    public boolean isDone() {
        // Walks from head; an empty list counts as done.
        for (AdLoader loader = head; loader != null; loader = loader.next()) {
            if (!loader.loadFinished) {
                return false;
            }
        }
        return true;
    }

    /** 不再等待任何 loader 返回，可以决定下一步 */
    public boolean hasMore() {
        return isDone();
    }

    /** 仍有 loader 在加载 */
    public boolean isWaiting() {
        return !isDone();
    }

    public boolean canDispatch() {
        return adHandler != null && !destroyed;
    }

    /** 请求还没有请求过的 loader：all 时全部，否则只请求下一个 */
    public void tryNext(boolean all) {
        for (AdLoader loader = head; loader != null; loader = loader.next()) {
            // Skips loaders that have a result, loaders already loading and loaders moved to
            // another chain. A cancelled, unfinished loader counts as not yet requested.
            if (!loader.loadFinished && !loader.isLoading() && loader.getParentChain() == this) {
                loader.preload();
                // With all false only the first eligible loader starts, so repeated calls work
                // down the list one loader at a time.
                if (!all) {
                    return;
                }
            }
        }
    }

    /** 状态有变化：分发给观察者与 handler */
    public void updateState() {
        dispatchState();
    }

    /** 结束重新请求的阶段 */
    public void finishRequest() {
        setLoadingState(false);
    }

    // ---- 展示与错误 ----

    public void reportError(AdError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    /** 展示前加载失败的 loader 需要换掉 */
    public boolean shouldRetry(AdLoader loader) {
        // A loader with no result yet also counts as needing replacement.
        return !loader.loadSuccess;
    }

    public AdError buildError(AdLoader loader, boolean expired, boolean cached) {
        // The code depends only on expired: 507 when expired, 508 otherwise.
        return expired ? new AdError(507, StringDecoder.decode("")) : new AdError(508, StringDecoder.decode(""));
    }

    public void stopLoader(AdLoader loader, boolean keep) {
        loader.stopTimer();
        if (!keep) {
            loader.cancel();
        }
    }
}
