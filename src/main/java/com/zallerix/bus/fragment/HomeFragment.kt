/*
 * Shows a home screen with the current city, a list of past bus routes, a location tips banner and
 * shortcuts that navigate through ARouter routes. Set-up runs once in lazyFetchData: initView
 * binds the layout, initClick wires the buttons, registerEvents subscribes to EventBus channels
 * and updateHistoryList fills the list from HistoryRepository. The city field mirrors CityManager
 * and is re-read when the fragment becomes visible or a city event arrives. A location result is
 * turned into a CityBean through RegionCodeRepository, saved in CityManager, and then announced
 * with an EventBus post.
 */
package com.zallerix.bus.fragment

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.base.ext.hideView
import com.telravik.tool.base.ext.setOnClick
import com.telravik.tool.base.ext.showView
import com.jbase.base.fragment.LayoutBaseFragment
import com.jbase.base.web.OnlineCustomerServiceWebViewActivity
import com.jbase.bus.bean.BusRouteBean
import com.jbase.bus.bean.CityBean
import com.jbase.bus.gaode.LocationModel
import com.noober.background.view.BLTextView
import com.zallerix.bus.R
import com.zallerix.bus.activity.BusInfoActivity
import com.zallerix.bus.adapter.HistoryStopAdapter
import com.zallerix.bus.databinding.FragmentHomeBinding
import com.zallerix.bus.dialog.ClearDialog
import unnamed.AnalyticsTracker.track
import unnamed.BusRouteViewModel
import unnamed.CityManager
import unnamed.EventBus
import unnamed.HistoryItem
import unnamed.HistoryRepository
import unnamed.LocationHelper
import unnamed.LocationListener
import unnamed.NetworkHelper
import unnamed.NetworkUtil
import unnamed.PermissionChecker
import unnamed.RegionCodeRepository
import unnamed.StringDecoder

@Route(path = "/variant/HomeFragment")
class HomeFragment : LayoutBaseFragment() {

    /**
     * Stays null until initView binds it to rootView, so every access before then goes through ?.
     * and does nothing.
     */
    private var binding: FragmentHomeBinding? = null
    private val historyStopAdapter = HistoryStopAdapter()
    /**
     * Read once when the fragment is built; setUserVisibleHint, the second event subscription and
     * startLocation replace it later.
     */
    private var city = CityManager.getCurrentCity()

    /**
     * initView must run before initClick and updateHistoryList, because both read binding.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()

        track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )


        // Set up here, before registerEvents, so that a status event can call startLocation.
        LocationHelper.initialize(Utils.getApp())

        initView()
        initClick()
        registerEvents()
        updateHistoryList()

        binding?.tvCity?.text = city.cityName
    }

    override fun onResume() {
        super.onResume()

        if (PermissionChecker.isLocationGranted()) {
            showView(binding?.rlTips)
        } else {
            hideView(binding?.rlTips)
        }
    }

    /**
     * Before lazyFetchData has bound the layout, the ?. calls skip the label, and
     * updateHistoryList only hands its items to the adapter.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            city = CityManager.getCurrentCity()
            binding?.tvCity?.text = city.cityName

            updateHistoryList()
        }
    }

    fun initView() {
        binding = FragmentHomeBinding.bind(rootView)
        binding?.tvCity?.text = city.cityName

        // The banner is shown here only when permission is granted and location is switched on;
        // onResume and the status event check the permission alone.
        if (PermissionChecker.isLocationGranted() && PermissionChecker.isLocationEnabled(requireContext())) {
            showView(binding?.rlTips)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = historyStopAdapter
        // The click listener below fires only for taps on the rl_main child of a row.
        historyStopAdapter.addChildClickViewIds(R.id.rl_main)
        historyStopAdapter.apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position]
                // Every item comes from updateHistoryList, which sets route on each view model; a
                // null route would throw here.
                val historyBusRoute = (item as HistoryItem).viewModel.route!!
                openBusInfo(historyBusRoute)
            }
        }
    }

    /**
     * Starts BusInfoActivity from the top activity, not from this fragment, and does nothing when
     * ActivityUtils finds no top activity.
     */
    fun openBusInfo(route: BusRouteBean) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            val intent = Intent(topActivity, BusInfoActivity::class.java)

            intent.putExtra(StringDecoder.decode(""), route.busEndstan)
            intent.putExtra(StringDecoder.decode(""), "")
            intent.putExtra(StringDecoder.decode(""), "")

            // The whole route bean is passed as an extra, next to its busEndstan value and two
            // empty strings.
            intent.putExtra(StringDecoder.decode(""), route)
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            topActivity.startActivity(intent)
        }
    }

    fun registerEvents() {
        // Each event first updates the banner to match the permission. Status 1 then starts a
        // location request, and any other status shows one of two toasts.
        EventBus.subscribe<Int>(StringDecoder.decode(""), this) { status ->
            val isLocationGranted = PermissionChecker.isLocationGranted()
            if (isLocationGranted) {
                showView(binding?.rlTips)
            } else {
                hideView(binding?.rlTips)
            }

            if (status == 1) {
                startLocation()
            } else {
                // The first toast is chosen only when the network type equals the decoded constant
                // and NetworkUtil also reports a connection; otherwise the second toast is shown.
                if (NetworkHelper.getNetworkType(requireContext()) == StringDecoder.decode("") && NetworkUtil.isAvailable()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
        }

        // The payload is ignored: the city is re-read from CityManager and written to the tvCity
        // view found by id.
        EventBus.subscribe<Int>(StringDecoder.decode(""), this) {
            this.city = CityManager.getCurrentCity()
            requireView().findViewById<BLTextView>(R.id.tvCity).text = this.city.cityName
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Each stored route becomes a type-5 HistoryItem wrapping a new BusRouteViewModel; for
     * example, three stored routes give three rows.
     */
    fun updateHistoryList() {
        val list: List<HistoryItem> = HistoryRepository.getHistory().map { route ->
            HistoryItem(
                itemType = 5,
                viewModel = BusRouteViewModel().also {
                    it.route = route
                }
            )
        }
        // With an empty list the adapter is not updated and keeps its previous rows hidden behind
        // the empty view. If binding is null, the else branch runs and passes the list to the
        // adapter.
        if (list.isEmpty() && binding != null) {
            showView(binding?.clEmpty)
            hideView(binding?.recyclerView)
        } else {
            historyStopAdapter.setList(list)
            hideView(binding?.clEmpty)
            showView(binding?.recyclerView)
        }
    }

    fun startLocation() {
        LocationHelper.requestLocation(object : LocationListener {

            // locationModel is dereferenced with !!, so a null result throws before the region
            // lookup starts.
            override fun onLocationSuccess(locationModel: LocationModel?) {
                track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )

                RegionCodeRepository.fetchRegionCode(locationModel!!.adCode) { response ->
                    if (response != null && response.mapRegionCodeToCityIdVO != null) {
                        val cityBean = CityBean().apply {
                            // A missing cityId becomes 0, and a missing server city name falls
                            // back to the city name from the location.
                            cityId = response.mapRegionCodeToCityIdVO?.cityId ?: 0
                            cityName = response.mapRegionCodeToCityIdVO?.cityName
                                ?: locationModel.city
                            cityPinyin = response.mapRegionCodeToCityIdVO?.cityName ?: ""
                            // The region code is taken from adCode only when it is non-empty, and
                            // it must parse as an Int or toInt throws.
                            if (!TextUtils.isEmpty(locationModel.adCode)) {
                                regionCode = locationModel.adCode.toInt()
                            }
                            isLocation = true
                            // Only for the city name equal to the decoded constant are the server
                            // coordinates preferred, each falling back to the device value when
                            // null. For example, a null server lat with a device latitude of 30.5
                            // gives lat 30.5. Every other city uses the device coordinates.
                            if (cityName == StringDecoder.decode("")) {
                                lat = response.mapRegionCodeToCityIdVO.lat
                                    ?: locationModel.latitude
                                lng = response.mapRegionCodeToCityIdVO.lng
                                    ?: locationModel.longitude
                            } else {
                                lat = locationModel.latitude
                                lng = locationModel.longitude
                            }
                        }
                        CityManager.saveCity(cityBean)
                        // Updates the field only; the city label is refreshed by whoever handles
                        // the event posted below.
                        city = cityBean
                    }

                    // Posted whether or not a city was saved, so listeners run even after a failed
                    // lookup.
                    EventBus.post(StringDecoder.decode(""), 1)
                }
            }

            override fun onLocationFailed() {
                ToastUtils.showShort(StringDecoder.decode(""))
            }

            override fun onLocationError(message: String?) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        })
    }

    fun initClick() {
        setOnClick(binding?.tvCity) {
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation()
            track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        setOnClick(binding?.llSearch) {
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation()
            track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }

        // Reloads the list from HistoryRepository without touching the city.
        setOnClick(binding?.llRefresh) {
            updateHistoryList()

            track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
        }

        setOnClick(binding?.ivFeedback) {
            track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
            OnlineCustomerServiceWebViewActivity.start(requireContext())
        }

        setOnClick(binding?.rlTips) {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
            track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
        }
        setOnClick(binding?.tvSearch) {
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation()
            track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        // Only posts an integer event; whatever handles that channel decides what it does.
        setOnClick(binding?.ivCollection) {
            EventBus.post(StringDecoder.decode(""), 572)
        }
        setOnClick(requireView().findViewById<BLTextView>(R.id.tv_edit)) {
            // History is cleared only after the dialog is confirmed, and the reload then shows the
            // empty view.
            ClearDialog(requireActivity()).setOnConfirmListener {
                HistoryRepository.clearHistory()
                updateHistoryList()
            }.show()
        }
    }
}
