/*
 * Keeps a singly linked list of AdChain objects, with the head in first and each link in the
 * chain's own nextChain, plus per-key counters; every method locks the manager instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有广告链的登记表：链表从 getFirstChain() 开始，经 AdChain.nextChain() 串起；
 * 并按 key 记下完成与更新的次数
 */
public final class ChainManager {

    public static final ChainManager INSTANCE = new ChainManager();

    private AdChain first;
    private final Map<Integer, Integer> completions = new HashMap<>();
    private final Map<Integer, Integer> updates = new HashMap<>();

    /**
     * Pushes the chain at the head and returns the old head, which is null for the first chain;
     * the list stays whole only if the caller makes that value the new chain's next.
     */
    synchronized AdChain register(AdChain chain) {
        AdChain next = first;
        first = chain;
        return next;
    }

    synchronized void unregister(AdChain chain) {
        if (first == chain) {
            first = chain.nextChain();
            return;
        }
        for (AdChain c = first; c != null; c = c.nextChain()) {
            if (c.nextChain() == chain) {
                c.setNextChain(chain.nextChain());
                return;
            }
        }
    }

    public synchronized AdChain getFirstChain() {
        return first;
    }

    public synchronized void complete(int key) {
        completions.merge(key, 1, Integer::sum);
    }

    public synchronized void notifyUpdate(int key) {
        updates.merge(key, 1, Integer::sum);
    }
}
