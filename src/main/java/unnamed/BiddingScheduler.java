/*
 * Scheduler for bidding rounds; it adds nothing to AdScheduler.
 */
package unnamed;

/** 竞价轮的调度 */
public class BiddingScheduler extends AdScheduler {

    public BiddingScheduler(AdChain chain) {
        super(chain);
    }
}
