/*
 * Binds the my-info screen's header and body texts, and its two statistics buttons, to a
 * MyInfoViewModel. mapBindings finds the 31 views by id and places them in array slots 1 to 31;
 * the constructor hands them to the superclass in that order. setVm and onFieldChange only set a
 * dirty bit and ask for a rebind. executeBindings then clears the bit, registers the view model's
 * StateFlow, and copies the flow's current value into the text views. Each later emission of that
 * flow comes back through onFieldChange, so the cycle repeats for as long as the view model stays
 * set.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the activity_my_info layout; its views are found by id.
 */
public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {
    /**
     * Maps each view id to its slot in the bindings array, from 1 up; slot 0 is kept for the root
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvw_intro_title, 1);
        sViewsWithIds.put(R.id.tvw_list_head_0, 2);
        sViewsWithIds.put(R.id.tvw_list_body_0, 3);
        sViewsWithIds.put(R.id.tvw_list_head_1, 4);
        sViewsWithIds.put(R.id.tvw_list_body_1, 5);
        sViewsWithIds.put(R.id.tvw_list_head_2, 6);
        sViewsWithIds.put(R.id.tvw_list_body_2, 7);
        sViewsWithIds.put(R.id.tvw_list_head_3, 8);
        sViewsWithIds.put(R.id.tvw_list_body_3, 9);
        sViewsWithIds.put(R.id.tvw_list_head_4, 10);
        sViewsWithIds.put(R.id.tvw_list_body_4, 11);
        sViewsWithIds.put(R.id.tvw_list_head_5, 12);
        sViewsWithIds.put(R.id.tvw_list_body_5, 13);
        sViewsWithIds.put(R.id.tvw_list_head_6, 14);
        sViewsWithIds.put(R.id.tvw_list_body_6, 15);
        sViewsWithIds.put(R.id.tvw_list_head_7, 16);
        sViewsWithIds.put(R.id.tvw_list_body_7, 17);
        sViewsWithIds.put(R.id.tvw_list_head_8, 18);
        sViewsWithIds.put(R.id.tvw_list_body_8, 19);
        sViewsWithIds.put(R.id.tvw_list_head_9, 20);
        sViewsWithIds.put(R.id.tvw_list_body_9, 21);
        sViewsWithIds.put(R.id.tvw_list_head_10, 22);
        sViewsWithIds.put(R.id.tvw_list_body_10, 23);
        sViewsWithIds.put(R.id.tvw_list_head_11, 24);
        sViewsWithIds.put(R.id.tvw_list_body_11, 25);
        sViewsWithIds.put(R.id.tvw_list_head_12, 26);
        sViewsWithIds.put(R.id.tvw_list_body_12, 27);
        // These two buttons, in slots 28 and 29, get their click listeners in executeBindings; the
        // two charts follow in slots 30 and 31.
        sViewsWithIds.put(R.id.tv_driver_info_btn_complete_order_statistics_trend_by_day, 28);
        sViewsWithIds.put(R.id.tv_driver_info_btn_complete_order_statistics_recent_3_months, 29);
        sViewsWithIds.put(R.id.chart_order_count, 30);
        sViewsWithIds.put(R.id.chart_order_cost, 31);
    }

    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 32 slots: the root in slot 0 plus the 31 mapped ids. A new id in
        // sViewsWithIds needs a larger count here and a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, slot 0, which executeBindings fills
        // with the StateFlow registration. The casts must follow the slot numbers in
        // sViewsWithIds, or the superclass fields get the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            , (com.github.mikephil.charting.charts.LineChart) bindings[31]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the root's tag, then records this binding on the root view so a later bind on the
        // same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views. This also overrides the field
        // initializer, which runs after super returns and before this line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a reader such as hasPendingBindings from seeing a half-set value while
        // another thread changes the flags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, from the moment a change is marked until the
        // next executeBindings clears it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is accepted; it is cast and passed to setVm. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel vm) {
        // A null vm is stored as well; executeBindings then returns early, and the views keep
        // their last texts and listeners.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of this binding see the view model change.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched StateFlow of the view model changed: bind again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the framework the change matters, so it goes on to schedule a
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before reading the view model. A change that arrives during this
        // pass sets a bit again and causes a new pass, instead of being wiped out afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass and the click lambdas use the same
        // view model even if setVm runs meanwhile.
        final norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel vm = mVm;
        if (vm == null) return;
        // Watches the flow in local field slot 0, which is the one slot reserved by the
        // constructor. Its emissions reach onFieldChange. The call is repeated on each pass so the
        // watch follows the flow of the current view model.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vm.getMyInfoStateFlow());
        // The value is read after registering, so an emission between the two steps still triggers
        // another pass.
        norsaria.shopuser.mobileapp.model.MyInfo info = vm.getMyInfoStateFlow().getValue();
        this.tvwListHead0.setText(info.getHead_0());
        this.tvwListBody0.setText(info.getBody_0());
        this.tvwListHead1.setText(info.getHead_1());
        this.tvwListBody1.setText(info.getBody_1());
        this.tvwListHead2.setText(info.getHead_2());
        this.tvwListBody2.setText(info.getBody_2());
        this.tvwListHead3.setText(info.getHead_3());
        this.tvwListBody3.setText(info.getBody_3());
        this.tvwListHead4.setText(info.getHead_4());
        this.tvwListBody4.setText(info.getBody_4());
        this.tvwListHead5.setText(info.getHead_5());
        this.tvwListBody5.setText(info.getBody_5());
        this.tvwListHead6.setText(info.getHead_6());
        this.tvwListBody6.setText(info.getBody_6());
        this.tvwListHead7.setText(info.getHead_7());
        this.tvwListBody7.setText(info.getBody_7());
        this.tvwListHead8.setText(info.getHead_8());
        this.tvwListBody8.setText(info.getBody_8());
        this.tvwListHead9.setText(info.getHead_9());
        this.tvwListBody9.setText(info.getBody_9());
        this.tvwListHead10.setText(info.getHead_10());
        this.tvwListBody10.setText(info.getBody_10());
        this.tvwListHead11.setText(info.getHead_11());
        this.tvwListBody11.setText(info.getBody_11());
        this.tvwListHead12.setText(info.getHead_12());
        this.tvwListBody12.setText(info.getBody_12());
        // The listeners are set again on every pass. The first button sets
        // StatisticsType.RECENT_7DAYS and the second sets RECENT_3MONTHS on the view model
        // captured above.
        this.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setOnClickListener(v -> vm.setStatisticsType(norsaria.shopuser.mobileapp.ui.user.StatisticsType.RECENT_7DAYS));
        this.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setOnClickListener(v -> vm.setStatisticsType(norsaria.shopuser.mobileapp.ui.user.StatisticsType.RECENT_3MONTHS));
    }

    /**
     * All bits start set, so before the constructor's invalidateAll the binding reports pending
     * work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
