// Stand-in for the background library's BLConstraintLayout (not served here): a plain ConstraintLayout that draws no background of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {

    /**
     * Library reads bl_ background attributes from attrs; this ignores them.
     */
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
