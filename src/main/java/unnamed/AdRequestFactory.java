/*
 * Alternative names for the request builder. exclude sets positionId, include sets vPositionId,
 * withFilter sets fromCache and withBidding sets allowNew, while cacheable and loader keep their
 * meaning. needBidding has no alias.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * AdRequest 的构建器的另一套名字：每个方法都设置 AdRequest.AdRequestBuilder 的同一项
 */
public class AdRequestFactory {

    /**
     * Each alias returns this subclass type, so a chain can keep using alias names. Calling an
     * inherited setter returns the base builder type instead, and the alias names are no longer
     * reachable in that chain.
     */
    public static class AdRequestBuilder extends AdRequest.AdRequestBuilder {

        private AdRequestBuilder(String key) {
            super(key);
        }

        public static AdRequestBuilder forPosition(String key) {
            return new AdRequestBuilder(key);
        }

        public AdRequestBuilder cacheable(boolean cacheable) {
            setCacheable(cacheable);
            return this;
        }

        public AdRequestBuilder exclude(String positionId) {
            setPositionId(positionId);
            return this;
        }

        public AdRequestBuilder include(String vPositionId) {
            setVPositionId(vPositionId);
            return this;
        }

        public AdRequestBuilder loader(AdLoader loader) {
            setLoader(loader);
            return this;
        }

        public AdRequestBuilder withFilter(boolean fromCache) {
            setFromCache(fromCache);
            return this;
        }

        public AdRequestBuilder withBidding(boolean allowNew) {
            setAllowNew(allowNew);
            return this;
        }
    }
}
