/*
 * Binds the profile screen: it maps the inflated views into fields, routes seven click listeners
 * through onClick to the fragment's ClickProxy, and copies user and coin data from MainViewModel
 * into views. Changes are recorded as bits in mDirtyFlags by the two setters, by onFieldChange
 * when an observed value fires, or by invalidateAll. executeBindings later takes and clears those
 * bits and refreshes only the views whose mask matches. The click proxy is read at click time, so
 * clicks use whichever proxy is current and do nothing while it is null.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.norbevex.basal.reform.State;

import binding.BindingIds;
import callback.ClickHandler;
import shape.ShapeStyler;

public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine id'd views get fixed slots 12 to 20 of the 21-slot bindings array, and slots 0 to
        // 11 come from binding tags. The constructor casts both ranges by index, so these numbers
        // must stay in step with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f3, 12);
        sViewsWithIds.put(R.id.f1, 13);
        sViewsWithIds.put(R.id.m, 14);
        sViewsWithIds.put(R.id.O1, 15);
        sViewsWithIds.put(R.id.I5, 16);
        sViewsWithIds.put(R.id.R4, 17);
        sViewsWithIds.put(R.id.d3, 18);
        sViewsWithIds.put(R.id.H5, 19);
        sViewsWithIds.put(R.id.D7, 20);
    }
    /**
     * Bits: 0x1 user value changed, 0x2 coin value changed, 0x4 view model replaced, 0x8 click
     * proxy replaced, 0x10 full rebind. The initial -1 is replaced by 0x10 in the constructor, and
     * 0x10 is part of every mask in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView avatarImage2;
    @NonNull
    public final android.widget.TextView userNameText;
    @Nullable
    public final android.view.View.OnClickListener qykOneClickListener;
    @Nullable
    public final android.view.View.OnClickListener coinClickListener5;
    @Nullable
    public final android.view.View.OnClickListener coinClickListener3;
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener qykZeroClickListener;
    @Nullable
    public final android.view.View.OnClickListener vipClickListener;
    @Nullable
    public final android.view.View.OnClickListener settingClickListener;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match slots 0 (user) and 1 (coinResult) registered in executeBindings.
        // Each cast must match the view type at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Each view found through its binding tag has that tag reset once mapping is done;
        // setRootTag then links root to this binding.
        this.avatarImage.setTag(null);
        this.settingsIcon.setTag(null);
        this.vipIcon.setTag(null);
        this.bannerImage.setTag(null);
        this.editIcon.setTag(null);
        this.cameraIcon.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.avatarImage2 = (android.widget.ImageView) bindings[4];
        this.avatarImage2.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[9];
        this.userNameText.setTag(null);
        this.idText.setTag(null);
        this.followText.setTag(null);
        this.workText.setTag(null);
        setRootTag(root);
        // listeners
        qykOneClickListener = new ClickHandler(this, 7);
        coinClickListener5 = new ClickHandler(this, 5);
        coinClickListener3 = new ClickHandler(this, 3);
        loginClickListener = new ClickHandler(this, 1);
        qykZeroClickListener = new ClickHandler(this, 6);
        vipClickListener = new ClickHandler(this, 4);
        settingClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.melrodor.ai.ui.mine.MineFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toLogin();
                }
                break;
            }
            case 2: {
                com.melrodor.ai.ui.mine.MineFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toSetting();
                }
                break;
            }
            case 3: {
                com.melrodor.ai.ui.mine.MineFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toCoin();
                }
                break;
            }
            case 4: {
                com.melrodor.ai.ui.mine.MineFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toVip();
                }
                break;
            }
            case 5: {
                com.melrodor.ai.ui.mine.MineFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toCoin();
                }
                break;
            }
            case 6: {
                com.melrodor.ai.ui.mine.MineFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toQyk(0);
                }
                break;
            }
            case 7: {
                com.melrodor.ai.ui.mine.MineFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toQyk(1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that lands while this pass runs
        // sets a fresh bit and stays pending for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.main.MainViewModel viewModel = this.viewModel;
        // user.value.isVIP
        boolean userUserIsVIP = false;
        // user.value.formatUserId
        java.lang.String userSValueGetFormatUserId = null;
        // coinResult.value.formatCredit
        java.lang.String coinResultFormatCredit = null;
        // String.valueOf(coinResult.value.formatCredit)
        java.lang.String stringValueOfCoinResultFormatCredit = null;
        // "剩余算力：" + String.valueOf(coinResult.value.formatCredit)
        java.lang.String creditText = null;
        androidx.databinding.ObservableField<com.norbevex.basal.model.UserBean> user = null;
        com.norbevex.basal.model.UserBean userSValue = null;
        androidx.databinding.ObservableField<com.norbevex.basal.model.CoinBean> coinResult = null;
        com.norbevex.basal.model.CoinBean coinResultGetValue = null;

        // 0x17 covers every bit that needs model data; a change to the click proxy alone (0x8)
        // skips all reads here.
        if ((dirtyFlags & 0x17L) != 0) {
            // The user group's mask is 0x15: user value, view model or full rebind. Example: after
            // setViewModel the flags are 0x4; both 0x4 & 0x15 and 0x4 & 0x16 are nonzero, so user
            // and coin data are both re-read.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    user = viewModel.getUser();
                }
                // Registers user in slot 0 so its notifications reach onFieldChange case 0. When
                // the view model is null, this passes null, which drops any earlier registration,
                // and the defaults false and null are bound.
                updateRegistration(0, user);

                if (user != null) {
                    // read user.value
                    userSValue = user.get();
                }

                if (userSValue != null) {
                    userUserIsVIP = userSValue.isVIP();
                    userSValueGetFormatUserId = userSValue.getFormatUserId();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coinResult
                    coinResult = viewModel.getCoinResult();
                }
                updateRegistration(1, coinResult);

                if (coinResult != null) {
                    // read coinResult.value
                    coinResultGetValue = coinResult.get();
                }

                if (coinResultGetValue != null) {
                    coinResultFormatCredit = coinResultGetValue.getFormatCredit();
                }
                // String.valueOf turns a null credit into the text "null". So without coin data,
                // followText shows "null" and userNameText shows the prefix followed by "null".
                stringValueOfCoinResultFormatCredit = java.lang.String.valueOf(coinResultFormatCredit);
                creditText = "剩余算力：" + stringValueOfCoinResultFormatCredit;
            }
        }
        // one-time setup: click listeners and the shape background
        if ((dirtyFlags & 0x10L) != 0) {
            // By the source ids: avatarImage logs in, settingsIcon and idText open coins, vipIcon
            // opens settings, cameraIcon opens VIP, and editIcon and bannerImage call toQyk with 0
            // and 1.
            this.avatarImage.setOnClickListener(loginClickListener);
            this.settingsIcon.setOnClickListener(coinClickListener5);
            this.vipIcon.setOnClickListener(settingClickListener);
            this.bannerImage.setOnClickListener(qykOneClickListener);
            this.editIcon.setOnClickListener(qykZeroClickListener);
            this.cameraIcon.setOnClickListener(vipClickListener);
            this.idText.setOnClickListener(coinClickListener3);
            // All shape arguments are literals, so this styling needs no data and runs only on a
            // full rebind.
            ShapeStyler.bindShape(this.idText, 0, 184549375, 0, 1.0F, 0.0F, 0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
        }
        // avatarImage2 visibility follows isVIP, and workText receives the formatted user id.
        if ((dirtyFlags & 0x15L) != 0) {
            com.norbevex.basal.utils.DataBindUtils.visible(this.avatarImage2, userUserIsVIP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workText, userSValueGetFormatUserId);
        }
        // userNameText receives the prefixed credit line and followText the bare credit string.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, creditText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, stringValueOfCoinResultFormatCredit);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((State<com.norbevex.basal.model.UserBean>) object, fieldId);
            case 1 :
                return onChangeCoinResult((State<com.norbevex.basal.model.CoinBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BindingIds._all) sets bit 0x1 and returns true, which
     * makes the base class schedule a rebind. Notifications for a single property id are ignored.
     * onChangeCoinResult follows the same rule with bit 0x2.
     */
    public final boolean onChangeUser(State<com.norbevex.basal.model.UserBean> UserBean, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoinResult(State<com.norbevex.basal.model.CoinBean> CoinBean, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.mainViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.main.MainViewModel) variable);
        }
        else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.mine.MineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0x15 and 0x16, so a new model re-reads and re-registers both
     * observables.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.main.MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.mainViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only marks bindings as pending; onClick picks up the new proxy directly on the next
     * click.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.mine.MineFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }
}
