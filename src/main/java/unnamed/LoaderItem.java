/*
 * Wraps one loader in a final field so that LoaderComparator can sort lists of these.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** 列表中的一个 loader，按 LoaderComparator 排序 */
public class LoaderItem {

    public final AdLoader loader;

    public LoaderItem(AdLoader loader) {
        this.loader = loader;
    }
}
