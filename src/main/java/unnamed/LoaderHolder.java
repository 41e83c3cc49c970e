package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 候选 loader：first (WF) / primary (LM) 为首选，candidate (WF) / secondary (LM) 为后备
 */
public class LoaderHolder {

    public AdLoader first;
    public AdLoader candidate;
    public AdLoader primary;
    public AdLoader secondary;
}
