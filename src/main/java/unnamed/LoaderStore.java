/*
 * Implemented by LoaderRegistry, and passed separately to its pruneLoaders.
 */
package unnamed;

import java.util.Set;

/** 按键取 loader 集合（可修改的原集合） */
public interface LoaderStore {

    Set<AdLoaderEntry> getLoaders(String key);
}
