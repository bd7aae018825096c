/*
 * Shows the currently shown order on a Kakao map as a shop marker, a destination marker and a
 * straight line between them, colored by order state. initMapView creates the MapView, places it
 * in the layout container and launches refreshMap on the view model's IO context. refreshMap
 * removes the overlays from the previous pass, reads the order and user data, then switches to the
 * main context to draw overlays and, on the first pass only, position the camera. The markers and
 * polylines lists record what was drawn so the next pass can remove it. onStop detaches the map
 * view and onResume reattaches it, and marker taps pass the marker's tag to the view model.
 */
package norsaria.shopuser.mobileapp.ui.map.fragment

import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.mf.map.api.CameraUpdateFactory
import net.daum.mf.map.api.MapPOIItem
import net.daum.mf.map.api.MapPoint
import net.daum.mf.map.api.MapPointBounds
import net.daum.mf.map.api.MapPolyline
import net.daum.mf.map.api.MapView
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentKakaoMapViewBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.map.MapViewModel
import norsaria.shopuser.mobileapp.util.OrderUtil
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * The fragment is its own map and marker listener, so every map view callback lands in the
 * overrides below.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class KakaoMapFragment
  : Hilt_KakaoMapFragment<FragmentKakaoMapViewBinding>(R.layout.fragment_kakao_map_view), MapView.MapViewEventListener, MapView.POIItemEventListener {
  companion object {
    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment KakaoMapFragment.
     */
    @JvmStatic fun newInstance() = KakaoMapFragment()
  }

  private var map: MapView? = null
  // Becomes true after the first camera placement, so any later refreshMap call leaves the user's
  // pan and zoom alone.
  private var cameraFitted = false
  // Scoped to the host activity, so this fragment shares the view model and its order data with
  // the activity.
  private val viewModel: MapViewModel by activityViewModels()
  // Every marker and polyline added is kept here, because refreshMap can only remove overlays it
  // still holds references to.
  private val markers = arrayListOf<MapPOIItem>()
  private val polylines = arrayListOf<MapPolyline>()

  override fun onViewReady() {
    super.onViewReady()
    initMapView()
  }

  // X is longitude and Y is latitude. A value of zero or below on either axis skips the marker, so
  // an unset location draws nothing. The tag is the value later sent to markerClick: 0 for the
  // shop and 1 for the destination.
  private fun addMarker(title: String, @DrawableRes markerRes: Int, cryptX: Double, cryptY: Double, tag: Int) {
    if (cryptX <= 0 || cryptY <= 0)
      return

    // Inflated without a parent only to be drawn into the marker bitmap; it never joins the view
    // hierarchy.
    val markerView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker, null)
    val ivw = markerView.findViewById<ImageView>(R.id.ivw_marker)
    val tvw = markerView.findViewById<TextView>(R.id.tvw_marker)
    tvw.text = title
    ivw.setImageResource(markerRes)

    map?.apply {
      val marker = MapPOIItem()
      marker.tag = tag
      marker.itemName = title
      marker.markerType = MapPOIItem.MarkerType.CustomImage
      marker.isShowCalloutBalloonOnTouch = false
      marker.customImageBitmap = TsUtil.createBitmapFromView(markerView)
      marker.isCustomImageAutoscale = true
      // mapPointWithGeoCoord takes latitude first, hence Y before X.
      marker.mapPoint = MapPoint.mapPointWithGeoCoord(cryptY, cryptX)
      markers.add(marker)
      addPOIItem(marker)
    }
  }

  // Draws a two-point straight segment, not a road route. If any of the four coordinates is zero
  // or below, nothing is drawn.
  private fun addRoutePolyline(stateCd: Int, x1: Double, y1: Double, x2: Double, y2: Double) {
    if (x1 <= 0 || y1 <= 0 || x2 <= 0 || y2 <= 0)
      return

    map?.apply {
      val polyline = MapPolyline()
      polyline.lineColor = OrderUtil.getStateRGBColor(stateCd)
      polyline.addPoint(MapPoint.mapPointWithGeoCoord(y1, x1))
      polyline.addPoint(MapPoint.mapPointWithGeoCoord(y2, x2))
      polylines.add(polyline)
      addPolyline(polyline)
    }
  }

  private fun moveCenter(cryptX: Double, cryptY: Double) {
    map?.apply {
      // The true argument makes the move animated.
      setMapCenterPoint(MapPoint.mapPointWithGeoCoord(cryptY, cryptX), true)
    }
  }

  private fun initMapView() {
    map = MapView(requireActivity())
    map?.apply {
      setMapViewEventListener(this@KakaoMapFragment)
      setMapType(MapView.MapType.Standard)
      setPOIItemEventListener(this@KakaoMapFragment)
      binding.mapPlace.addView(this)
    }
    // Data reads run on the IO context, and refreshMap switches to mainContext itself before
    // touching the map.
    lifecycleScope.launch(viewModel.ioContext()) {
      refreshMap()
    }
  }

  private suspend fun refreshMap() {
    // A local copy stays non-null across the suspension points below.
    val map = map ?: return

    markers.forEach { marker ->
      map.removePOIItem(marker)
    }
    markers.clear()
    polylines.forEach { polyline ->
      map.removePolyline(polyline)
    }
    polylines.clear()

    var bounds: MapPointBounds? = null
    // Starts from the user's shop location, which is only replaced if the shown order is found.
    var dptCryptX = viewModel.getUserInfo().shop_locate_x // 출발지 경도
    var dptCryptY = viewModel.getUserInfo().shop_locate_y // 출발지 위도
    viewModel.getOrder(viewModel.getShownOrderId())?.let { order ->
      val shopName = order.shop_name // 가맹점명
      dptCryptX = order.dpt_locate_crypt_x // 출발지 경도
      dptCryptY = order.dpt_locate_crypt_y // 출발지 위도
      val arvLocateName = order.arv_locate_name // 도착지 명칭
      val arvCryptX = order.arv_locate_crypt_x // 도착지 경도
      val arvCryptY = order.arv_locate_crypt_y // 도착지 위도
      // Bounds stays null when there is no order, which selects moveCenter instead of fitting both
      // points.
      bounds = MapPointBounds().apply {
        add(MapPoint.mapPointWithGeoCoord(dptCryptY, dptCryptX))  // 상점 위치 좌표설정
        add(MapPoint.mapPointWithGeoCoord(arvCryptY, arvCryptX))  // 도착지 좌표 설정
      }

      withContext(viewModel.mainContext()) {
        addMarker(shopName, R.drawable.ic_maker_shop, dptCryptX, dptCryptY, 0)
        addMarker(arvLocateName, R.drawable.ic_maker_customer, arvCryptX, arvCryptY, 1)
        addRoutePolyline(order.state_cd, dptCryptX, dptCryptY, arvCryptX, arvCryptY)
      }
    }

    if (!cameraFitted)
      withContext(viewModel.mainContext()) {
        cameraFitted = true
        if (bounds == null)
          moveCenter(dptCryptX, dptCryptY)
        else bounds?.let { bnd ->
          val padding = (resources.displayMetrics.widthPixels * 0.3).toInt()
          val cameraUpdate = CameraUpdateFactory.newMapPointBounds(bnd, padding)
          map.moveCamera(cameraUpdate)
        }
      }
  }

  override fun onResume() {
    super.onResume()
    // The map view is reattached if it was detached when the fragment stopped.
    map?.apply { if (parent == null) binding.mapPlace.addView(this) }
  }

  override fun onStop() {
    super.onStop()
    // The map view is removed from its container on stop, and onResume adds it back once its
    // parent is null.
    map?.apply { binding.mapPlace.removeView(this) }
  }

  @Deprecated("Deprecated in Java")
  override fun onCalloutBalloonOfPOIItemTouched(view: MapView?, item: MapPOIItem?) {
    // Forwards the marker tag to markerClick, as onPOIItemSelected does.
    item?.apply { viewModel.markerClick(tag) }
  }

  // Left empty: balloon buttons, dragging and the map's own gesture and camera events trigger
  // nothing here.
  override fun onCalloutBalloonOfPOIItemTouched(view: MapView?, item: MapPOIItem?, type: MapPOIItem.CalloutBalloonButtonType?) {

  }

  override fun onDraggablePOIItemMoved(view: MapView?, item: MapPOIItem?, point: MapPoint?) {

  }

  override fun onMapViewCenterPointMoved(view: MapView?, point: MapPoint?) {

  }

  override fun onMapViewDoubleTapped(view: MapView?, point: MapPoint?) {

  }

  override fun onMapViewDragEnded(view: MapView?, point: MapPoint?) {

  }

  override fun onMapViewDragStarted(view: MapView?, point: MapPoint?) {

  }

  override fun onMapViewInitialized(view: MapView?) {

  }

  override fun onMapViewLongPressed(view: MapView?, point: MapPoint?) {

  }

  override fun onMapViewMoveFinished(view: MapView?, point: MapPoint?) {

  }

  override fun onMapViewSingleTapped(view: MapView?, point: MapPoint?) {

  }

  override fun onMapViewZoomLevelChanged(view: MapView?, zoomLevel: Int) {

  }

  override fun onPOIItemSelected(view: MapView?, item: MapPOIItem?) {
    // The markers show no callout, so a tap on one arrives here.
    item?.apply { viewModel.markerClick(tag) }
  }
}
