/*
 * Adds nothing to AdScheduler; it only passes the chain to its constructor.
 */
package unnamed;

/** 瀑布流轮的调度 */
public class WaterfallScheduler extends AdScheduler {

    public WaterfallScheduler(AdChain chain) {
        super(chain);
    }
}
