/*
 * Lets the user pick a nearby place and returns it to the calling activity as a NearAddressBean
 * under the "LOCATION_INFO" extra. initData asks for location permissions through the
 * PermissionsDispatcher helper. Once granted, startLocation runs the Baidu LocationClient, whose
 * callback stores the current city, country, province and district and fills the adapter with
 * nearby POIs. Pressing search on the keyboard replaces that list with suggestions limited to the
 * stored city. Tapping an item either returns it at once or first reverse-geocodes its
 * coordinates; selectPos carries the tapped position from the click handler to the geocoder
 * callback.
 */
package com.draviza.mall.ui.activity.friend

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.location.Poi
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.draviza.mall.R
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.NearAddressBean
import com.draviza.mall.databinding.FragmentNearLocationBinding
import com.draviza.mall.databinding.ItemNearPrvienceHeaderBinding
import com.draviza.mall.ui.adapter.friend.NearLocationAdapter
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.ToastUtil

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class NearLocationActivity : BaseActivity<BaseViewModel<FragmentNearLocationBinding>, FragmentNearLocationBinding>() {
    /**
     * Stays null until permissions are granted and startLocation runs; onDestroy stops it.
     */
    var locationClient: LocationClient? = null
    /**
     * Overwritten by every location callback; stays 0.0 before the first fix.
     */
    var latitude = 0.0
    var longitude = 0.0

    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Uses startActivityForResult, so the caller gets RESULT_OK and the chosen bean in
        // onActivityResult under the given requestCode; leaving through Cancel sets no result.
        fun start(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context,NearLocationActivity::class.java), requestCode)
        }
    }

    /**
     * One adapter is shared by the location callback, the suggestion callback and the click
     * handler, so each of them replaces the others' list.
     */
    val nearLocationAdapter = NearLocationAdapter()



    /**
     * 百度地图反地理编码
     */
    val geocoder = GeoCoder.newInstance()


    /**
     * Location starts only through the permission check, never by calling startLocation directly.
     */
    override fun initData() {
        startLocationWithPermissionCheck()
    }

    override fun initView() {
        vb.listLocation.layoutManager = LinearLayoutManager(mContext)
        vb.listLocation.adapter = nearLocationAdapter
        // The empty layout shows before the first fix, when the fix has no POIs, and after a
        // search with no suggestions.
        nearLocationAdapter.setEmptyView(R.layout.item_empt_location)
    }

    override fun initViewModel() {

    }

    override fun initClick() {
        vb.tvCancel.setOnClickListener {
            finish()
        }

        // Only afterTextChanged does anything: it shows the clear icon while the field has any
        // text.
        vb.searchEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vb.searchClearIv.visibility = if (vb.searchEt.length() > 0) View.VISIBLE else View.GONE
            }

        })


        // Returns true for every action, so the editor event is always consumed; only
        // IME_ACTION_SEARCH with non-empty text starts a search.
        vb.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(vb.searchEt.text.toString())) {
                    searchSuggestions(vb.searchEt.text.toString())
                }
            }
            true
        }


        nearLocationAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = nearLocationAdapter.getItem(position)
            // Stored before the asynchronous reverse geocode so the callback can find the same
            // item again.
            selectPos = position
            if (itemData != null) {
                // Suggestion items never get a country, so they go through reverse geocoding; POI
                // items from the location callback already carry the country and are returned at
                // once.
                if (TextUtils.isEmpty(itemData.country)) {
                    geocoder.reverseGeoCode(
                        ReverseGeoCodeOption().location(
                            itemData.latLng
                        )
                    )
                } else {
                    val intent = Intent().apply {
                        putExtra("LOCATION_INFO",itemData)
                    }

                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }

            }
        }

        // Only the reverse-geocode callback is used; forward geocoding is never requested here.
        geocoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {

            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // Reads the item by position, so it depends on the adapter list not being replaced
                // between the tap and this callback.
                val itemData = nearLocationAdapter.getItem(selectPos)
                itemData.country = result?.addressDetail?.countryName
                itemData.province = result?.addressDetail?.province
                itemData.city = result?.addressDetail?.city
                // Region takes the address detail's direction field, not a district name.
                itemData.region = result?.addressDetail?.direction

                val intent = Intent().apply {
                    putExtra("LOCATION_INFO",itemData)
                }

                setResult(Activity.RESULT_OK,intent)
                finish()
            }

        })

        vb.searchClearIv.setOnClickListener {
            vb.searchEt.setText("")
        }

    }

    /**
     * Builds the list header from the city; a null or empty city shows a fixed placeholder text
     * instead.
     */
    fun createLocationHeaderView(city: String? = "", viewGroup: ViewGroup = vb.listLocation) : ViewGroup {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val itemLocationBinding = ItemNearPrvienceHeaderBinding.inflate(layoutInflater, viewGroup, false)
        if (!TextUtils.isEmpty(city)) {
            itemLocationBinding.tvLocation.text = city
        } else {
            itemLocationBinding.tvLocation.text = "不显示位置"
        }
        return itemLocationBinding.root
    }


    /**
     * These start as empty strings and are overwritten by each location callback; city also bounds
     * the suggestion search.
     */
    var city: String? = ""
    var country: String? = ""
    var province: String? = ""
    var region: String? = ""
    /**
     * Stays -1 until the first tap.
     */
    var selectPos = -1

    /**
     * Creates a new SuggestionSearch for each query. The listener rebuilds the whole list from the
     * results, or clears it when there are none.
     */
    fun searchSuggestions(key: String) {
        // The search runs whenever city is non-null. Before the first fix city is still "", so the
        // query goes out with an empty city. Only a fix that reported no city makes it null, and
        // then the toast is shown instead.
        city?.let {
            val suggestionSearch = SuggestionSearch.newInstance()
            suggestionSearch.setOnGetSuggestionResultListener(object : OnGetSuggestionResultListener{
                override fun onGetSuggestionResult(result: SuggestionResult?) {
                    if (result == null) {
                        nearLocationAdapter.setList(arrayListOf())
                    } else {
                        // Each suggestion maps key to name, district to region and pt to latLng;
                        // the latLng is what the reverse geocoder uses when the item is tapped.
                        if (result.allSuggestions != null && result.allSuggestions.size > 0) {
                            val newList = arrayListOf<NearAddressBean>()
                            for (item in result.allSuggestions) {
                                val dataBean = NearAddressBean()
                                dataBean.name = item.key
                                dataBean.address = item.address
                                dataBean.region = item.district
                                dataBean.city = item.city
                                dataBean.latLng = item.pt
                                newList.add(dataBean)
                            }
                            nearLocationAdapter.setList(newList)
                            // Called only when results exist, so the adapter keeps its previous
                            // key when a search comes back empty.
                            nearLocationAdapter.setSearchKey(key)
                        } else {
                            nearLocationAdapter.setList(arrayListOf())
                        }
                    }
                }

            })

            val suggestionSearchOption = SuggestionSearchOption()
            suggestionSearchOption.city(city)
            suggestionSearchOption.keyword(key)
            suggestionSearch.requestSuggestion(suggestionSearchOption)


        } ?: kotlin.run {
            ToastUtil.showToast("抱歉，未搜索到相关位置，可尝试修改后重试")
        }

    }

    @NeedsPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CHANGE_WIFI_STATE
    )
    /**
     * Runs only after permissions are granted. It configures the client, registers the listener
     * and starts location updates.
     */
    fun startLocation() {
        locationClient = LocationClient(EventBusHelper.getContext())
        // Address and POI-list options make the callback's city fields and poiList available.
        val option = LocationClientOption().apply {
            setIsNeedAddress(true)
            setIsNeedLocationPoiList(true)
            setNeedNewVersionRgc(true)
            setIsNeedLocationPoiList(true)
        }
        locationClient?.locOption = option
        locationClient?.registerLocationListener(object : BDAbstractLocationListener() {

            override fun onReceiveLocation(location: BDLocation?) {
                city = location?.city
                country = location?.country
                province = location?.province
                region = location?.district
                latitude = location!!.latitude
                longitude = location.longitude
                LogUtils.e("1111", "city$city country:${country} province:$province")

                val poiList = location.poiList

                // When the fix has no POIs, the current list and header stay as they are.
                if (!poiList.isNullOrEmpty()) {
                    val addreMetaData = arrayListOf<NearAddressBean>()
                    // Every Poi becomes a bean with the fix's country, province, city and region.
                    // These beans have no latLng, but the non-empty country lets a tap return them
                    // without reverse geocoding.
                    repeat(location.poiList.size) {
                        val dataBean = NearAddressBean()
                        dataBean.name = (location.poiList[it] as Poi).name
                        dataBean.address = (location.poiList[it] as Poi).addr
                        dataBean.country = country
                        dataBean.province = province
                        dataBean.city = city
                        dataBean.region = region
                        addreMetaData.add(dataBean)
                    }
                    nearLocationAdapter.setList(addreMetaData)
                    // The header is rebuilt from the latest city on every callback that has POIs.
                    nearLocationAdapter.setHeaderView(createLocationHeaderView(city))
                }
            }

        })
        locationClient?.start()
    }

    /**
     * Forwards the result to the generated dispatcher, which calls startLocation if the
     * permissions were granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)

    }


    /**
     * 周边地点检索
     */
    fun searchNearbyPoi(city: String?, latitude: Double, longitude: Double) {
        // Searches the first page of POIs within a 1000 m radius of the given point, with the city
        // string as the keyword.
        val poiSearch = PoiSearch.newInstance()
        val latLng = LatLng(latitude, longitude)


        poiSearch.searchNearby(
            PoiNearbySearchOption()
                .location(latLng)
                .radius(1000)
                .keyword(city)
                .pageNum(0)
        )

        poiSearch.setOnGetPoiSearchResultListener(PoiSearchResultListener())

    }

    /**
     * Every callback here returns or logs; none of them changes the adapter.
     */
    class PoiSearchResultListener : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(poiResult: PoiResult?) {
            if (poiResult == null || poiResult.error === SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                return
            }
            if (poiResult.allPoi == null) {
                return
            }
            LogUtils.e("1111","onGetPoiResult")
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
            LogUtils.e("1111","onGetPoiDetailResult")
        }

        override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
            LogUtils.e("1111","onGetPoiDetailResult")

        }

        override fun onGetPoiDetailResult(mPoiDetailSearchResult: PoiDetailSearchResult?) {
            LogUtils.e("1111","---${mPoiDetailSearchResult?.poiDetailInfoList?.get(0)?.detail}")

        }
    }

    /**
     * Releases the geocoder and stops location updates before the activity is torn down.
     */
    override fun onDestroy() {
        geocoder?.destroy()
        locationClient?.stop()
        super.onDestroy()
    }

}
