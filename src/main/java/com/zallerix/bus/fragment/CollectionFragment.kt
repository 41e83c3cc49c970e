/*
 * Shows the current city's saved bus stations in a list, with a tips bar and an empty view whose
 * visibility follows load and location-permission results. lazyFetchData is the entry point: it
 * prepares location, binds views, wires clicks and subscribes to an event, then either requests a
 * location fix or loads stations straight away. A successful fix is turned into a CityBean through
 * RegionCodeRepository, saved, stored in the city field, and followed by a reload. The binding
 * field, the city field and the adapter are shared by every method, and binding must be set by
 * initView before any other method touches views.
 */
package com.zallerix.bus.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.show
import com.jbase.base.fragment.LayoutBaseFragment
import com.jbase.bus.BusNetManager
import com.jbase.bus.bean.BusStations
import com.jbase.bus.bean.CityBean
import com.jbase.bus.gaode.LocationModel
import com.zallerix.bus.R
import com.zallerix.bus.adapter.BusStopAdapter
import com.zallerix.bus.databinding.FragmentCollectionListBinding
import unnamed.AnalyticsTracker
import unnamed.CityManager
import unnamed.EventBus
import unnamed.LocationHelper
import unnamed.LocationListener
import unnamed.NetworkHelper
import unnamed.NetworkUtil
import unnamed.PermissionChecker
import unnamed.RegionCodeRepository
import unnamed.StringDecoder

class CollectionFragment : LayoutBaseFragment() {
    // 数据
    private var busStations: ArrayList<BusStations> = arrayListOf()
    /**
     * Created once with a decoded argument; initView attaches this same instance to the
     * RecyclerView and loadBusInfo pushes each non-empty result into it.
     */
    private val busStopAdapter = BusStopAdapter(
        StringDecoder.decode(
            ""
        )
    )
    /**
     * Set only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCollectionListBinding
    /**
     * Captured when the fragment is constructed, replaced by onResume when the current city's id
     * changes and by a resolved location fix; loadBusInfo always loads for this value.
     */
    private var city: CityBean = CityManager.getCurrentCity()

    // 是否加载站点成功
    private var loadSuccess: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_collection_list
    }

    /**
     * The order matters: the two track calls and LocationHelper.initialize come first, then
     * initView creates binding, and only after that can initClick, the event subscription and the
     * visibility branch below use views.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()

        AnalyticsTracker.track(
            StringDecoder.decode(
                ""
            ),
            StringDecoder.decode(
                ""
            ),
            StringDecoder.decode(
                ""
            )
        )

        AnalyticsTracker.track(
            StringDecoder.decode(
                ""
            ),
            StringDecoder.decode(
                ""
            ),
            StringDecoder.decode(
                ""
            ),
            StringDecoder.decode(
                ""
            ),
            StringDecoder.decode(
                ""
            )
        )
        // 初始化LocationHelper
        LocationHelper.initialize(
            com.blankj.utilcode.util.Utils.getApp()
        )
        initView()

        initClick()

        registerEvents()

        // With a selected city, the empty view is shown and tips hidden until data arrives; a fix
        // is requested only when location is enabled and the current city came from location,
        // otherwise stations load directly. For example, a chosen non-location city with location
        // on goes to refresh. With no selected city, stations still load but the tips bar is
        // shown.
        val isSelected: Boolean = CityManager.isCitySelected()
        if (isSelected) {
            binding.llEmpty.show()
            binding.rlTips.hide()
            if (PermissionChecker.isLocationEnabled()) {
                val isLocationCity: Boolean = CityManager.getCurrentCity().isLocation
                if (isLocationCity) {
                    startLocation()
                } else {
                    refresh()
                }
            } else {
                refresh()

            }

        } else {
            refresh()
            binding.rlTips.show()
            binding.llEmpty.hide()

        }

    }

    override fun onResume() {
        super.onResume()

        val city: CityBean = CityManager.getCurrentCity()

        // Reloads only when the city id changed since the last stored value, e.g. stored id 10 and
        // current id 12 triggers a load, while 10 and 10 does nothing.
        if (city.cityId != this.city.cityId) {
            this.city = city
            refresh()
            loadBusInfo()
        }
    }

    fun initClick() {

        binding.rlTips.onClick {
            // Picks the route by comparing the button's current text with a decoded label; that
            // text is set by loadBusInfo's success callback, so the target depends on the last
            // load and permission state.
            if (binding.tvTipsBtn.text == StringDecoder.decode(
                    ""
                )
            ) {
                ARouter.getInstance().build(
                    StringDecoder.decode(
                        ""
                    )
                )
                    .withString(
                        StringDecoder.decode(
                            ""
                        ),
                        StringDecoder.decode(
                            ""
                        )
                    )
                    .navigation()
                AnalyticsTracker.track(
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    )
                )

            } else {
                ARouter.getInstance()
                    .build(
                        StringDecoder.decode(
                            ""
                        )
                    )
                    .navigation()
                AnalyticsTracker.track(
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    )
                )

            }

        }

        // Opens a routed page with one string extra and records a tracking call with five decoded
        // arguments.
        binding.tvSearch.onClick {
            ARouter.getInstance()
                .build(
                    StringDecoder.decode(
                        ""
                    )
                )
                .withString(
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    )
                )
                .navigation()


            AnalyticsTracker.track(
                StringDecoder.decode(
                    ""
                ),
                StringDecoder.decode(
                    ""
                ),
                StringDecoder.decode(
                    ""
                ),
                StringDecoder.decode(
                    ""
                ),
                StringDecoder.decode(
                    ""
                )
            )
        }

    }

    /**
     * Two callbacks report back: the first gets a success flag and drives the tips bar, the second
     * gets the station list, hides the loading indicator and switches between empty view and list.
     */
    fun loadBusInfo() {
        this.showLoading()

        BusNetManager.loadBusStations(
            city = city,
            success = { success ->
                loadSuccess = success
                if (PermissionChecker.isLocationEnabled()
                    && PermissionChecker.isLocationGranted(
                        com.blankj.utilcode.util.Utils.getApp()
                    )
                ) {
                    if (!success) {
                        binding.rlTips.show()
                        binding.tvTipsText.text =
                            StringDecoder.decode(
                                ""
                            )
                        binding.tvTipsBtn.text =
                            StringDecoder.decode(
                                ""
                            )
                        // Returns from this lambda only, leaving the tips bar visible with the
                        // failure texts instead of hiding it below.
                        return@loadBusStations
                    }
                    // 有定位权限且加载成功时隐藏提示
                    binding.rlTips.hide()
                } else {
                    binding.rlTips.show()
                    binding.tvTipsText.text =
                        StringDecoder.decode(
                            ""
                        )
                    binding.tvTipsBtn.text =
                        StringDecoder.decode(
                            ""
                        )
                }
            },

            ) { list ->
            this.hideLoading()
            // Null and empty are treated alike: an empty list shows llEmpty, hides the
            // RecyclerView and leaves the adapter and busStations holding the previous data.
            val isShowEmpty: Boolean =
                (list == null || list.isEmpty())
            if (isShowEmpty) {
                binding.llEmpty.show()
                binding.recyclerView.hide()
                AnalyticsTracker.track(
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    )
                )

            } else {
                binding.llEmpty.hide()
                binding.recyclerView.show()
                // Replaces the field with the new list before handing it to the adapter, so both
                // refer to the latest result.
                busStations = list as ArrayList<BusStations>
                busStopAdapter.setData(busStations)
                AnalyticsTracker.track(
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    )
                )
            }
        }
    }

    fun registerEvents() {
        // Tied to this fragment as lifecycle owner; a value of 1 starts a location request, any
        // other value shows one of two toasts chosen by comparing the network type with a decoded
        // value and by NetworkUtil.isAvailable.
        EventBus.subscribe<Int>(
            StringDecoder.decode(
                ""
            ),
            lifecycleOwner = this
        ) { permissionResult ->
            if (permissionResult == 1) {
                startLocation()

            } else if (NetworkHelper.getNetworkType(requireContext()) == StringDecoder.decode(
                    ""
                )
                && NetworkUtil.isAvailable()
            ) {
                ToastUtils.showShort(
                    StringDecoder.decode(
                        ""
                    )
                )
            } else {
                ToastUtils.showShort(
                    StringDecoder.decode(
                        ""
                    )
                )
            }

        }
    }

    /**
     * Only delegates to loadBusInfo; lazyFetchData, onResume and the location callback all reload
     * through here.
     */
    private fun refresh() {
        loadBusInfo()
    }

    fun initView() {
        binding = FragmentCollectionListBinding.bind(rootView)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.adapter = busStopAdapter
        // Tips are hidden only when location is both enabled and granted; otherwise rlTips keeps
        // its visibility from the layout until a later branch or load changes it.
        if (PermissionChecker.isLocationEnabled()
            && PermissionChecker.isLocationGranted(requireContext())
        ) {
            binding.rlTips.hide()
        }
    }

    /**
     * On success the fix's area code is resolved to a city, that city becomes current, an event is
     * posted and stations reload; on failure or error only a toast is shown and nothing reloads.
     */
    fun startLocation() {
        LocationHelper.requestLocation(object : LocationListener {
            override fun onLocationSuccess(locationModel: LocationModel?) {
                AnalyticsTracker.track(
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    ),
                    StringDecoder.decode(
                        ""
                    )
                )
                // The area code from the fix is passed as the region code to look up the matching
                // city.
                val regionCode: String = locationModel!!
                    .getAdCode()
                // If the response or its mapping is null, no city is built or saved, yet the event
                // below is still posted and refresh reloads for the unchanged city field.
                RegionCodeRepository.fetchRegionCode(regionCode = regionCode) { bean ->
                    if (bean != null && bean.mapRegionCodeToCityIdVO != null) {
                        val city = CityBean()
                        // Falls back to 0 when the mapping has no city id.
                        city.cityId = bean.mapRegionCodeToCityIdVO?.cityId
                            ?: 0
                        city.cityName =
                            bean.mapRegionCodeToCityIdVO?.cityName ?: locationModel.city
                        city.cityPinyin = bean.mapRegionCodeToCityIdVO?.cityName ?: ""
                        // An empty area code leaves regionCode at CityBean's default.
                        if (!TextUtils.isEmpty(locationModel.adCode)) {
                            city.regionCode = locationModel.adCode.toInt()
                        }
                        city.isLocation = true
                        // When the resolved name equals the decoded value, coordinates come from
                        // the mapping with the device fix as fallback; any other name always uses
                        // the device coordinates.
                        if (city.cityName == StringDecoder.decode("")) {
                            city.lat =
                                bean.mapRegionCodeToCityIdVO.lat ?: locationModel.latitude
                            city.lng =
                                bean.mapRegionCodeToCityIdVO.lng ?: locationModel.longitude
                        } else {
                            city.lat = locationModel.latitude
                            city.lng = locationModel.longitude

                        }

                        // Saved first, then stored in the field so that the refresh below loads
                        // stations for this city.
                        CityManager.saveCity(city = city)

                        this@CollectionFragment.city = city


                    }
                    // Posts the value 1 under a decoded key after every lookup response, whether
                    // or not a city was resolved.
                    EventBus.post(
                        StringDecoder.decode(
                            ""
                        ),
                        value = 1
                    )
                    refresh()
                }
            }

            // A failed fix shows a toast; the list and tips bar stay as they were.
            override fun onLocationFailed() {
                ToastUtils.showShort(
                    StringDecoder.decode(
                        ""
                    ),
                )
            }

            override fun onLocationError(error: String?) {
                ToastUtils.showShort(
                    StringDecoder.decode(
                        ""
                    ),
                )
            }
        })
    }

    /**
     * Clears viewCache along with the view teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

}
