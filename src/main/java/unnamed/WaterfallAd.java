/*
 * Runs one waterfall ad chain. It takes each loader's result, shows the first filled loader that
 * canShow accepts, and otherwise keeps the highest-priced filled loader as bestLoader. Results
 * come in through onLoaded or onLoadFailed, pass to handleLoader, and end in showLoader, addLoader
 * or checkBest, after which dispatchState reports progress. refresh walks the loader list from
 * head, drops loaders that do not beat selectedLoader, and then either finishes or posts
 * startRequest on the main looper after delay. finish hands control to the parent chain's refresh,
 * or for a root chain calls startLoading. When observers are registered, showing, loading,
 * finishing and state dispatch send AdEvents to them instead of acting directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Observer;

/**
 * 瀑布流广告实现
 */
public abstract class WaterfallAd extends AdChain {
    
    // 候选加载器
    public final LoaderHolder loaderHolder = new LoaderHolder();
    /**
     * Every delayed startRequest is posted here. cancel, handleLoader's show path and checkBest
     * call removeCallbacksAndMessages(null), which drops a request that is still waiting.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 已加载但尚未展示的最佳广告
    public AdLoader bestLoader;
    
    // 是否已完成展示流程
    public boolean hasShown;
    
    // 观察者
    public AdObservable observers;
    
    // 最后一个广告的价格
    public double lastPrice = -1;
    
    public volatile boolean running = false;
    
    public WaterfallAd(AdChainConfig config) {
        super(config);
    }
    
    /**
     * Clears queued main-thread work first, so a scheduled startRequest cannot run after
     * cancellation. It then detaches every observer so no later AdEvent reaches them, and only
     * then runs AdChain's own cancel.
     */
    @Override
    public void cancel() {
        long start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        if (observers != null) {
            observers.deleteObservers();
        }
        super.cancel();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635727L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 加载返回 - 处理加载结果
     */
    @Override
    public void onLoaded(AdLoader loader) {
        // onLoaded and onLoadFailed follow the same path; handleLoader tells them apart by
        // loader.filled. handleLoader runs before dispatchState, so the state dispatched already
        // reflects any show, cache or advance decision.
        long start = System.currentTimeMillis();
        String log = tag + StringDecoder.decode("") + loader.getKey() + StringDecoder.decode("") + loader.getId() +
                StringDecoder.decode("") + loader.getScore();
        // logBuffer collects the chain's trace across calls; finish empties it when control passes
        // to the parent chain.
        logBuffer.append(StringDecoder.decode("")).append(loader.getSourceLabel())
                .append(StringDecoder.decode("")).append(StringDecoder.decode(""))
                .append(loader.getId()).append(StringDecoder.decode("")).append(loader.getPrice())
                .append(StringDecoder.decode(""));
        // 处理载入结果
        handleLoader(loader);
        // 通知状态变化
        dispatchState();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    @Override
    public void onLoadFailed(AdLoader loader) {
        // A failed load still goes through handleLoader, because an unfilled result can make
        // checkBest show a cached best loader or move the waterfall to its next step.
        long start = System.currentTimeMillis();
        String log = tag + StringDecoder.decode("") + loader.getKey() + StringDecoder.decode("") + loader.getId() +
                StringDecoder.decode("");
        logBuffer.append(StringDecoder.decode("")).append(loader.getSourceLabel())
                .append(StringDecoder.decode("")).append(StringDecoder.decode(""))
                .append(loader.getId()).append(StringDecoder.decode("")).append(loader.getPrice())
                .append(StringDecoder.decode(""));
        handleLoader(loader);
        dispatchState();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 处理价格回调或加载结果
     */
    public void handleLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Once the chain is done and has shown an ad, a late result only matters if it is filled
        // and not expired. It is then moved into this chain's slot and the handler is told, and no
        // candidate update or best-price tracking happens.
        if (isDone() && hasShown) {
            String log = tag + StringDecoder.decode("");
            if (loader.filled && !loader.isExpired()) {
                // The pattern unlink followed by putAt(slot, loader) is used in each place in this
                // class that places a loader into this chain's slot.
                unlink(loader);
                putAt(slot, loader);
                if (canDispatch()) {
                    adHandler.onSlotChanged(slot);
                }
            }
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return;
        }
        // The holder's candidates are refreshed before any branch, so a bestLoader that is already
        // set is seen as the candidate.
        updateCandidates();
        logBuffer.append(StringDecoder.decode(""));
        logBuffer.append(loader.getId());
        logBuffer.append(StringDecoder.decode(""));
        logBuffer.append(loader.getPrice());
        logBuffer.append(StringDecoder.decode(""));

        // After startRequest has set started, filled loaders only go to addLoader for caching and
        // pending. Before that, each one is either shown at once or compared against bestLoader.
        if (loader.filled) {
            enqueue(loader);
            if (started) {
                addLoader(loader);
                long end = System.currentTimeMillis();
                if (end - start > 1729679635726L) {
                    System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                }
                return;
            }
            boolean canShow = canShow(loader);
            // An immediate show requires that nothing has been shown and that canShow accepts the
            // loader. Removing callbacks cancels the startRequest that refresh scheduled, since an
            // ad is now being shown.
            if (!hasShown && canShow) {
                mainHandler.removeCallbacksAndMessages(null);
                loaded = true;
                logBuffer.append(StringDecoder.decode(""));
                unlink(loader);
                putAt(slot, loader);
                // showLoader works on currentLoader() rather than on its argument, so
                // setLastLoader must come first. Every caller in this class does the same.
                setLastLoader(loader);
                String log = tag + StringDecoder.decode("") + loader.getKey() +
                        StringDecoder.decode("") + loader.getId() +
                        StringDecoder.decode("") + loader.getId();
                bestLoader = loader;
                showLoader(loader);
                // hasShown blocks this branch and checkBest from showing a second ad for this
                // chain.
                hasShown = true;
            } else {
                // 记录价格更高的广告
                AdLoader best = bestLoader;
                // The comparison is strict. With bestLoader at price 3.0, a new loader at 5.0
                // replaces it, while a second loader at 3.0 leaves the earlier one in place.
                if (best == null || isHigherPrice(loader, best)) {
                    bestLoader = loader;
                }
                String log = tag + StringDecoder.decode("") + loader.getKey() +
                        StringDecoder.decode("") + loader.getId() +
                        StringDecoder.decode("") + loader.getId();
                logBuffer.append(StringDecoder.decode(""));
                unlink(loader);
                putAt(slot, loader);
            }
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return;
        }
        String log = tag + StringDecoder.decode("") + loader.getKey() +
                    StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getId();
        // An unfilled result after startRequest has run changes nothing more. Before that,
        // checkBest decides whether to show the cached best or to move on.
        if (started) {
            log = tag + StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return;
        }
        checkBest(loader);
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 刷新操作 - 检查并处理已缓存的广告
     */
    @Override
    public void refresh() {
        long start = System.currentTimeMillis();
        // Pending is cleared before each walk, so addLoader rebuilds it from loaders that arrive
        // after this refresh.
        pending.clear();
        // A chain that is already done skips the walk and hands off at once.
        if (isDone()) {
            finish();
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return;
        }

        // Each pass reads the loader's score and compares it with selectedLoader. Removed loaders
        // are unlinked, and the following node is read before unlink so the walk continues from
        // it.
        AdLoader next = head;
        while (next != null) {
            String log = tag + StringDecoder.decode("") + next.getKey() + StringDecoder.decode("") + next
                    .getId() + StringDecoder.decode("") + next.getSource().getSourceType()
                    + StringDecoder.decode("");
            logBuffer.append(StringDecoder.decode("")).append(getIndent())
                    .append(StringDecoder.decode(""));
            
            double price = next.getScore();
            AdLoader selected = selectedLoader;
            // The loader is dropped when the selected score is greater than or equal to its score.
            // For example, selected 4.0 against 4.0 removes it, while selected 4.0 against 4.5
            // keeps it, marks it used and reports completion for managerKey.
            if (selected != null && !(selected.getScore() < price)) {
                // 已选中的广告不低于当前价格，移除当前广告
                StringDecoder.decode("");
                log = tag + StringDecoder.decode("") + next.getId() +
                        StringDecoder.decode("") + price +
                        StringDecoder.decode("") + selectedLoader.getScore() +
                        StringDecoder.decode("");
                AdLoader following = next.next();
                unlink(next);
                next = following;
            } else {
                next.markUsed();

                // The manager is told once for each loader kept in this walk.
                getManager().complete(managerKey);

                next = next.next();
            }
            // lastPrice ends up as the score of the last loader visited, whether it was kept or
            // removed. For scores 2.0 then 1.5 it becomes 1.5. An empty list leaves it at its
            // prior value, initially -1, which finish does not report.
            if (next == null) {
                lastPrice = price;
            }
        }

        // Removing loaders can make the chain done, so this is checked again before any request is
        // scheduled.
        if(isDone()) {
            finish();
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return;
        }
        
        scheduleRequest();
        // The holder's candidate is set to the head that remains after the walk.
        loaderHolder.candidate = head;
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 开始請求
     */
    private void startRequest() {
        long start = System.currentTimeMillis();
        // Setting started sends every later filled result in handleLoader to addLoader, and makes
        // unfilled ones stop early.
        started = true;
        loaded = false;

        AdLoader best = pollFirst(slot, 0);
        // When pollFirst returns a loader, it is shown and state is dispatched; finish is not
        // called on this path.
        if(best != null) {
            String log = tag + StringDecoder.decode("") + best.getId();
            setLastLoader(best);
            loaded = true;
            showLoader(best);
            log = tag + StringDecoder.decode("");
            dispatchState();
        } else {
            String log = tag + StringDecoder.decode("");
            AdChain parent = this.parent;
            // Only a root chain searches the manager's chains, from getFirstChain along nextChain,
            // and takes the first loader selectLoader picks from a non-empty pending list. It
            // clears its own pending before showing. A child chain goes straight to finish, which
            // refreshes its parent.
            if (parent == null) {
                // 在其他广告链的待处理列表中查找可用广告
                AdChain chain = getManager().getFirstChain();
                while (chain != null) {
                    if (chain.pending.size() > 0) {
                        best = selectLoader(chain.pending);
                        if (best != null) {
                            log = tag + StringDecoder.decode("") + best.getId();
                            setLastLoader(best);
                            loaded = true;
                            pending.clear();
                            showLoader(best);
                            break;
                        }
                    }
                    chain = chain.nextChain();
                }
                log = tag + StringDecoder.decode("");
                // dispatchState runs whether or not another chain supplied a loader.
                dispatchState();
            }
            // finish runs on every path where pollFirst returned nothing, including after showing
            // a loader borrowed from another chain.
            finish();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635727L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 结束当前链：交给父链刷新或开始加载
     */
    public void finish() {
        long start = System.currentTimeMillis();
        // A price event goes out only when lastPrice is non-negative, so a chain whose refresh
        // never visited a loader reports no price.
        if (hasObservers()) {
            if (lastPrice >= 0) {
                AdEvent adEvent = new AdEvent(StringDecoder.decode(""));
                adEvent.price = lastPrice;
                observers.notifyObservers(adEvent);
            }
        }
        // A child chain clears its trace and lets the parent continue its own waterfall through
        // refresh. A root chain starts loading and sets hasShown, which keeps handleLoader and
        // checkBest from showing again.
        if (parent != null) {
            String log = tag + StringDecoder.decode("");
            logBuffer.setLength(0);
            parent.refresh();
        } else {
            String log = tag + StringDecoder.decode("");
            startLoading();
            hasShown = true;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }

    /**
     * 分发当前状态
     */
    @Override
    public void dispatchState() {
        long start = System.currentTimeMillis();
        // Observers take precedence; when any are registered, one event is sent and the manager is
        // not notified.
        if (hasObservers()) {
            AdEvent adEvent = new AdEvent(StringDecoder.decode(""));
            observers.notifyObservers(adEvent);
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return;
        }
        // With hasMore true, only a root chain notifies the manager. Otherwise the checks run in
        // order: waiting and not loaded notifies from a root only; started with a current loader
        // notifies from any chain; started without one notifies from a root only; and finally any
        // waiting chain notifies.
        if (hasMore()) {
            if (parent == null) {
                getManager().notifyUpdate(managerKey);
            }
        } else {
            if (isWaiting() && !loaded) {
                if (parent == null) {
                    getManager().notifyUpdate(managerKey);
                }
                long end = System.currentTimeMillis();
                if (end - start > 1729679635726L) {
                    System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                }
                return;
            }
            if (started) {
                if (currentLoader() != null) {
                    getManager().notifyUpdate(managerKey);
                    long end = System.currentTimeMillis();
                    if (end - start > 1729679635726L) {
                        System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                    }
                    return;
                }
                if (parent == null) {
                    getManager().notifyUpdate(managerKey);
                    long end = System.currentTimeMillis();
                    if (end - start > 1729679635726L) {
                        System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                    }
                    return;
                }
            }
            if (isWaiting()) {
                getManager().notifyUpdate(managerKey);
                long end = System.currentTimeMillis();
                if (end - start > 1729679635726L) {
                    System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                }
                return;
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }

    public void reset() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }

    /**
     * 延迟请求
     */
    public void scheduleRequest() {
        long start = System.currentTimeMillis();
        // Each call posts one more delayed startRequest. Only removeCallbacksAndMessages on
        // mainHandler removes them, as cancel, handleLoader and checkBest do.
        mainHandler.postDelayed(() -> startRequest(), delay);
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 获取可用广告，本链没有时向父链获取
     */
    @Override
    public AdLoader pollLoader(boolean remove) {
        long start = System.currentTimeMillis();
        // The lookup tries this chain first and then recurses up through each parent. It returns
        // null only when no chain up to the root yields a loader.
        AdLoader loader = pollNext(remove);
        if (loader != null) {
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return loader;
        }
        AdChain parent = this.parent;
        if (parent != null) {
            AdLoader parentLoader = parent.pollLoader(remove);
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return parentLoader;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
        return null;
    }
    
    /**
     * 缓存已加载的广告并加入待处理列表
     */
    public void addLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null) {
            String log = tag + StringDecoder.decode("") + loader.getKey() + StringDecoder.decode("") + loader
                    .getId()
                    + StringDecoder.decode("") + loader.getId();
            logBuffer.append(StringDecoder.decode(""));

            unlink(loader);
            putAt(slot, loader);
            logBuffer.append(StringDecoder.decode(""));
            
            record(loader);
            ready = true;

            pending.add(loader);

            if (canDispatch()) {
                adHandler.onSlotChanged(slot);
            }
        } else {
            String log = tag + StringDecoder.decode("");
        }
        updateState();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 获取下一个廣告
     */
    public AdLoader pollNext(boolean remove) {
        long start = System.currentTimeMillis();
        // Nothing is returned until the chain is loaded. With a non-empty list, head.getPrev() is
        // returned and the remove flag is ignored.
        if(loaded) {
            if (head != null) {
                AdLoader showable = head.getPrev();
                long end = System.currentTimeMillis();
                if (end - start > 1729679635726L) {
                    System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                }
                return showable;
            }
            // With an empty list and remove set, a cached loader is taken, made the last loader
            // and looked up again by recursion. That recursive call returns head.getPrev() if head
            // is now set, or otherwise tries the cache again.
            if (remove) {
                AdLoader best = pollCached(false);
                if (best != null) {
                    String log = tag + StringDecoder.decode("") + best.getId();
                    loaded = true;
                    setLastLoader(best);
                    AdLoader adLoader = pollNext(remove);
                    long end = System.currentTimeMillis();
                    if (end - start > 1729679635726L) {
                        System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                    }
                    return adLoader;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
        return null;
    }

    /**
     * 展示选中的广告
     */
    public void showLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        // With observers present, they receive an event carrying this chain and nothing is filled
        // here. Otherwise the current loader is marked selected and filled, success reporting is
        // posted to the main thread, and the handler is told the slot changed. release runs on
        // both paths.
        if (hasObservers()) {
            AdEvent adEvent = new AdEvent(StringDecoder.decode(""));
            adEvent.chain = this;
            observers.notifyObservers(adEvent);
        } else {
            AdLoader current = currentLoader();
            if (current != null) {
                current.onSelected();
            }
            fill(current);
            String log = this.tag + StringDecoder.decode("");
            // Posting defers reportLoadSuccess until after this call returns, so it reads
            // currentLoader() at that later time.
            MainThreadRunner.post(() -> reportLoadSuccess());
            XYAdHandler handler = adHandler;
            if (handler != null) {
                handler.onSlotChanged(slot);
            }
        }
        release();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }

    /**
     * 启动加载 - 开始广告加载流程
     */
    public void startLoading() {
        long start = System.currentTimeMillis();
        // With observers present, they receive one event and nothing is loaded here. Otherwise a
        // successful fill(null) marks the chain loaded, and currentLoader() then chooses between
        // the success and failure callbacks.
        if (hasObservers()) {
            AdEvent adEvent = new AdEvent(StringDecoder.decode(""));
            observers.notifyObservers(adEvent);
        } else {
            if (fill(null)) {
                loaded = true;
            }
            AdLoader best = currentLoader();
            if(best != null) {
                // hasCandidate and loaded are set together whenever a current loader exists after
                // the fill, even if fill(null) returned false.
                hasCandidate = true;
                loaded = true;
                String log = tag + StringDecoder.decode("");
                MainThreadRunner.post(() -> handleLoadSuccess(best));
            } else {
                String log = tag + StringDecoder.decode("");
                MainThreadRunner.post(() -> handleLoadFailure());
            }
            XYAdHandler handler = adHandler;
            if (handler != null) {
                handler.onSlotChanged(slot);
            }
        }
        release();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 检查缓存的最佳广告
     */
    public void checkBest(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdLoader best = bestLoader;
        // The cached best is shown only if nothing has been shown yet and canShow still accepts
        // it. On that path updateState is not called.
        if (best != null && !hasShown && canShow(best)) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            String log = tag + StringDecoder.decode("") + bestLoader.getKey()
                    + StringDecoder.decode("") + bestLoader.getId()
                    + StringDecoder.decode("") + bestLoader.getId();
            setLastLoader(bestLoader);
            showLoader(bestLoader);
            hasShown = true;
            long end = System.currentTimeMillis();
            if (end - start > 1729679635726L) {
                System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
            }
            return;
        }

        // With no best loader and more steps left, the scheduled request is cancelled, loaded is
        // cleared and tryNext advances. If startRequest has not run by then, finish hands off
        // immediately.
        if (hasMore() && bestLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = false;
            reset();
            tryNext(true);

            if (!started) {
                String log = tag + StringDecoder.decode("");
                finish();
            }
        }
        // updateState runs on every path that does not show the best loader, even when neither the
        // show nor the advance condition held.
        updateState();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    // 处理加载成功
    private void handleLoadSuccess(AdLoader loader) {
        // Posted by startLoading, so it runs on the main thread after startLoading has returned;
        // only the listener is informed here.
        long start = System.currentTimeMillis();
        String log = tag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("");
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635727L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    // 上報加載成功
    private void reportLoadSuccess() {
        // The handler log receives the source type, logIndex, price, observer flag and id of the
        // current loader. Each is logged only when both the handler and a current loader exist.
        long start = System.currentTimeMillis();
        if (adHandler != null) {
            AdLoader current = currentLoader();
            if(current != null) {
                adHandler.log(StringDecoder.decode("") + current.getSource().getSourceType());
                adHandler.log(StringDecoder.decode("") + logIndex);
                adHandler.log(StringDecoder.decode("") + current.getPrice());
                adHandler.log(StringDecoder.decode("") + adHandler.hasObservers());
                adHandler.log(StringDecoder.decode("") + current.getId());
            }
        }
        // With no current loader, the id falls back to an empty string and onShow receives null,
        // yet the listener still gets onAdLoaded.
        AdLoader current = currentLoader();
        String id = current != null ? current.getId() : "";
        String log = tag + StringDecoder.decode("") + id
                + StringDecoder.decode("");
        onShow(current);
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635727L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    // 处理加载失败
    private void handleLoadFailure() {
        long start = System.currentTimeMillis();
        // Posted by startLoading when no current loader exists after the fill. The handler log and
        // the listener's failure callback are each skipped when null.
        XYAdHandler handler = adHandler;
        if (handler != null) {
            handler.log(StringDecoder.decode(""));
        }
        String log = tag + StringDecoder.decode("");
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635727L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 更新候选加载器
     */
    public void updateCandidates() {
        long start = System.currentTimeMillis();
        // The walk runs while loaders are active and stops at the first inactive one. A held first
        // is replaced only when it is unfilled and the newer loader is unlocked. Example: A active
        // and unfilled, then B active, filled and unlocked, then C active; first becomes A, then
        // B, and stays B because B is filled.
        AdLoader first = head;
        while (first != null) {
            if (!first.active) {
                break;
            }
            // loaderHolder.first persists between calls, so a filled first chosen earlier survives
            // later walks.
            if (loaderHolder.first != null) {
                if ((!loaderHolder.first.filled && !first.isLocked())) {
                    loaderHolder.first = first;
                }
            } else {
                loaderHolder.first = first;
            }
            first = first.next();
        }
        // The candidate is chosen in this order: bestLoader, then the loader after first, then the
        // parent's head. When first is null, the candidate is left unchanged.
        if (loaderHolder.first != null) {
            if (bestLoader != null) {
                loaderHolder.candidate = bestLoader;
                long end = System.currentTimeMillis();
                if (end - start > 1729679635726L) {
                    System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                }
                return;
            }
            AdLoader next = loaderHolder.first.next();
            if (next != null) {
                loaderHolder.candidate = next;
                long end = System.currentTimeMillis();
                if (end - start > 1729679635726L) {
                    System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                }
                return;
            }
            // 本链没有后续广告时取父链的第一个
            AdLoader parentHead = parent != null ? parent.head : null;
            if (parentHead != null) {
                loaderHolder.candidate = parentHead;
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 比较两个加载器的价格
     */
    public boolean isHigherPrice(AdLoader a, AdLoader b) {
        long start = System.currentTimeMillis();
        // This comparison uses getPrice, while refresh compares getScore, so the two orderings can
        // differ for the same loaders.
        boolean higher = a.getPrice() > b.getPrice();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
        return higher;
    }
    
    @Override
    public LoaderHolder getHolder() {
        long start = System.currentTimeMillis();
        // Chain-specific lookup is delegated to findHolder, which may return an ancestor's holder
        // instead of this chain's own.
        LoaderHolder byChain = findHolder();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635727L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
        return byChain;
    }
    
    /**
     * 优先使用父链中已有候选的持有者
     */
    public LoaderHolder findHolder() {
        long start = System.currentTimeMillis();
        // The recursion climbs through WaterfallAd parents first, so the highest ancestor whose
        // holder has a non-null first wins. For root R with first set, child C and grandchild G, G
        // gets R's holder. A parent of another AdChain type stops the climb and this chain's own
        // holder is returned.
        if (parent != null) {
            if (parent instanceof WaterfallAd) {
                LoaderHolder byChain = ((WaterfallAd) parent).findHolder();
                if (byChain.first != null) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1729679635726L) {
                        System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
                    }
                    return byChain;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
        return loaderHolder;
    }
    
    /**
     * 检查是否有观察者
     */
    public boolean hasObservers() {
        long start = System.currentTimeMillis();
        // A null observers field counts as having no observers, so event paths fall back to direct
        // handling until addObserver creates the set.
        boolean hasObservers = observers != null && observers.countObservers() > 0;
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
        return hasObservers;
    }
    
    /**
     * 添加观察者
     */
    @Override
    public void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        // The observable is created on first registration; cancel empties it but does not null it.
        if (observers == null) {
            observers = new AdObservable();
        }
        observers.addObserver(observer);
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
    
    /**
     * 获取日志构建器
     */
    public StringBuffer getLog() {
        long start = System.currentTimeMillis();
        // The live buffer is returned, so text appended by callers joins the chain's trace and is
        // cleared when finish calls setLength(0).
        StringBuffer buffer = logBuffer;
        long end = System.currentTimeMillis();
        if (end - start > 1729679635726L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
        return buffer;
    }
    
    public void release() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1729679635727L) {
            System.out.println((end - start) + StringDecoder.decode("")); /* 时间记录 */
        }
    }
}
