/*
 * post stamps each value with a global serial and stores it as its key's LiveData value. subscribe
 * records the serial already stored there and drops anything that is not newer, which cancels
 * LiveData's replay of the last value to a new observer.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 按 key 的事件总线，每个 key 一个 LiveData：订阅者只收到订阅之后的事件，
 * 在 owner 处于 started 时送达（停止期间的只送最新一个），owner 销毁时自动移除
 */
object EventBus {

    private class Event(val serial: Long, val value: Any?)

    private val channels = HashMap<String, MutableLiveData<Event>>()
    private var serial = 0L

    private fun channel(key: String) = synchronized(channels) { channels.getOrPut(key) { MutableLiveData<Event>() } }

    fun <T> subscribe(key: String, lifecycleOwner: LifecycleOwner, callback: (T) -> Unit) {
        val liveData = channel(key)
        // An empty channel gives 0 and serials start at 1, so every later event passes.
        val after = liveData.value?.serial ?: 0L
        liveData.observe(lifecycleOwner, Observer { event ->
            @Suppress("UNCHECKED_CAST")
            if (event.serial > after) callback(event.value as T)
        })
    }

    fun post(key: String, value: Any?) {
        val event = synchronized(channels) { Event(++serial, value) }
        // Off the main thread postValue is used, and several posts made before it runs deliver
        // only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) channel(key).value = event else channel(key).postValue(event)
    }
}
