/*
 * Result callbacks held by AdChainConfig: a loaded ad, a failure with a message, or an AdError.
 */
package unnamed;

/**
 * 广告链的结果回调
 */
public interface AdListener {

    void onAdLoaded();

    void onAdFailed(String message);

    void onError(AdError error);
}
