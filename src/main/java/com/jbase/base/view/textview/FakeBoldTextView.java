/*
 * A TextView that turns on the paint's fake-bold flag once at construction, which thickens glyphs
 * without needing a bold typeface.
 */
package com.jbase.base.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 伪粗体文字：用画笔的描边加粗，不依赖粗体字体
 */
public class FakeBoldTextView extends TextView {

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
