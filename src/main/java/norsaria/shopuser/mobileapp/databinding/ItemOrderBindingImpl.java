/*
 * Binds one Order into an order row of eighteen child views. setOrder stores the order, sets a
 * dirty bit and requests a rebind. The scheduled executeBindings pass reads the order's fields and
 * turns several of them into strings, drawable ids and visibility values through
 * OrderUtil.INSTANCE. It then writes the results with TextViewBindingAdapter and the ItemBinding
 * helpers. dirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings under the binding's own lock. Views without a binding expression are found by id
 * through viewsWithIds.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.binding.ItemBinding;
import norsaria.shopuser.mobileapp.model.Order;
import norsaria.shopuser.mobileapp.util.OrderUtil;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray               viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // These five views have no binding expression. They take slots 14 to 18, after the root in
        // 0 and the thirteen tagged views in 1 to 13.
        viewsWithIds.put(R.id.lay_order_state_cd, 14);
        viewsWithIds.put(R.id.tvw_order_arv_name, 15);
        viewsWithIds.put(R.id.tvw_order_pick_up_plan_time, 16);
        viewsWithIds.put(R.id.tvw_order_recv_driver_cash, 17);
        viewsWithIds.put(R.id.tvw_shop_cost, 18);
    }

    // bit 0: order changed, bit 1: full rebind requested
    private long dirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout     rootLayout;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18; the highest, tvw_shop_cost, is at 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] objectArray) {
        // The arguments are positional. Each cast slot must line up with the base constructor's
        // parameter order, or a view ends up bound to the wrong field.
        super(bindingComponent, root, 0
                , (ImageView) objectArray[6]
                , (LinearLayout) objectArray[14]

                , (TextView) objectArray[13]
                , (TextView) objectArray[15]
                , (TextView) objectArray[12]
                , (TextView) objectArray[10]
                , (TextView) objectArray[3]
                , (TextView) objectArray[4]
                , (TextView) objectArray[7]
                , (TextView) objectArray[8]
                , (TextView) objectArray[2]
                , (TextView) objectArray[5]
                , (TextView) objectArray[9]
                , (TextView) objectArray[16]
                , (TextView) objectArray[17]
                , (TextView) objectArray[18]
                , (TextView) objectArray[11]
                , (View) objectArray[1]
        );

        // Each of the thirteen views that executeBindings writes has its binding tag cleared; the
        // five id-mapped views in slots 14 to 18 are neither cleared nor written.
        this.ivwFoodType.setTag(null);

        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.tvwCustomerCost.setTag(null);
        this.tvwOrderCustomerPayStepMemo.setTag(null);
        this.tvwOrderDriverName.setTag(null);
        this.tvwOrderItemNum.setTag(null);
        this.tvwOrderItemPayType.setTag(null);
        this.tvwOrderItemRemainTime.setTag(null);
        this.tvwOrderItemRequestTime.setTag(null);
        this.tvwOrderItemStateCd.setTag(null);
        this.tvwOrderItemTime.setTag(null);
        this.tvwOrderPack.setTag(null);
        this.tvwShopProductMemo.setTag(null);
        this.viewOrderStateCd.setTag(null);
        setRootTag(root);

        // Sets dirtyFlags to 2 and schedules a first pass, so the row is filled with defaults even
        // before setOrder runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0){
                return false;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long flag;

        synchronized (this) {
            flag = this.dirtyFlags;
            // Zeroing the flags inside the lock lets a concurrent setOrder set a new bit for the
            // next pass instead of losing it.
            this.dirtyFlags = 0;
        }

        // Every local starts at null or 0, so with no order each binding call below still runs on
        // these defaults, and a reused row loses its old values.
        Order        serviceOrder        = this.mOrder;
        String       driver_name         = null;
        String       orderNumber         = null;
        long         driveID             = 0;
        int          driverId            = 0;
        int          req_time_by_sec     = 0;
        String       req_date            = null;
        String       req_time            = null;
        int          initTick            = 0;
        String       shp_line_pre        = null;
        String       procTag             = null;
        int          orderState          = 0;
        int          customerCost        = 0;
        int          shp_line_cnt        = 0;
        int          pickUpRequestTime   = 0;
        int          extraFlag           = 0;
        String       customerPayStepMemo = null;
        int          custPayTypeCd       = 0;
        int          orgCustPayTypeCd    = 0;

        String       driverName          = null;
        int          recvDrBtnVis        = 0;
        String       packname            = null;
        String       stringRequestNow    = null;
        String       remainTime          = null;
        int          extraFlgImageID     = 0;
        int          imageCnt            = 0;
        String       payType             = null;

        // Bit 0 comes from setOrder and bit 1 from invalidateAll. Both blocks below test this same
        // value, so reading and writing always happen together.
        long         isBindData          = flag & 3;

        if(isBindData != 0L){

            if (serviceOrder != null) {

                driver_name         = serviceOrder.getDriver_name();
                orderNumber         = serviceOrder.getOrder_num();

                // The bound order id is held as a long and used only to decide the pack view's
                // visibility.
                driveID             = serviceOrder.getBind_order_id();
                customerPayStepMemo = serviceOrder.getCustomer_pay_step_memo();
                req_time_by_sec     = serviceOrder.getTimePassed();
                req_date            = serviceOrder.getReq_time();
                driverId            = serviceOrder.getDriver_id();

                initTick            = serviceOrder.getDate_2_ticks_sec();

                // req_time takes req_date only when it is non-null; otherwise it keeps its initial
                // null, so the two end up equal either way.
                if (null != req_date) {
                    req_time     = req_date;
                }

                procTag     = serviceOrder.getShop_product_memo();

                orderState  = serviceOrder.getState_cd();

                shp_line_pre  = serviceOrder.getDpt_locate_pre();
                customerCost  = serviceOrder.getCustomer_cost();

                shp_line_cnt = serviceOrder.getLocate_route_count();
                orgCustPayTypeCd = serviceOrder.getOriginal_customer_pay_type_cd();

                pickUpRequestTime = serviceOrder.getShop_request_time();
                extraFlag 		  = serviceOrder.getExtra_flag();

                custPayTypeCd = serviceOrder.getCustomer_pay_type_cd();
            }

            // OrderUtil is called even when the order is null, so it then receives the zero and
            // null defaults, and its results decide what an empty row shows.
            OrderUtil u       = OrderUtil.INSTANCE;
            driverName        = u.stringDriverName(driverId, driver_name);
            // The result goes straight to setVisibility, so it has to be one of View.VISIBLE,
            // INVISIBLE or GONE.
            recvDrBtnVis      = u.visibleOrderPack(shp_line_cnt, driveID);
            packname          = u.stringOrderPack(shp_line_cnt, shp_line_pre);
            stringRequestNow  = u.getShopRequestTime(pickUpRequestTime);
            // The remaining-time text combines the elapsed seconds, the tick value, the shop
            // request time and the state code.
            remainTime        = u.getShopTime(req_time_by_sec, initTick, pickUpRequestTime, orderState);
            extraFlgImageID   = u.getExtraFlagImage(extraFlag);
            // imageCnt is passed to setVisibility, so foodTypeVisible must return a visibility
            // constant.
            imageCnt          = u.foodTypeVisible(orderState, extraFlag);
            // The label is built from both the original and the current pay type code.
            payType           = u.getCustPayTypeNameWithOriginal(orgCustPayTypeCd, custPayTypeCd);
        }

        if (isBindData != 0L) {

            // The image resource is set before the visibility is applied.
            ItemBinding.setImageViewResource(this.ivwFoodType, extraFlgImageID);
            this.ivwFoodType.setVisibility(imageCnt);
            ItemBinding.bindSetTextMoney(this.tvwCustomerCost, customerCost);

            // The memo is set as text, and then the same string decides the view's visibility
            // through bindSetTextVisible.
            TextViewBindingAdapter.setText(this.tvwOrderCustomerPayStepMemo, customerPayStepMemo);

            ItemBinding.bindSetTextVisible(this.tvwOrderCustomerPayStepMemo, customerPayStepMemo);

            TextViewBindingAdapter.setText(this.tvwOrderDriverName,            driverName);
            TextViewBindingAdapter.setText(this.tvwOrderItemNum,               orderNumber);
            TextViewBindingAdapter.setText(this.tvwOrderItemPayType,           payType);

            TextViewBindingAdapter.setText(this.tvwOrderItemRemainTime,        remainTime);

            TextViewBindingAdapter.setText(this.tvwOrderItemRequestTime,       stringRequestNow);

            // orderState drives three bindings: this label's top drawable and text colour, and the
            // drawable of viewOrderStateCd below.
            ItemBinding.bindSetOrderStateDrawableTop(this.tvwOrderItemStateCd, orderState);
            ItemBinding.bindSetOrderStateTextColor(this.tvwOrderItemStateCd,    orderState);
            TextViewBindingAdapter.setText(this.tvwOrderItemTime,              req_time);

            TextViewBindingAdapter.setText(this.tvwOrderPack,                  packname);

            // Visibility comes from visibleOrderPack, which uses the route count and the bound
            // order id, not from packname.
            this.tvwOrderPack.setVisibility(recvDrBtnVis);

            // This view is set with TextView.setText directly instead of TextViewBindingAdapter,
            // which skips writes when the text is unchanged.
            this.tvwShopProductMemo.setText(procTag);

            ItemBinding.bindSetTextVisible(this.tvwShopProductMemo, procTag);

            ItemBinding.bindSetOrderStateDrawable(this.viewOrderStateCd, orderState);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with bit 1 alone, and the next pass rebinds every view
            // either way.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setOrder(
            @Nullable norsaria.shopuser.mobileapp.model.Order Order) {
        // The order is stored before the bit is set and the rebind is requested, so the scheduled
        // pass reads the new order.
        this.mOrder = Order;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        // 13 is the same id that setVariable matches.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean ret = false;
        if (13 == variableId) {
            ret = true;
            // A non-Order value throws ClassCastException; any other id returns false.
            setOrder((Order) value);
        }
        return ret;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside an Order reaches the row only through another
        // setOrder or invalidateAll.
        return false;
    }
}
