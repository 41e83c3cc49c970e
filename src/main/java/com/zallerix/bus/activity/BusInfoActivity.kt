package com.zallerix.bus.activity

import android.app.Activity

/**
 * 线路详情页
 */
class BusInfoActivity : Activity()
