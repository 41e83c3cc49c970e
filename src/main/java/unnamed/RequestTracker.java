/*
 * Targets are added with track and removed with untrack or clearTargets. Each lifecycle callback
 * walks a snapshot copy of the set, so a target that untracks itself mid-callback does not disturb
 * the loop.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 *
 * 请求跟踪器
 *
 * 以弱引用保存一组目标，并将生命周期回调分发给它们
 *
 */
public final class RequestTracker implements LifecycleListener {

    /**
     * WeakHashMap backing lets a target that nothing else references drop out without untrack.
     */
    public final Set<Target<?>> targets =
            Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onDestroy() {
        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onStop();
        }
    }

    public void track(@NonNull Target<?> target) {
        targets.add(target);
    }

    public void clearTargets() {
        targets.clear();
    }

    public void untrack(@NonNull Target<?> target) {
        targets.remove(target);
    }

    /**
     * Returns a fresh list, so changing it does not alter the tracked set.
     */
    @NonNull
    public List<Target<?>> getTargets() {
        return Util.getSnapshot(targets);
    }
}
