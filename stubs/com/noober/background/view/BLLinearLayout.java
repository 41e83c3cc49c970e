// Stand-in for the background library's BLLinearLayout (not served here): a plain LinearLayout that draws no background of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    /**
     * Library reads bl_ background attributes from attrs; this ignores them.
     */
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
