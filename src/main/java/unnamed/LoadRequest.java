package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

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

        void onFetchReady(DataKey sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource,
                          DataKey attemptedKey);

        void onFetchFailed(DataKey attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        void onFetchCancelled();
    }
}
