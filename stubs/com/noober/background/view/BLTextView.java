// Stand-in for the background library's BLTextView (not served here): a plain TextView that draws no background of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {

    /**
     * Library reads bl_ background attributes from attrs; this ignores them.
     */
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
