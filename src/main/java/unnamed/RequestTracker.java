package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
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
public final class RequestTracker implements LifecycleCallbacks {

    public final Set<RequestTarget<?>> targets =
            Collections.newSetFromMap(new WeakHashMap<RequestTarget<?>, Boolean>());

    @Override
    public void onDestroy() {
        for (Iterator<RequestTarget<?>> iterator = Util.snapshot(targets).iterator(); iterator.hasNext();) {
            RequestTarget<?> target = iterator.next();
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (Iterator<RequestTarget<?>> iterator = Util.snapshot(targets).iterator(); iterator.hasNext();) {
            RequestTarget<?> target = iterator.next();
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Iterator<RequestTarget<?>> iterator = Util.snapshot(targets).iterator(); iterator.hasNext();) {
            RequestTarget<?> target = iterator.next();
            target.onStop();
        }
    }

    public void track(@NonNull RequestTarget<?> target) {
        targets.add(target);
    }

    public void clearTargets() {
        targets.clear();
    }

    public void untrack(@NonNull RequestTarget<?> target) {
        targets.remove(target);
    }

    @NonNull
    public List<RequestTarget<?>> getTargets() {
        return Util.snapshot(targets);
    }
}
