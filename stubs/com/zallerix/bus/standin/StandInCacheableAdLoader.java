// Stand-in for an ad network's two-phase bid loader (no ad network is reachable here): price and cache result are given when it is made.
package com.zallerix.bus.standin;

import unnamed.CacheableAdLoader;

/** Loading answers with a bid; cache() then answers with the given cache result, both through its chain's callbacks. */
public class StandInCacheableAdLoader extends CacheableAdLoader {

    private final boolean cacheSucceeds;
    public int cacheCalls;

    public StandInCacheableAdLoader(String positionId, double price, boolean cacheSucceeds) {
        super(positionId, "stand-in-bid", price, 0);
        this.cacheSucceeds = cacheSucceeds;
    }

    @Override
    public void preload() {
        super.preload();
        onBid();
    }

    @Override
    public void cache() {
        cacheCalls++;
        onCacheResult(cacheSucceeds);
    }
}
