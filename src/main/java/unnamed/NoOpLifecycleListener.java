/*
 * Implements Glide's LifecycleListener with empty callbacks, so every lifecycle event is ignored.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public class NoOpLifecycleListener implements LifecycleListener {

    @Override
    public void onDestroy() { }

    @Override
    public void onStart() { }

    @Override
    public void onStop() { }

}
