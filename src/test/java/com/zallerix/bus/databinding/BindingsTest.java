/*
 * Checks that generated view bindings for the guide, location, permission, home, collection-list
 * and history-list layouts expose the expected views. It runs under Robolectric, so real layout
 * inflation works without a device. Activity bindings are created with inflate. Fragment bindings
 * are made by inflating the layout first and handing the view to bind. Both paths resolve children
 * by their R.id values.
 */
package com.zallerix.bus.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jbase.base.view.textview.MarqueeTextView;
import com.zallerix.bus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Built from the Robolectric application, so every binding in the class inflates with the same
     * application context and theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void activityBindingsInflateTheirLayouts() {
        ActivityGuideBinding guide = ActivityGuideBinding.inflate(inflater);
        assertEquals(R.id.tvSelectCity, guide.tvSelectCity.getId());

        ActivityLocationBinding location = ActivityLocationBinding.inflate(inflater);
        assertEquals(R.id.tv_content, location.tvContent.getId());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent set to true, the inflated root becomes a child of parent; the next
        // assert looks for it at index 0.
        ActivityPermissionBinding permission = ActivityPermissionBinding.inflate(inflater, parent, true);
        assertEquals(permission.getRoot(), parent.getChildAt(0));
        // The binding exposes its root in two ways, as the root field and through getRoot, and
        // both must be the same view.
        assertEquals(permission.root, permission.getRoot());
        assertNotNull(permission.fakeStatusBar);
    }

    @Test
    public void fragmentBindingsBindTheirLayouts() {
        // A null root means the view gets no layout params from a parent; bind only needs the view
        // tree to find the children.
        FragmentHomeBinding home = FragmentHomeBinding.bind(inflater.inflate(R.layout.fragment_home, null));
        assertEquals(R.id.recyclerView, home.recyclerView.getId());
        assertEquals(R.id.tv_edit, home.tvEdit.getId());

        FragmentCollectionListBinding collection =
                FragmentCollectionListBinding.bind(inflater.inflate(R.layout.fragment_collection_list, null));
        // The view must be a MarqueeTextView and must come back selected, which is the state a
        // TextView needs before it scrolls its marquee.
        assertTrue(collection.tvTipsText instanceof MarqueeTextView);
        assertTrue(collection.tvTipsText.isSelected());

        FragmentHistoryListBinding history =
                FragmentHistoryListBinding.bind(inflater.inflate(R.layout.fragment_history_list, null));
        assertEquals(R.id.llEmpty, history.llEmpty.getId());
    }
}
