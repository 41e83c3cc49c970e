/*
 * Immutable description of what BaseAdLoaderManager.matches should return; only the nested builder
 * creates it. The builder starts with every flag false and every id null. build copies its current
 * values, so changing the builder afterwards leaves requests already built as they were.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 向 loader 缓存取 loader 的请求
 */
public class AdRequest {

    /** 缓存的键 */
    public final String key;
    /** false 时不从缓存取 */
    public final boolean cacheable;
    /** 只要这个广告位（或平台）的 loader；null 表示不限 */
    public final String positionId;
    /** 也接受这个广告位（或平台）的 loader */
    public final String vPositionId;
    /** 触发请求的 loader，不会被取回 */
    public final AdLoader loader;
    /** 只要竞价 loader */
    public final boolean needBidding;
    /** 只要已经加载好的 loader */
    public final boolean fromCache;
    /** 也接受还没有加载、要新请求的 loader */
    public final boolean allowNew;

    /**
     * Package-private, so code outside the package gets requests only through the builder.
     */
    AdRequest(AdRequestBuilder builder) {
        key = builder.key;
        cacheable = builder.cacheable;
        positionId = builder.positionId;
        vPositionId = builder.vPositionId;
        loader = builder.loader;
        needBidding = builder.needBidding;
        fromCache = builder.fromCache;
        allowNew = builder.allowNew;
    }

    public static class AdRequestBuilder {
        private final String key;
        /**
         * Defaults to false, and matches returns nothing for a request that is not cacheable, so
         * callers must set it to get any loader.
         */
        private boolean cacheable;
        private String positionId;
        private String vPositionId;
        private AdLoader loader;
        private boolean needBidding;
        /**
         * In matches, fromCache true blocks loaders that have not loaded yet; allowNew lets them
         * through only while fromCache is false.
         */
        private boolean fromCache;
        private boolean allowNew;

        /**
         * Protected so that AdRequestFactory.AdRequestBuilder can extend it; forPosition is the
         * public way in.
         */
        protected AdRequestBuilder(String key) {
            this.key = key;
        }

        public static AdRequestBuilder forPosition(String key) {
            return new AdRequestBuilder(key);
        }

        public AdRequestBuilder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public AdRequestBuilder setPositionId(String positionId) {
            this.positionId = positionId;
            return this;
        }

        public AdRequestBuilder setVPositionId(String vPositionId) {
            this.vPositionId = vPositionId;
            return this;
        }

        public AdRequestBuilder setLoader(AdLoader loader) {
            this.loader = loader;
            return this;
        }

        public AdRequestBuilder setNeedBidding(boolean needBidding) {
            this.needBidding = needBidding;
            return this;
        }

        public AdRequestBuilder setFromCache(boolean fromCache) {
            this.fromCache = fromCache;
            return this;
        }

        public AdRequestBuilder setAllowNew(boolean allowNew) {
            this.allowNew = allowNew;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
