// Stand-in for the background library's BLView (not served here): a plain View that draws no background of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {

    /**
     * Library reads bl_ background attributes from attrs; this ignores them.
     */
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
