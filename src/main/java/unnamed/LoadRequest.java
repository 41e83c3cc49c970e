/*
 * Describes a cancellable data fetch and its callback, which reports success with the source key,
 * nullable data, fetcher and Glide DataSource, failure with the attempted key and exception, or
 * cancellation.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * 数据获取请求，可取消
 */
public interface LoadRequest{

    void cancel();

    boolean isRunning();

    /**
     * 数据获取结果的回调
     */
    interface FetcherCallback{

        void onFetchReady(Key sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource,
                          Key attemptedKey);

        void onFetchFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        void onFetchCancelled();
    }
}
