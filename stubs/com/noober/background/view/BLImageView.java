// Stand-in for the background library's BLImageView (not served here): a plain ImageView that draws no background of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BLImageView extends ImageView {

    /**
     * Library reads bl_ background attributes from attrs; this ignores them.
     */
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
