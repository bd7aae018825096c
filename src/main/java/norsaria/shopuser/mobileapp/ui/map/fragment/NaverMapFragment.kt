/*
 * Shows the order that the shared map view model currently marks as shown on a Naver map hosted as
 * a child fragment. onViewReady requests the map asynchronously, and onMapReady stores it and
 * starts updateOrderMap. updateOrderMap removes the overlays it drew before and reads the order on
 * the view model's IO context. It switches to the main context to add the start and end markers
 * and the connecting line, then frames the camera once. The markers, pathOverlays and
 * skipCameraFit fields carry state between refreshes, and marker taps pass the marker's tag back
 * to the view model.
 */
package norsaria.shopuser.mobileapp.ui.map.fragment

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PathOverlay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentNaverMapViewBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.map.MapViewModel
import norsaria.shopuser.mobileapp.util.OrderUtil
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * 네이버지도 화면 표시 Fragment
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class NaverMapFragment : Hilt_NaverMapFragment<FragmentNaverMapViewBinding>(R.layout.fragment_naver_map_view), Overlay.OnClickListener {

    /**
     * Scoped to the activity, so this fragment shares its MapViewModel instance with the activity
     * and with any other fragment that uses activityViewModels.
     */
    private val viewModel: MapViewModel by activityViewModels()

    private val getViewModel: MapViewModel
        get()  {
            return viewModel
        }

    /**
     * Stays null until getMapAsync delivers the map. The helpers below leave overlays off the map
     * or skip camera moves while it is null.
     */
    private var naverMap: NaverMap? = null                  // 네이버지도 변수

    /**
     * Tracks every overlay this fragment put on the map, so updateOrderMap can detach all of them
     * before it redraws.
     */
    private val markers = mutableListOf<Marker>()
    private val pathOverlays = mutableListOf<PathOverlay>()

    /**
     * When false, the next updateOrderMap moves the camera and then sets this to true. Later
     * refreshes then leave the camera where it is.
     */
    internal var skipCameraFit = false

    /**
     * 마커 추가
     *
     * @param markerText 마커 텍스트
     * @param markerIconId 마커 아이콘 ID
     * @param locateX 위치 좌표 X
     * @param locateY 위치 좌표 Y
     * @param tag 마커 태그
     */
    internal fun addMarker(markerText: String, @DrawableRes markerIconId: Int, locateX: Double, locateY: Double, tag: Int) {

        // X is used as longitude and Y as latitude. A zero or negative value on either axis adds
        // nothing, so locateX = 0.0 with locateY = 37.5 gives no marker.
        if (0.0 < locateX && 0.0 < locateY) {
            val markerView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker, null)
            val ivwMarker = markerView.findViewById<ImageView>(R.id.ivw_marker)
            val tvwMarker = markerView.findViewById<TextView>(R.id.tvw_marker)

            tvwMarker.text = markerText
            ivwMarker.setImageResource(markerIconId)

            val marker = Marker()
            marker.position = LatLng(locateY, locateX)
            marker.captionText = markerText
            // The inflated layout, with its text and icon already set, goes to
            // TsUtil.createBitmapFromView, and the returned bitmap becomes the marker image.
            marker.icon = OverlayImage.fromBitmap(TsUtil.createBitmapFromView(markerView))
            // The tag is what onClick casts to Int and forwards to markerClick. updateOrderMap
            // uses 0 for the start marker and 1 for the end marker.
            marker.tag = tag
            marker.onClickListener = this
            // If the map is not ready yet, the marker is still added to markers but is not shown.
            marker.map = naverMap

            markers.add(marker)
        }
    }

    /**
     * 경로 선 추가
     *
     * @param orderState 오더 상태
     * @param startLocateX 시작위치 X 좌표
     * @param startLocateY 시작위치 Y 좌표
     * @param endLocateX 종료위치 X 좌표
     * @param endLocateY 종료위치 Y 좌표
     */
    internal fun addRouteOverlay(orderState: Int, startLocateX: Double, startLocateY: Double, endLocateX: Double, endLocateY: Double) {

        // The line is drawn only if both endpoints pass the same positive-coordinate check that
        // addMarker uses.
        if (0.0 < startLocateX && 0.0 < startLocateY && 0.0 < endLocateX && 0.0 < endLocateY) {

            val pathOverlay = PathOverlay()
            pathOverlay.coords = listOf(
                LatLng(startLocateY, startLocateX),
                LatLng(endLocateY, endLocateX)
            )
            pathOverlay.width = 5
            // The line colour comes from the order state through OrderUtil.getStateRGBColor.
            pathOverlay.color = OrderUtil.getStateRGBColor(orderState)
            pathOverlay.map = naverMap

            pathOverlays.add(pathOverlay)

        }
    }

    /**
     * 카메라 이동
     *
     * @param locateX 이동할 위치 X 좌표
     * @param locateY 이동할 위치 Y 좌표
     */
    internal fun moveCameraTo(locateX: Double, locateY: Double) {

        if (0.0 < locateX && 0.0 < locateY) {

            naverMap?.let {
                val cameraUpdate =
                    CameraUpdate.scrollTo(LatLng(locateY, locateX))
                it.moveCamera(cameraUpdate)
            }

        }
    }

    companion object {
        /**
         * 새 인스턴스 생성
         */
        @JvmStatic
        fun newInstance(
        ) : NaverMapFragment {
            return NaverMapFragment()
        }

    }

    override fun onViewReady() {
        super.onViewReady()

        var mapFragment: MapFragment? = null

        // The cast is non-null, so the layout must contain a MapFragment under map_place.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_place) as MapFragment

        mapFragment?.getMapAsync { map ->
            this@NaverMapFragment.onMapReady(map)
        }

        binding.fragment = this
        binding.vm = getViewModel               // view model set
    }

    private fun onMapReady(map: NaverMap) {

        val uiSettings = map.uiSettings

        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isZoomControlEnabled = false
        uiSettings.isScrollGesturesEnabled = true

        naverMap = map

        // updateOrderMap starts on the view model's IO context and moves each overlay or camera
        // change onto mainContext.
        lifecycleScope.launch(getViewModel.ioContext()) {
            this@NaverMapFragment.updateOrderMap()
        }

    }

    /**
     * 오더 지도 갱신 코루틴
     */
    private suspend fun updateOrderMap() {

        // Returns without doing anything if the map has not been delivered yet.
        val map = naverMap ?: return

        for (marker in markers) {
            marker.map = null
        }
        markers.clear()

        for (route in pathOverlays) {
            route.map = null
        }
        pathOverlays.clear()

        // 사업장 위치정보
        val shopLocateX = getViewModel.getUserInfo().shop_locate_x.toDouble()
        // The shop position is read even when there is no order, because it is the camera target
        // when no bounds are built.
        val shopLocateY = getViewModel.getUserInfo().shop_locate_y.toDouble()

        // 해당 오더가 존재할경우 출발지와 도착지에 대한 마커 생성 및 바운드를 가져온다.
        var bounds: LatLngBounds.Builder? = null

        // 오더 정보 가져오기
        val selectedOrder = getViewModel.getOrder(getViewModel.getShownOrderId())

        selectedOrder?.let {

            val shopName = it.shop_name
            val dptLocateX = it.dpt_locate_crypt_x
            val dptLocateY = it.dpt_locate_crypt_y
            val arvLocateName = it.arv_locate_name
            val arvLocateX = it.arv_locate_crypt_x
            val arvLocateY = it.arv_locate_crypt_y

            val builder = LatLngBounds.Builder()
            // bounds and builder point to the same builder. bounds stays null when no order is
            // found, and that choice decides the camera branch below.
            bounds = builder

            // 출발지와 도착지에 Bounds 포인트를 넣는다.
            builder.include(LatLng(dptLocateY, dptLocateX))
            bounds?.include(LatLng(arvLocateY, arvLocateX))

            withContext(getViewModel.mainContext()) {
                // 출발지, 도착지 마커 및 경로 표시
                addMarker(shopName, R.drawable.ic_marker_start, dptLocateX, dptLocateY, 0)
                addMarker(arvLocateName, R.drawable.ic_marker_end, arvLocateX, arvLocateY, 1)
                addRouteOverlay(it.state_cd, dptLocateX, dptLocateY, arvLocateX, arvLocateY)
            }
        }

        // 카메라 Fit을 수행하지 않았다면
        if (!skipCameraFit) {
            withContext(getViewModel.mainContext()) {
                val boundsBuilder = bounds
                if (boundsBuilder != null) {
                    // Fits the camera to the start and end points with 100 pixels of padding.
                    map.moveCamera(CameraUpdate.fitBounds(boundsBuilder.build(), 100))
                } else {
                    // With no order, the camera scrolls to the shop location, subject to
                    // moveCameraTo's positive-coordinate check.
                    moveCameraTo(shopLocateX, shopLocateY)
                }
                skipCameraFit = true
            }
        }

    }

    /**
     * 클릭청취자에 관한부분
     *
     * @param overlay 오버레이
     */
    override fun onClick(overlay: Overlay): Boolean {

        // Every overlay this fragment registers with this listener is given an Int tag in
        // addMarker. Returning false does not mark the click as consumed.
        val tag = overlay.tag as Int

        getViewModel.markerClick(tag)

        return false
    }

}
