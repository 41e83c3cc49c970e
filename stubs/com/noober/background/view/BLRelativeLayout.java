// Stand-in for the background library's BLRelativeLayout (not served here): a plain RelativeLayout that draws no background of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {

    /**
     * Library reads bl_ background attributes from attrs; this ignores them.
     */
    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
