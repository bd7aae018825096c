/*
 * Binds the setup screen's layout to a SetupViewModel. It holds typed references to the layout's
 * views, watches nine MutableStateFlow settings of the view model, and sends row clicks and switch
 * toggles back to view-model methods. Pending work is kept as bits in mDirtyFlags. setVm,
 * invalidateAll and the per-flow change handlers set bits and request a rebind. executeBindings
 * later takes and clears the whole mask under the lock, re-reads each flow whose group matches,
 * re-registers it and writes the result into the matching views. Each callback reads mVm once and
 * does nothing while it is null.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;

/**
 * The source ids that reach _internalCallbackOnClick and _internalCallbackOnCheckedChanged are the
 * numbers each listener object is given in the constructor: 1 to 9 for clicks, and 10 and 11 for
 * the two switches.
 */
public class ActivitySetupBindingImpl extends ActivitySetupBinding implements norsaria.shopuser.mobileapp.generated.callback.OnClickListener.Listener, norsaria.shopuser.mobileapp.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 21 to 33 of the 34-slot bindings array. These views are
     * looked up by id rather than by binding tag, and executeBindings writes no data into any of
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 21);
        sViewsWithIds.put(R.id.lay_setting_call_pass_use, 22);
        sViewsWithIds.put(R.id.switch_setting_call_pass_use, 23);
        sViewsWithIds.put(R.id.tvw_setting_quick_menu, 24);
        sViewsWithIds.put(R.id.lay_setting_alternative_address, 25);
        sViewsWithIds.put(R.id.switch_setting_alternative_address, 26);
        sViewsWithIds.put(R.id.lay_setting_tts, 27);
        sViewsWithIds.put(R.id.lay_setting_tts_continue, 28);
        sViewsWithIds.put(R.id.tvw_setting_tts_continue, 29);
        sViewsWithIds.put(R.id.lay_setting_alarm_sound_size, 30);
        sViewsWithIds.put(R.id.seek_bar_alarm, 31);
        sViewsWithIds.put(R.id.lay_setting_tts_sound_size, 32);
        sViewsWithIds.put(R.id.seek_bar_tts, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1 of the bindings array. Like rootLayout in slot 0, it is used only in the constructor,
     * where its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener field is assigned once in the constructor with a fixed source id, and the
     * number in its name differs from that id (mCallback1 carries id 2, mCallback32 carries id 1).
     * Match listeners to actions through the constructor, not through the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * mapBindings collects the layout's views into a 34-element array, slots 0 to 20 by binding
     * tag and 21 to 33 through sViewsWithIds, then passes that array to the private constructor.
     */
    public ActivitySetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields: one per state flow, with ids 0 to 8 as used by
        // onFieldChange and updateStateFlowRegistration. The order of the casts decides which
        // base-class view field gets which slot, so each cast must match the layout's slot
        // numbers.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags of the tag-located views once lookup is done. Views found through
        // sViewsWithIds are not touched.
        this.layOrderListOpenTime.setTag(null);
        this.layScreenMode.setTag(null);
        this.laySettingAddressViewType.setTag(null);
        this.laySettingDefaultPayTypeCd.setTag(null);
        this.laySettingDptTextSize.setTag(null);
        this.laySettingMap.setTag(null);
        this.laySettingOrderSound.setTag(null);
        this.laySettingQuickMenu.setTag(null);
        this.laySettingSkin.setTag(null);
        this.rootLayout =  (android.widget.RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout =  (android.widget.LinearLayout)bindings[1];
        this.innerLayout.setTag(null);
        this.switchSettingTts.setTag(null);
        this.switchSettingTtsContinue.setTag(null);
        this.tvwOrderListOpenTime.setTag(null);
        this.tvwScreenMode.setTag(null);
        this.tvwSettingAddressViewType.setTag(null);
        this.tvwSettingCurSkin.setTag(null);
        this.tvwSettingDefaultPayTypeCd.setTag(null);
        this.tvwSettingMap.setTag(null);
        this.tvwSettingOrderSound.setTag(null);
        this.tvwSettingOrderTextSize.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 7);
        mCallback1 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback30 = new norsaria.shopuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback6 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 8);
        mCallback2 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback31 = new norsaria.shopuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback7 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 9);
        mCallback3 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback0 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback4 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 6);
        mCallback32 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass sees every view and listener field already
        // assigned. It also replaces the initial all-ones mask with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which drops any earlier bits. Bit 0x400 alone is enough, because
     * every flow group mask in executeBindings (0x601 up to 0x700) and the listener block include
     * it. All nine flows are therefore re-read and every listener is attached. requestRebind then
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-refresh bit, counts as pending. The read uses the same lock
     * as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted, the same id setVm reports through notifyPropertyChanged.
     * The object is cast to SetupViewModel, so a value of another type throws ClassCastException.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.setup.SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x200 so the next pass reads it. Because 0x200 is in
     * every flow group mask, a new model, or null, makes all nine flows be fetched again and
     * re-registered. The listener block keys only on 0x400 and is not rerun.
     */
    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.setup.SetupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Receives the local id a flow was registered under in executeBindings (0 to 8) and hands off
     * to that flow's handler, which sets bit 1 << localFieldId. For example, id 5 sets 0x20. A
     * true result asks the base class to rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeModeChanged((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.ThemeMode>) object, fieldId);
            case 1 :
                return onOrderTextSizeChanged((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.OrderTextSize>) object, fieldId);
            case 2 :
                return onAddressTypeChanged((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.AddressType>) object, fieldId);
            case 3 :
                return onSoundTypeChanged((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.SoundType>) object, fieldId);
            case 4 :
                return onDefaultPayTypeChanged((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.DefaultPayType>) object, fieldId);
            case 5 :
                return onAppOptionChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onScreenModeChanged((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.ScreenMode>) object, fieldId);
            case 7 :
                return onMapTypeChanged((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.MapType>) object, fieldId);
            case 8 :
                return onOrderListOpenTimeChanged((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.OrderListOpenTime>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, it reacts only to fieldId 0. It sets its single bit under the lock
     * (here 0x1 for the UI-mode flow) and leaves reading the new value to executeBindings.
     */
    private boolean onThemeModeChanged(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.ThemeMode> ViewModelUiModeFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 later refreshes tvwSettingOrderTextSize.
     */
    private boolean onOrderTextSizeChanged(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.OrderTextSize> ViewModelOrderTextSizeFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 later refreshes tvwSettingAddressViewType.
     */
    private boolean onAddressTypeChanged(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.AddressType> ViewModelAddressTypeFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 later refreshes tvwSettingOrderSound.
     */
    private boolean onSoundTypeChanged(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.SoundType> ViewModelSoundTypeFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 later refreshes tvwSettingDefaultPayTypeCd.
     */
    private boolean onDefaultPayTypeChanged(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.DefaultPayType> ViewModelDefaultCustomerPayTypeFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives no text. It drives both switches' checked states and whether the second
     * switch is enabled.
     */
    private boolean onAppOptionChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelAppOptionFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 later refreshes tvwScreenMode.
     */
    private boolean onScreenModeChanged(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.ScreenMode> ViewModelScreenModeFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 later refreshes tvwSettingMap.
     */
    private boolean onMapTypeChanged(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.MapType> ViewModelMapTypeFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 later refreshes tvwOrderListOpenTime.
     */
    private boolean onOrderListOpenTimeChanged(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.OrderListOpenTime> ViewModelOrderListOpenTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass, in two phases. First, for each flow whose group
     * mask matches, it reads the flow from the model, re-registers it under its local id and takes
     * the value's TypeString. Then it pushes the collected values into only those views whose
     * group matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSettingCurSkin = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.ThemeMode> vmUiModeFlow = null;
        norsaria.shopuser.mobileapp.util.SetupUtil.ThemeMode vmUiModeFlowPojo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojoIsDoNotDisturb = false;
        java.lang.String vmSettingMap = null;
        // mVm is read once, so the whole pass works against one model even if setVm runs
        // meanwhile.
        norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.AddressType> vmAddressTypeFlow = null;
        norsaria.shopuser.mobileapp.util.SetupUtil.AddressType vmAddressTypeFlowPojo = null;
        java.lang.String vmSettingAddressViewType = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.OrderTextSize> vmOrderTextSizeFlow = null;
        norsaria.shopuser.mobileapp.util.SetupUtil.OrderTextSize vmOrderTextSizeFlowPojo = null;
        java.lang.String vmSettingDefaultPayType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojoIsCallPass = false;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.SoundType> vmSoundTypeFlow = null;
        norsaria.shopuser.mobileapp.util.SetupUtil.SoundType vmSoundTypeFlowPojo = null;
        java.lang.String vmOrderListOpenTimeVmSettingOrderListOpenTime = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.OrderListOpenTime> vmOrderListOpenTime = null;
        norsaria.shopuser.mobileapp.util.SetupUtil.OrderListOpenTime vmOrderListOpenTimePojo = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.DefaultPayType> vmDefaultCustomerPayTypeFlow = null;
        norsaria.shopuser.mobileapp.util.SetupUtil.DefaultPayType vmDefaultCustomerPayTypeFlowPojo = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmAppOptionFlow = null;
        java.lang.Integer vmAppOptionFlowPojo = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojo = 0;
        java.lang.String vmScreenModeVmSettingScreenMode = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.ScreenMode> vmScreenModeFlow = null;
        norsaria.shopuser.mobileapp.util.SetupUtil.ScreenMode vmScreenModeFlowPojo = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.util.SetupUtil.MapType> vmMapTypeFlow = null;
        norsaria.shopuser.mobileapp.util.SetupUtil.MapType vmMapTypeFlowPojo = null;
        java.lang.String vmSettingOrderSound = null;
        java.lang.String vmSettingOrderTextSize = null;

        // 0x7ff covers bits 0 to 10. When none is set, no flow is read, and every later mask test
        // fails as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is the UI-mode bit 0x1, the vm bit 0x200 and the full-refresh bit 0x400,
            // and each group below follows the same pattern with its own low bit. Example: after
            // setVm alone, dirtyFlags is 0x200 and every group matches. After only the UI-mode
            // flow emits, dirtyFlags is 0x1 and only this group runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.uiModeFlow
                        vmUiModeFlow = vm.getUiModeFlow();
                    }
                    // Registration runs even when the model or flow is null. Registering null for
                    // local id 0 drops the observation of the previous model's flow, so that flow
                    // no longer marks this binding dirty.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUiModeFlow);


                    if (vmUiModeFlow != null) {
                        // read vm.uiModeFlow.pojo
                        vmUiModeFlowPojo = vmUiModeFlow.getValue();
                    }


                    // A null flow or value leaves vmSettingCurSkin null, and tvwSettingCurSkin
                    // then receives a null text.
                    if (vmUiModeFlowPojo != null) {
                        // read vm.uiModeFlow.pojo.TypeString
                        vmSettingCurSkin = vmUiModeFlowPojo.getTypeString();
                    }
            }
            // Order text size group, local id 1 and bit 0x2, with the same null handling as above.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.orderTextSizeFlow
                        vmOrderTextSizeFlow = vm.getOrderTextSizeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmOrderTextSizeFlow);


                    if (vmOrderTextSizeFlow != null) {
                        // read vm.orderTextSizeFlow.pojo
                        vmOrderTextSizeFlowPojo = vmOrderTextSizeFlow.getValue();
                    }


                    if (vmOrderTextSizeFlowPojo != null) {
                        // read vm.orderTextSizeFlow.pojo.TypeString
                        vmSettingOrderTextSize = vmOrderTextSizeFlowPojo.getTypeString();
                    }
            }
            // Address type group, local id 2 and bit 0x4.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.addressTypeFlow
                        vmAddressTypeFlow = vm.getAddressTypeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmAddressTypeFlow);


                    if (vmAddressTypeFlow != null) {
                        // read vm.addressTypeFlow.pojo
                        vmAddressTypeFlowPojo = vmAddressTypeFlow.getValue();
                    }


                    if (vmAddressTypeFlowPojo != null) {
                        // read vm.addressTypeFlow.pojo.TypeString
                        vmSettingAddressViewType = vmAddressTypeFlowPojo.getTypeString();
                    }
            }
            // Sound type group, local id 3 and bit 0x8.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.soundTypeFlow
                        vmSoundTypeFlow = vm.getSoundTypeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmSoundTypeFlow);


                    if (vmSoundTypeFlow != null) {
                        // read vm.soundTypeFlow.pojo
                        vmSoundTypeFlowPojo = vmSoundTypeFlow.getValue();
                    }


                    if (vmSoundTypeFlowPojo != null) {
                        // read vm.soundTypeFlow.pojo.TypeString
                        vmSettingOrderSound = vmSoundTypeFlowPojo.getTypeString();
                    }
            }
            // Default pay type group, local id 4 and bit 0x10.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.DefaultCustomerPayTypeFlow
                        vmDefaultCustomerPayTypeFlow = vm.getDefaultCustomerPayTypeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmDefaultCustomerPayTypeFlow);


                    if (vmDefaultCustomerPayTypeFlow != null) {
                        // read vm.DefaultCustomerPayTypeFlow.pojo
                        vmDefaultCustomerPayTypeFlowPojo = vmDefaultCustomerPayTypeFlow.getValue();
                    }


                    if (vmDefaultCustomerPayTypeFlowPojo != null) {
                        // read vm.DefaultCustomerPayTypeFlow.pojo.TypeString
                        vmSettingDefaultPayType = vmDefaultCustomerPayTypeFlowPojo.getTypeString();
                    }
            }
            // Local id 5. This group derives two booleans from an Integer instead of a text.
            // safeUnbox turns a null flow or value into 0, which leaves both bits clear, so both
            // switches end up checked. Example: option 0x18 gives 0x18 & 0x10 = 16 and 0x18 & 0x8
            // = 8, so both booleans are false. Option 0x10 gives false for the 0x10 test and true
            // for the 0x8 test.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.appOptionFlow
                        vmAppOptionFlow = vm.getAppOptionFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmAppOptionFlow);


                    if (vmAppOptionFlow != null) {
                        // read vm.appOptionFlow.pojo
                        vmAppOptionFlowPojo = vmAppOptionFlow.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.appOptionFlow.pojo)
                androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojo = androidx.databinding.ViewDataBinding.safeUnbox(vmAppOptionFlowPojo);
                // TTS continue is checked while option bit 0x10 is clear
                androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojoIsDoNotDisturb = (androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojo & 0x10) <= 0;
                // TTS use is checked while option bit 0x8 is clear
                androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojoIsCallPass = (androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojo & 0x8) <= 0;
            }
            // Screen mode group, local id 6 and bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.screenModeFlow
                        vmScreenModeFlow = vm.getScreenModeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmScreenModeFlow);


                    if (vmScreenModeFlow != null) {
                        // read vm.screenModeFlow.pojo
                        vmScreenModeFlowPojo = vmScreenModeFlow.getValue();
                    }


                    if (vmScreenModeFlowPojo != null) {
                        // read vm.screenModeFlow.pojo.TypeString
                        vmScreenModeVmSettingScreenMode = vmScreenModeFlowPojo.getTypeString();
                    }
            }
            // Map type group, local id 7 and bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.MapTypeFlow
                        vmMapTypeFlow = vm.getMapTypeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmMapTypeFlow);


                    if (vmMapTypeFlow != null) {
                        // read vm.MapTypeFlow.pojo
                        vmMapTypeFlowPojo = vmMapTypeFlow.getValue();
                    }


                    if (vmMapTypeFlowPojo != null) {
                        // read vm.MapTypeFlow.pojo.TypeString
                        vmSettingMap = vmMapTypeFlowPojo.getTypeString();
                    }
            }
            // Order list open time group, local id 8 and bit 0x100. Its mask leaves out the lower
            // bits, so it runs only for its own flow, the model or a full refresh.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.orderListOpenTime
                        vmOrderListOpenTime = vm.getOrderListOpenTime();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmOrderListOpenTime);


                    if (vmOrderListOpenTime != null) {
                        // read vm.orderListOpenTime.pojo
                        vmOrderListOpenTimePojo = vmOrderListOpenTime.getValue();
                    }


                    if (vmOrderListOpenTimePojo != null) {
                        // read vm.orderListOpenTime.pojo.TypeString
                        vmOrderListOpenTimeVmSettingOrderListOpenTime = vmOrderListOpenTimePojo.getTypeString();
                    }
            }
        }
        // Listeners are attached only on a full refresh, which the constructor triggers through
        // invalidateAll. Later passes leave them in place. The click source ids are:
        // layOrderListOpenTime 4, layScreenMode 5, laySettingAddressViewType 7,
        // laySettingDefaultPayTypeCd 8, laySettingDptTextSize 6, laySettingMap 2,
        // laySettingOrderSound 9, laySettingQuickMenu 3, laySettingSkin 1.
        if ((dirtyFlags & 0x400L) != 0) {

            this.layOrderListOpenTime.setOnClickListener(mCallback0);
            this.layScreenMode.setOnClickListener(mCallback3);
            this.laySettingAddressViewType.setOnClickListener(mCallback5);
            this.laySettingDefaultPayTypeCd.setOnClickListener(mCallback6);
            this.laySettingDptTextSize.setOnClickListener(mCallback4);
            this.laySettingMap.setOnClickListener(mCallback1);
            this.laySettingOrderSound.setOnClickListener(mCallback7);
            this.laySettingQuickMenu.setOnClickListener(mCallback2);
            this.laySettingSkin.setOnClickListener(mCallback32);
            // Only a change listener is attached. With a null InverseBindingListener, a toggle
            // does not write back into appOptionFlow by itself, so any update of that flow from a
            // toggle has to come from the view model's check handlers.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingTts, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback30, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingTtsContinue, mCallback31, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs after the listener block in the same pass, so the switch listeners are already
        // attached when these states are applied. setChecked changes the state only when it
        // differs, and a change made here reaches the attached listener just as a user toggle
        // would.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingTts, androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojoIsCallPass);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsContinue, androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojoIsDoNotDisturb);
            // The second switch is enabled only while bit 0x8 is clear, the same value that checks
            // the first switch. Option 0x8 therefore unchecks the first switch and disables the
            // second.
            this.switchSettingTtsContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmAppOptionFlowPojoIsCallPass);
        }
        // Each text is written only when the same mask that read its value matches. Otherwise the
        // local stays null, so these masks and the ones in the reading phase must stay identical,
        // or a stale null would overwrite the text.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderListOpenTime, vmOrderListOpenTimeVmSettingOrderListOpenTime);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwScreenMode, vmScreenModeVmSettingScreenMode);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingAddressViewType, vmSettingAddressViewType);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingCurSkin, vmSettingCurSkin);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingDefaultPayTypeCd, vmSettingDefaultPayType);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingMap, vmSettingMap);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingOrderSound, vmSettingOrderSound);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingOrderTextSize, vmSettingOrderTextSize);
        }
    }
    /**
     * Dispatches a click by source id. Each case copies mVm into a local once and skips the call
     * while it is null, so clicks before setVm, or after setVm(null), do nothing. The clicked view
     * is not passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is attached to laySettingSkin, so that row triggers onClickUiMode.
            case 1: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickUiMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickMapType();
                }
                break;
            }
            // Id 3 is the quick menu row. The model is typed as BaseViewModel here, and the flag
            // is read from getQuickMenuFlagFlow at click time, so showQuickMenu gets the current
            // value rather than one cached during binding. A null flow skips the call.
            case 3: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.base.BaseViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.quickMenuFlow
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmQuickMenuFlow = null;
                // vm.quickMenuFlow != null
                boolean vmQuickMenuFlowJavaLangObjectNull = false;
                // vm.quickMenuFlow.getValue{}
                int vmQuickMenuFlowValue = 0;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmQuickMenuFlow = vm.getQuickMenuFlagFlow();

                    vmQuickMenuFlowJavaLangObjectNull = (vmQuickMenuFlow) != (null);
                    if (vmQuickMenuFlowJavaLangObjectNull) {


                        vmQuickMenuFlowValue = vmQuickMenuFlow.getValue();


                        vm.showQuickMenu(vmQuickMenuFlowValue);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickOrderListOpenTime();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickScreenMode();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickOrderTextSize();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickAddressType();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickPayType();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm
                norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickSoundType();
                }
                break;
            }
        }
    }
    /**
     * Switch changes arrive with id 10 for switchSettingTts and id 11 for
     * switchSettingTtsContinue. The button and its new checked state go straight to the view
     * model. As with clicks, a null model turns the change into a no-op.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm1 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 10: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCheckTtsUse(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 11: {

                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {


                    vm1.onCheckTtsContinue(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.uiModeFlow
        flag 1 (0x2L): vm.orderTextSizeFlow
        flag 2 (0x4L): vm.addressTypeFlow
        flag 3 (0x8L): vm.soundTypeFlow
        flag 4 (0x10L): vm.DefaultCustomerPayTypeFlow
        flag 5 (0x20L): vm.appOptionFlow
        flag 6 (0x40L): vm.screenModeFlow
        flag 7 (0x80L): vm.MapTypeFlow
        flag 8 (0x100L): vm.orderListOpenTime
        flag 9 (0x200L): vm
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
