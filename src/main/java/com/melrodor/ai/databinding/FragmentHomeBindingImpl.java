/*
 * Wires seven clickable views of a home layout to a fragment click proxy. The constructor finds
 * ten views via mapBindings, builds one ClickHandler per clickable view with a source id, and
 * invalidates. The first executeBindings then attaches the listeners. handleClick turns each
 * source id into clickMenu with an index from 0 to 4. The only variable is the proxy, read fresh
 * on every click, so no view state depends on it.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;
import callback.ClickHandler;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 8 and 9 feed the View and RecyclerView casts in the array constructor. Slots 0 to
        // 7 are the root, the two icons and the five menu texts, located by tag.
        viewsWithIds.put(R.id.f3, 8);
        viewsWithIds.put(R.id.G2, 9);
    }

    /**
     * Bit 0x1 marks a new click proxy and 0x2 full invalidation; executeBindings acts only on 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView firstMenuText;
    @NonNull
    public final TextView secondMenuText;
    @NonNull
    public final TextView thirdMenuText;
    @NonNull
    public final TextView fourthMenuText;
    @NonNull
    public final TextView fifthMenuText;
    /**
     * Source ids 1 and 2 belong to the two icons, and ids 3 to 7 to the five menu texts in order.
     */
    @Nullable
    public final android.view.View.OnClickListener menuZeroClickListener;
    @Nullable
    public final android.view.View.OnClickListener menuOneAltClickListener;
    @Nullable
    public final android.view.View.OnClickListener menuZeroAltClickListener;
    @Nullable
    public final android.view.View.OnClickListener menuOneClickListener;
    @Nullable
    public final android.view.View.OnClickListener menuThreeClickListener;
    @Nullable
    public final android.view.View.OnClickListener menuFourClickListener;
    @Nullable
    public final android.view.View.OnClickListener menuTwoClickListener;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, filled from tags and viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange with no registered slot to handle.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.view.View) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[2];
        this.rightIcon.setTag(null);
        this.firstMenuText = (android.widget.TextView) bindings[3];
        this.firstMenuText.setTag(null);
        this.secondMenuText = (android.widget.TextView) bindings[4];
        this.secondMenuText.setTag(null);
        this.thirdMenuText = (android.widget.TextView) bindings[5];
        this.thirdMenuText.setTag(null);
        this.fourthMenuText = (android.widget.TextView) bindings[6];
        this.fourthMenuText.setTag(null);
        this.fifthMenuText = (android.widget.TextView) bindings[7];
        this.fifthMenuText.setTag(null);
        setRootTag(root);
        // listeners
        this.menuZeroClickListener = new ClickHandler(this, 3);
        this.menuOneAltClickListener = new ClickHandler(this, 4);
        this.menuZeroAltClickListener = new ClickHandler(this, 1);
        this.menuOneClickListener = new ClickHandler(this, 2);
        this.menuThreeClickListener = new ClickHandler(this, 6);
        this.menuFourClickListener = new ClickHandler(this, 7);
        this.menuTwoClickListener = new ClickHandler(this, 5);
        // Sets bit 0x2 so the first pass attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.home.HomeFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The rebind requested here finds only bit 0x1 and changes no view. The proxy takes effect
     * because handleClick reads the field on each click.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.home.HomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftIcon.setOnClickListener(this.menuZeroAltClickListener);
            this.rightIcon.setOnClickListener(this.menuOneClickListener);
            this.firstMenuText.setOnClickListener(this.menuZeroClickListener);
            this.secondMenuText.setOnClickListener(this.menuOneAltClickListener);
            this.thirdMenuText.setOnClickListener(this.menuTwoClickListener);
            this.fourthMenuText.setOnClickListener(this.menuThreeClickListener);
            this.fifthMenuText.setOnClickListener(this.menuFourClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int __sourceId, android.view.View callbackArg_0) {
        // Every case copies mClickProxy, checks it for null and drops the click if it is unset;
        // the clicked view is ignored.
        switch(__sourceId) {
            case 3: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.home.HomeFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.clickMenu(0);
                }
                break;
            }
            case 4: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.home.HomeFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.clickMenu(1);
                }
                break;
            }
            case 1: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.home.HomeFragment.ClickProxy clickProxy1 = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy1) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy1.clickMenu(0);
                }
                break;
            }
            case 2: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.home.HomeFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.clickMenu(1);
                }
                break;
            }
            case 6: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.home.HomeFragment.ClickProxy clickProxy1 = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy1) != (null);
                if (iboolJavaLangObjectNull) {




                    // The fourth text (id 6) passes 3, so each menu text's index is one less than
                    // its position.
                    clickProxy1.clickMenu(3);
                }
                break;
            }
            case 7: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.home.HomeFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.clickMenu(4);
                }
                break;
            }
            case 5: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.home.HomeFragment.ClickProxy clickProxy1 = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy1) != (null);
                if (iboolJavaLangObjectNull) {




                    // The third text (id 5) passes 2.
                    clickProxy1.clickMenu(2);
                }
                break;
            }
        }
    }

}
