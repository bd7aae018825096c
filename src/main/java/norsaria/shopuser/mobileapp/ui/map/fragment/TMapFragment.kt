/*
 * Shows a T map for the currently shown order: it places a shop marker, a destination marker and a
 * straight line between them, then centers and zooms the map on that route. The map view is
 * created once when the view is ready. It is taken out of its container in onStop and put back in
 * onResume. refreshRoute runs in the background on the view model's IO context and switches to the
 * main context for drawing. RouteDrawer and CenterUpdater do all their work in their init blocks,
 * so building one is the call. Every overlay added is recorded in markers or polyLines so the next
 * refresh can remove it by id.
 */
package norsaria.shopuser.mobileapp.ui.map.fragment

import android.graphics.Bitmap
import android.graphics.PointF
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.skt.Tmap.TMapMarkerItem
import com.skt.Tmap.TMapPoint
import com.skt.Tmap.TMapPolyLine
import com.skt.Tmap.TMapView
import com.skt.Tmap.poi_item.TMapPOIItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentTMapViewBinding
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.map.MapViewModel
import norsaria.shopuser.mobileapp.util.OrderUtil
import norsaria.shopuser.mobileapp.util.TsUtil

@AndroidEntryPoint(BaseBindingFragment::class)
class TMapFragment : Hilt_TMapFragment<FragmentTMapViewBinding>(R.layout.fragment_t_map_view) {

    private val viewModel by activityViewModels<MapViewModel>()

    /**
     * Kept across onStop and onResume, so the same map instance and its overlays survive while the
     * fragment is stopped.
     */
    private var mapView: TMapView? = null

    /**
     * Every marker and line added, whether through the public methods or RouteDrawer, is recorded
     * here so that refreshRoute can remove it from the map by id.
     */
    private var markers = arrayListOf<TMapMarkerItem>()
    private var polyLines = arrayListOf<TMapPolyLine>()

    /**
     * Set only by CenterUpdater, and true only after centering on a two-point route. Once it is
     * true, later refreshes keep the user's current view instead of re-centering.
     */
    var routeDrawn: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance() = TMapFragment()
    }

    /**
     * x is the longitude and y the latitude, as the TMapPoint(y, x) call shows. Any coordinate
     * that is zero or negative is ignored. The marker id is stateId as text, which the click
     * listener later parses back to an Int. The inflated view is rendered to a bitmap, so the icon
     * shows the given title and icon.
     */
    fun addMarker(title: String, @DrawableRes iconId: Int, x: Double, y: Double, stateId: Int) {
        if(!(x > 0 && y > 0)) {
            return
        }
        val inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker, null)
        val imageView = inflate.findViewById<ImageView>(R.id.ivw_marker)
        val textView = inflate.findViewById<TextView>(R.id.tvw_marker)

        textView.text = title
        imageView.setImageResource(iconId)
        mapView?.let {
            val markerId = stateId.toString()
            val marker = TMapMarkerItem().apply {
                id = stateId.toString()
                tMapPoint = TMapPoint(y, x)
                name = title
                icon = TsUtil.createBitmapFromView(inflate)
            }
            markers.add(marker)
            it.addMarkerItem(markerId, marker)
        }
    }

    /**
     * Works like addMarker: nothing is drawn unless all four coordinates are positive. The line
     * runs from (x1, y1) to (x2, y2), and its color comes from the state code in type.
     */
    fun addPolyLine(id: Long, type: Int, x1: Double, y1: Double, x2: Double, y2: Double) {
        if(!(x1 > 0 && y1 > 0 && x2 > 0 && y2 > 0)) {
            return
        }
        mapView?.let {
            val lineId = id.toString()
            val line = TMapPolyLine().apply {
                setID(id.toString())
                lineColor = OrderUtil.getStateRGBColor(type)
                lineWidth = 2f
                addLinePoint(TMapPoint(y1, x1))
                addLinePoint(TMapPoint(y2, x2))
            }
            polyLines.add(line)
            it.addTMapPolyLine(lineId, line)
        }
    }

    /**
     * Passes x and y in the same longitude-then-latitude order that CenterUpdater uses.
     */
    fun moveCenter(x: Double, y: Double) {
        mapView?.setCenterPoint(x, y)
    }

    override fun onViewReady() {
        super.onViewReady()
        initMap()
    }

    override fun onResume() {
        super.onResume()
        mapView?.let {
            // A view that still has a parent cannot be added again, so the map is re-added only
            // after onStop has detached it.
            if (it.parent == null) {
                binding.mapPlace.addView(it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mapView?.let {
            binding.mapPlace.removeView(it)
        }
    }

    private fun initMap() {
        mapView = TMapView(requireActivity())
        mapView?.setSKTMapApiKey(getString(R.string.t_map_key))

        binding.mapPlace.addView(mapView)

        // Removal and drawing start on the IO context; refreshRoute moves to the main context for
        // the map calls.
        lifecycleScope.launch(viewModel.ioContext()) {

            refreshRoute()
        }

        mapView!!.setOnClickListenerCallBack(object: TMapView.OnClickListenerCallback {
            override fun onPressEvent(markerlist: ArrayList<TMapMarkerItem>?, poilist: ArrayList<TMapPOIItem>?, point: TMapPoint?, pointf: PointF?): Boolean {
                // Only the first marker under the press is used. Its id must parse as an Int,
                // which holds for the stateId ids and for the fixed "0" and "1".
                markerlist?.firstOrNull()?.let { marker ->
                    viewModel.markerClick(marker.id.toInt())
                }
                return false
            }

            override fun onPressUpEvent(
                markerlist: ArrayList<TMapMarkerItem>?,
                poilist: ArrayList<TMapPOIItem>?,
                point: TMapPoint?,
                pointf: PointF?
            ): Boolean {
                return false
            }
        })
    }

    // Clears the previous overlays, draws the current order's route and centers the map.
    private suspend fun refreshRoute() {
        // With no map yet, nothing is cleared or drawn.
        val mapView = mapView ?: return
        if(markers.isNotEmpty()) {
            markers.forEach {
                mapView.removeMarkerItem(it.id)
            }
        }
        markers.clear()

        if(polyLines.isNotEmpty()) {
            polyLines.forEach {
                mapView.removeTMapPolyLine(it.id)
            }
        }
        polyLines.clear()

        // The shop location is the fallback center when there is no order or no two-point route.
        val shopX = viewModel.getUserInfo().shop_locate_x
        val shopY = viewModel.getUserInfo().shop_locate_y

        var points: ArrayList<TMapPoint>? = null

        // If there is no order for the shown id, points stays null and CenterUpdater centers on
        // the shop.
        val order = viewModel.getOrder(viewModel.getShownOrderId())
        order?.let {
            val shopName = it.shop_name
            val startX = it.dpt_locate_crypt_x
            val startY = it.dpt_locate_crypt_y
            val endName = it.arv_locate_name
            val endX = it.arv_locate_crypt_x
            val endY = it.arv_locate_crypt_y
            // Built from the raw values even if they are null, so a non-null points list here
            // always has two entries.
            points = arrayListOf(
                TMapPoint(startY, startX),
                TMapPoint(endY, endX),
            )

            // Map overlays are changed on the main context, not on the IO context the coroutine
            // started on.
            withContext(viewModel.mainContext()) {
                RouteDrawer(shopName, startX, startY, endName, endX, endY, it)
            }
        }

        if(!routeDrawn) {
            withContext(viewModel.mainContext()) {
                CenterUpdater(points, shopX, shopY, mapView)
            }
        }
    }

    private inner class RouteDrawer(
        shopName: String?,
        startLon: Double?,
        startLat: Double?,
        endName: String?,
        endLon: Double?,
        endLat: Double?,
        order: Order
        ) {
        init {
            // The start marker needs a non-blank shop name and both coordinates. The line below
            // needs only the four coordinates, so it can be drawn without either name.
            if(!shopName.isNullOrBlank() && startLon!=null && startLat!=null) {
                val start = TsUtil.createBitmapFromView(
                    LayoutInflater.from(requireActivity()).inflate(R.layout.layout_order_marker, null).apply {
                        this.findViewById<TextView>(R.id.tvw_name)?.let { name ->
                            name.text = shopName
                            name.setBackgroundResource(R.drawable.shape_bg_order_start)
                        }
                    }
                )
                // The fixed ids 0 (shop), 1 (customer) and route01 mean that each refresh replaces
                // a single route rather than adding another one; a tap hands the id to markerClick.
                addMarker("0", start, startLon, startLat, order.order_id, shopName)
            }
            if(!endName.isNullOrBlank() && endLon!=null && endLat!=null) {
                val end = TsUtil.createBitmapFromView(
                    LayoutInflater.from(requireActivity()).inflate(R.layout.layout_order_marker, null).apply {
                        this.findViewById<TextView>(R.id.tvw_name)?.let { name ->
                            name.text = endName
                            name.setBackgroundResource(R.drawable.shape_bg_order_arv)
                        }
                    }
                )
                addMarker("1", end, endLon, endLat, order.order_id, endName)
            }

            if(startLon!=null && startLat!=null && endLon!=null && endLat!=null) {
                addPolyline("route01", order.order_id, order.state_cd, startLon, startLat, endLon, endLat)
            }
        }

        private fun addMarker(id: String, bitmap: Bitmap, lon: Double, lat: Double, orderId: Long, title: String) {
            val markerItem = TMapMarkerItem()
            markerItem.setID(id)
            markerItem.setTMapPoint(TMapPoint(lat, lon))
            markerItem.name = title
            markerItem.icon = bitmap

            markers.add(markerItem)
            mapView!!.addMarkerItem(id, markerItem)
        }

        private fun addPolyline(id: String, orderId: Long, state: Int, lon1: Double, lat1: Double, lon2: Double, lat2: Double) {
            val lineItem = TMapPolyLine().apply {
                setID(id)
                lineColor = OrderUtil.getStateRGBColor(state)
                lineWidth = 2f

                addLinePoint(TMapPoint(lat1, lon1))
                addLinePoint(TMapPoint(lat2, lon2))
            }
            polyLines.add(lineItem)
            mapView!!.addTMapPolyLine(id, lineItem)
        }
    }

    /**
     * lon and lat are the shop fallback used when there is no two-point list.
     */
    private inner class CenterUpdater(points: ArrayList<TMapPoint>?, lon: Double, lat: Double, mapView: TMapView?) {

        init {
            routeDrawn = when(points) {
                null -> {
                    mapView?.let {
                        it.setCenterPoint(lon, lat)
                        it.setZoomLevel(12)
                    }
                    false
                }
                else -> {
                    // Any list that does not have exactly two points falls back to the shop
                    // location at zoom level 12 and leaves routeDrawn false.
                    if(points.size != 2) {
                        mapView?.let {
                            it.setCenterPoint(lon, lat)
                            it.setZoomLevel(12)
                        }
                        false
                    } else {
                        val point01 = points[0]
                        val point02 = points[1]

                        // Centers on the midpoint and zooms to fit the two points' spread. For
                        // example, points at (lat 37.50, lon 127.00) and (lat 37.56, lon 127.10)
                        // give the center lon 127.05, lat 37.53, and zoomToSpan(0.06, 0.10).
                        val longitude = (point01.longitude + point02.longitude) / 2
                        val latitude = (point01.latitude + point02.latitude) / 2
                        mapView?.let {
                            it.setCenterPoint(longitude, latitude)
                            it.zoomToSpan(
                                Math.abs(point01.latitude - point02.latitude),
                                Math.abs(point01.longitude - point02.longitude)
                            )
                        }
                        true
                    }
                }
            }
        }
    }
}
