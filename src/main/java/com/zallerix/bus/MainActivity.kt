/*
 * Hosts the app's fragments in the content view. It swaps in CollectionFragment on the event value
 * 572, from an event bus subscription registered with this activity as owner.
 */
package com.zallerix.bus

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zallerix.bus.fragment.CollectionFragment
import com.zallerix.bus.fragment.HomeFragment
import unnamed.EventBus
import unnamed.StringDecoder

/**
 * 启动页：显示首页；首页的收藏按钮发出 572 时显示附近站点页，返回键回到首页
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding HomeFragment only on first creation keeps a restored activity from stacking a
        // second copy over the one the fragment manager restores.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
        }
        EventBus.subscribe<Int>(StringDecoder.decode(""), this) { value ->
            if (value == 572) {
                // addToBackStack makes the back key undo this replace.
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, CollectionFragment())
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
}
