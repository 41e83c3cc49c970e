// Stand-in for an ad network's loader (no ad network is reachable here): fill, price and expiry are given when it is made.
package com.zallerix.bus.standin;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Loading answers with the given fill through its chain's own callbacks; show() counts the showings. */
public class StandInAdLoader extends AdLoader {

    private final boolean fill;
    private final boolean expired;
    public int shownCount;
    public int lastErrorCode;

    public StandInAdLoader(String positionId, double price, boolean fill, boolean expired) {
        super(positionId, "stand-in", price, 0);
        this.fill = fill;
        this.expired = expired;
    }

    @Override
    public void preload() {
        super.preload();
        onLoadResult(fill);
    }

    @Override
    public boolean isBidMode() {
        return true;
    }

    @Override
    public boolean isExpired() {
        return expired;
    }

    @Override
    public void reportError(int code, String message) {
        super.reportError(code, message);
        lastErrorCode = code;
    }

    @Override
    public void show(Activity activity, int state) {
        super.show(activity, state);
        shownCount++;
    }
}
