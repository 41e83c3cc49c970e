/*
 * A plain holder with two public mutable slots and no checks on either.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 候选 loader：first 为首选，candidate 为后备
 */
public class LoaderHolder {

    public AdLoader first;
    public AdLoader candidate;
}
