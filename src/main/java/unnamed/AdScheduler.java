/*
 * Tracks one load round with two flags. start sets both, puts the chain into its loading state and
 * marks every loader in its linked list as used. stop clears only waiting, and cancel clears both.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 一轮加载的调度：start() 请求链上的所有 loader；stop() 不再等待；cancel() 结束本轮
 */
public class AdScheduler {

    private final AdChain chain;
    private boolean running;
    private boolean waiting;

    public AdScheduler(AdChain chain) {
        this.chain = chain;
    }

    public void start() {
        running = waiting = true;
        chain.setLoadingState(true);
        for (AdLoader loader = chain.firstLoader; loader != null; loader = loader.getNext()) {
            loader.markUsed();
        }
    }

    public void stop() {
        waiting = false;
    }

    /** 结束本轮；本轮还没有报告结果时，由管理器报告：已选出的 loader，或者没有广告 */
    public void cancel() {
        // running is read before it is cleared, so only the first cancel of a running round can
        // call handleNoAd; a repeat call finds running false.
        boolean wasRunning = running;
        running = waiting = false;
        if (wasRunning && chain instanceof AdLoadManager && !((AdLoadManager) chain).loading) {
            ((AdLoadManager) chain).handleNoAd();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isWaiting() {
        return waiting;
    }

    /** 取消后延迟执行的收尾：结束本轮 */
    public Runnable createTask() {
        return this::cancel;
    }
}
