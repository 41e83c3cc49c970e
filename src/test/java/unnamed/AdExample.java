/*
 * Runs as a plain program that starts JUnit on the nested Run class, so the chains get the Android
 * main looper that the Robolectric runner supplies. Prices from the command line reach Run through
 * a system property, because JUnitCore creates Run itself and passes it no arguments. Run builds
 * each chain from new loaders, drives it by idling the main looper and prints results through
 * Printer. The exit status is 0 only when Run passed.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.zallerix.bus.standin.StandInAdLoader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad library's example: {@code AdExample [price ...]}, a price per stand-in loader, 0 for one with no fill
 * (default: 0 2.0 5.0). Builds a waterfall of those loaders and a bidding round over the same prices and prints
 * which ad each chain reported; then puts loaded stand-ins at the same prices into the loader cache and the
 * direct, waterfall and bidding managers in turn and prints the loader that the selector picks for a position.
 */
public class AdExample {

    public static void main(String[] args) {
        // String.join keeps the arguments separated by spaces, the form that loaders later splits
        // on whitespace; with no arguments the default 0 2.0 5.0 is used.
        System.setProperty("example.prices", String.join(" ", args.length > 0 ? args : new String[]{"0", "2.0", "5.0"}));
        Result result = new JUnitCore().run(Run.class);
        // Failures are printed as stack traces to standard error, while the ad results go to
        // standard output.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Prints what a chain reports, naming the ad it holds. */
    static class Printer implements AdListener {
        final String name;
        /**
         * Set before the chain is started, because onAdLoaded reads the chain's current loader for
         * its id and ecpm.
         */
        AdChain chain;

        Printer(String name) {
            this.name = name;
        }

        @Override
        public void onAdLoaded() {
            AdLoader ad = chain.getCurrentLoader();
            System.out.println(name + ": loaded " + ad.getId() + " at " + ad.getEcpm());
        }

        @Override
        public void onAdFailed(String message) {
            System.out.println(name + ": no ad");
        }

        @Override
        public void onError(AdError error) {
            System.out.println(name + ": error " + error.getCode());
        }
    }

    static AdLoader[] loaders(String prices) {
        List<AdLoader> loaders = new ArrayList<>();
        // trim comes first so that leading blanks do not yield an empty token. parseDouble throws
        // NumberFormatException on anything that is not a number, and Run then ends as a failure.
        for (String price : prices.trim().split("\\s+")) {
            double value = Double.parseDouble(price);
            // Ids count up from ad-1 in argument order, and only a positive price gives a loader
            // that fills.
            loaders.add(new StandInAdLoader("ad-" + (loaders.size() + 1), value, value > 0, false));
        }
        return loaders.toArray(new AdLoader[0]);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() {
            // Falls back to the same defaults when Run is started without main having set the
            // property.
            String prices = System.getProperty("example.prices", "0 2.0 5.0");
            XYAdHandler handler = new XYAdHandler("example", "", null);

            Printer waterfallPrinter = new Printer("waterfall");
            // loaders(prices) is called again for each chain and for the cache part, so the chains
            // and the cache part never share a loader instance.
            WaterfallAd waterfall = new WaterfallAd(new AdChainConfig("waterfall", handler, waterfallPrinter, 1000, loaders(prices))) {
            };
            waterfallPrinter.chain = waterfall;
            waterfall.refresh();
            shadowOf(Looper.getMainLooper()).idle();

            Printer biddingPrinter = new Printer("bidding");
            AdLoadManager bidding = new AdLoadManager(new AdChainConfig("bidding", handler, biddingPrinter, 1000, loaders(prices))) {
                @Override
                public void switchToLoader(AdLoader current, AdLoader candidate) {
                }
            };
            biddingPrinter.chain = bidding;
            bidding.bidding = true;
            bidding.setScheduler(new BiddingScheduler(bidding));
            // The floor of 0.0 is set before notifyScheduler, so any filled bid can be reported.
            bidding.setPriceFloor(0.0);
            bidding.notifyScheduler();
            shadowOf(Looper.getMainLooper()).idle();

            // Position home is registered with type 1 and both switches are enabled so the
            // selector considers it. The managers below are keyed by "1" to match that type.
            AdPositionConfigRepo.putConfig(new com.cyridor.yun.major.adcore.ad.data.PositionConfigBean("home", "", 1, true));
            AdPlatformSwitch.getInstance().enabledPositions.add("home");
            AdStrategyManager.getInstance().enabledPositions.add("home");
            AdConfig.adEnabled = true;
            String[] managers = {"cache", "direct", "waterfall", "bidding"};
            List<String> placed = new ArrayList<>();
            int index = 0;
            for (AdLoader loader : loaders(prices)) {
                // Every loader here gets the id home, the position the selector is asked for
                // later; a price of 0 again gives a loader that does not fill.
                AdLoader ad = new StandInAdLoader("home", loader.getEcpm(), loader.getEcpm() > 0, false);
                ad.preload();
                // Managers are taken in turn. With the default prices, 0 goes to the cache, 2.0 to
                // direct and 5.0 to waterfall; a fourth price would go to bidding and a fifth back
                // to the cache.
                String manager = managers[index++ % managers.length];
                switch (manager) {
                    case "cache": BaseAdLoaderManager.getCacheManager().addLoader("1", ad); break;
                    case "direct": BaseAdLoaderManager.getDirectManager().addLoader("1", ad); break;
                    case "waterfall": BaseAdLoaderManager.getWaterfallManager().addLoader("1", ad); break;
                    default: BaseAdLoaderManager.getBiddingManager().addLoader("1", ad); break;
                }
                placed.add(manager + " " + ad.getEcpm());
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The looper is idled first so the preloads have finished. The selector then returns
            // one loader for home, or null, which is printed as nothing.
            AdLoader picked = AdLoaderSelector.selectLoader("home", handler, null, false);
            System.out.println("selector over " + placed + ": " + (picked == null ? "nothing" : "picked " + picked.getEcpm()));
        }
    }
}
