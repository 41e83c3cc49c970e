/*
 * Both objects read ConnectivityManager's active network info: NetworkHelper from a given context,
 * NetworkUtil from the Utils application.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

private fun activeNetwork(context: Context) =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

/**
 * 当前网络的类型名（如 WIFI、MOBILE），没有网络时为空串
 */
object NetworkHelper {

    fun getNetworkType(context: Context): String = activeNetwork(context)?.typeName ?: ""
}

/**
 * 网络是否已连接
 */
object NetworkUtil {

    /**
     * A null network info counts as not connected.
     */
    fun isAvailable(): Boolean = activeNetwork(Utils.getApp())?.isConnected == true
}
