/*
 * Declares the view references and factory methods for the activity_setup layout as an abstract
 * ViewDataBinding, leaving setVm() to a subclass. The protected constructor receives every view
 * from a subclass and stores each one in a public final field. Callers therefore reach the setup
 * screen's rows, switches, seek bars and text views directly through the binding. The static
 * inflate() overloads build a binding by inflating activity_setup, and the bind() overloads attach
 * one to a view already inflated from it. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and the view model sits in mVm, read back through
 * getVm().
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetupBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View border;
    @NonNull
    public final android.widget.LinearLayout layOrderListOpenTime;
    @NonNull
    public final android.widget.LinearLayout layScreenMode;
    @NonNull
    public final android.widget.LinearLayout laySettingAddressViewType;
    @NonNull
    public final android.widget.LinearLayout laySettingAlarmSoundSize;
    @NonNull
    public final android.widget.LinearLayout laySettingAlternativeAddress;
    @NonNull
    public final android.widget.LinearLayout laySettingCallPassUse;
    @NonNull
    public final android.widget.LinearLayout laySettingDefaultPayTypeCd;
    @NonNull
    public final android.widget.LinearLayout laySettingDptTextSize;
    @NonNull
    public final android.widget.LinearLayout laySettingMap;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderSound;
    @NonNull
    public final android.widget.LinearLayout laySettingQuickMenu;
    @NonNull
    public final android.widget.LinearLayout laySettingSkin;
    @NonNull
    public final android.widget.LinearLayout laySettingTts;
    @NonNull
    public final android.widget.LinearLayout laySettingTtsContinue;
    @NonNull
    public final android.widget.LinearLayout laySettingTtsSoundSize;
    @NonNull
    public final android.widget.SeekBar seekBarAlarm;
    @NonNull
    public final android.widget.SeekBar seekBarTts;
    @NonNull
    public final android.widget.Switch switchSettingAlternativeAddress;
    @NonNull
    public final android.widget.Switch switchSettingCallPassUse;
    @NonNull
    public final android.widget.Switch switchSettingTts;
    @NonNull
    public final android.widget.Switch switchSettingTtsContinue;
    @NonNull
    public final android.widget.TextView tvwOrderListOpenTime;
    @NonNull
    public final android.widget.TextView tvwScreenMode;
    @NonNull
    public final android.widget.TextView tvwSettingAddressViewType;
    @NonNull
    public final android.widget.TextView tvwSettingCurSkin;
    @NonNull
    public final android.widget.TextView tvwSettingDefaultPayTypeCd;
    @NonNull
    public final android.widget.TextView tvwSettingMap;
    @NonNull
    public final android.widget.TextView tvwSettingOrderSound;
    @NonNull
    public final android.widget.TextView tvwSettingOrderTextSize;
    @NonNull
    public final android.widget.TextView tvwSettingQuickMenu;
    @NonNull
    public final android.widget.TextView tvwSettingTtsContinue;
    @Bindable
    protected norsaria.shopuser.mobileapp.ui.setup.SetupViewModel mVm;
    /**
     * A subclass must pass the views in exactly this parameter order. Arguments are matched by
     * position, so swapping two views of the same type compiles but stores each one in the other's
     * field.
     */
    protected ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View border
        , android.widget.LinearLayout layOrderListOpenTime
        , android.widget.LinearLayout layScreenMode
        , android.widget.LinearLayout laySettingAddressViewType
        , android.widget.LinearLayout laySettingAlarmSoundSize
        , android.widget.LinearLayout laySettingAlternativeAddress
        , android.widget.LinearLayout laySettingCallPassUse
        , android.widget.LinearLayout laySettingDefaultPayTypeCd
        , android.widget.LinearLayout laySettingDptTextSize
        , android.widget.LinearLayout laySettingMap
        , android.widget.LinearLayout laySettingOrderSound
        , android.widget.LinearLayout laySettingQuickMenu
        , android.widget.LinearLayout laySettingSkin
        , android.widget.LinearLayout laySettingTts
        , android.widget.LinearLayout laySettingTtsContinue
        , android.widget.LinearLayout laySettingTtsSoundSize
        , android.widget.SeekBar seekBarAlarm
        , android.widget.SeekBar seekBarTts
        , android.widget.Switch switchSettingAlternativeAddress
        , android.widget.Switch switchSettingCallPassUse
        , android.widget.Switch switchSettingTts
        , android.widget.Switch switchSettingTtsContinue
        , android.widget.TextView tvwOrderListOpenTime
        , android.widget.TextView tvwScreenMode
        , android.widget.TextView tvwSettingAddressViewType
        , android.widget.TextView tvwSettingCurSkin
        , android.widget.TextView tvwSettingDefaultPayTypeCd
        , android.widget.TextView tvwSettingMap
        , android.widget.TextView tvwSettingOrderSound
        , android.widget.TextView tvwSettingOrderTextSize
        , android.widget.TextView tvwSettingQuickMenu
        , android.widget.TextView tvwSettingTtsContinue
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.layOrderListOpenTime = layOrderListOpenTime;
        this.layScreenMode = layScreenMode;
        this.laySettingAddressViewType = laySettingAddressViewType;
        this.laySettingAlarmSoundSize = laySettingAlarmSoundSize;
        this.laySettingAlternativeAddress = laySettingAlternativeAddress;
        this.laySettingCallPassUse = laySettingCallPassUse;
        this.laySettingDefaultPayTypeCd = laySettingDefaultPayTypeCd;
        this.laySettingDptTextSize = laySettingDptTextSize;
        this.laySettingMap = laySettingMap;
        this.laySettingOrderSound = laySettingOrderSound;
        this.laySettingQuickMenu = laySettingQuickMenu;
        this.laySettingSkin = laySettingSkin;
        this.laySettingTts = laySettingTts;
        this.laySettingTtsContinue = laySettingTtsContinue;
        this.laySettingTtsSoundSize = laySettingTtsSoundSize;
        this.seekBarAlarm = seekBarAlarm;
        this.seekBarTts = seekBarTts;
        this.switchSettingAlternativeAddress = switchSettingAlternativeAddress;
        this.switchSettingCallPassUse = switchSettingCallPassUse;
        this.switchSettingTts = switchSettingTts;
        this.switchSettingTtsContinue = switchSettingTtsContinue;
        this.tvwOrderListOpenTime = tvwOrderListOpenTime;
        this.tvwScreenMode = tvwScreenMode;
        this.tvwSettingAddressViewType = tvwSettingAddressViewType;
        this.tvwSettingCurSkin = tvwSettingCurSkin;
        this.tvwSettingDefaultPayTypeCd = tvwSettingDefaultPayTypeCd;
        this.tvwSettingMap = tvwSettingMap;
        this.tvwSettingOrderSound = tvwSettingOrderSound;
        this.tvwSettingOrderTextSize = tvwSettingOrderTextSize;
        this.tvwSettingQuickMenu = tvwSettingQuickMenu;
        this.tvwSettingTtsContinue = tvwSettingTtsContinue;
    }
    /**
     * Abstract, so each subclass decides whether setting the view model also schedules a rebind.
     */
    public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.setup.SetupViewModel vm);

    @Nullable
    public norsaria.shopuser.mobileapp.ui.setup.SetupViewModel getVm() {
        // Returns whatever mVm currently holds, which can be null.
        return mVm;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root and attachToRoot follow LayoutInflater rules,
        // so with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the parentless inflation happens in the overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false. The layout's root parameters are
        // therefore not resolved against a parent, and the view is left unattached for the caller,
        // for example to pass to setContentView().
        return (ActivitySetupBinding)ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, norsaria.shopuser.mobileapp.R.layout.activity_setup, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to ActivitySetupBinding, and inflateInternal is given the
        // activity_setup layout id so the binding it returns belongs to that layout.
        return (ActivitySetupBinding)ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, norsaria.shopuser.mobileapp.R.layout.activity_setup, root, attachToRoot, bindingComponent);
    }
    public static ActivitySetupBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_setup, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the same activity_setup layout id used for inflation, so bind() and inflate()
        // agree on which layout this binding describes.
        return (ActivitySetupBinding)bind(bindingComponent, view, norsaria.shopuser.mobileapp.R.layout.activity_setup);
    }
}
