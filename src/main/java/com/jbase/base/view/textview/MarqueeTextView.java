/*
 * A one-line TextView that scrolls its text endlessly, since a repeat limit of -1 means repeat
 * forever.
 */
package com.jbase.base.view.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯文字，无需获得焦点即可滚动
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * Always reporting focus keeps the marquee running even while another view holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
