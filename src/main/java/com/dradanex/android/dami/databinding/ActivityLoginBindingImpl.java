/*
 * Connects the login layout's views to click listeners and a LoginViewModel. Each setter stores
 * its value, sets one dirty bit, notifies its property id and requests a rebind. executeBindings
 * then takes and clears the bits under the object lock, and reattaches only the listeners whose
 * own bit or the full-rebind bit 0x10 is set. The constructor maps the view tree into a ten-slot
 * array, passes the id'd views to the base class, clears the lookup tags and calls invalidateAll,
 * so the first pass binds every listener.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.login.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for views that have an id but no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 5 are the root and the bound buttons, found by tag.
        sViewsWithIds.put(R.id.user_name_edit_text, 6);
        sViewsWithIds.put(R.id.user_code_layout, 7);
        sViewsWithIds.put(R.id.user_code_edit_text, 8);
        sViewsWithIds.put(R.id.login_loading_view, 9);
    }
    /**
     * All bits start set (-1L), so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // WeChat button: @{() -> viewModel.onClickWeiXinBt()}
    @NonNull
    private final Button mboundView4;
    // "more" button: @{() -> viewModel.onClickMoreBt()}
    @NonNull
    private final Button mboundView5;
    // The lambdas read viewModel at click time; a null viewModel makes the click do nothing.
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reading the field once means the null check and the call use the same reference,
            // even if setViewModel runs between them.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onClickWeiXinBt();
            }
        }
    };
    private final View.OnClickListener mCallback2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onClickMoreBt();
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a ten-element array, slots 0 to 9, matching
        // the highest slot, 9, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle; each cast fails with ClassCastException if the layout puts a different view type
        // in that slot.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[9]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (Button) bindings[1]
            , (EditText) bindings[6]
            );
        // Clears the markers that were used to find the bound views once the array has been
        // filled.
        this.loginCodeButton.setTag(null);
        this.loginExLoginBt.setTag(null);
        this.userGetCodeBt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets only the full-rebind bit; because every mask in executeBindings includes 0x10, the
        // first pass sets all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any single bits already set are covered by 0x10, so
                // nothing is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1L, before the constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id must equal the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setOnClickCodeLoginBt((View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setOnClickFetchCodeBt((View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setOnClickExLoginTypeBt((View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickCodeLoginBt(@Nullable View.OnClickListener OnClickCodeLoginBt) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // reads the new listener.
        this.mOnClickCodeLoginBt = OnClickCodeLoginBt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOnClickFetchCodeBt(@Nullable View.OnClickListener OnClickFetchCodeBt) {
        this.mOnClickFetchCodeBt = OnClickFetchCodeBt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnClickExLoginTypeBt(@Nullable View.OnClickListener OnClickExLoginTypeBt) {
        this.mOnClickExLoginTypeBt = OnClickExLoginTypeBt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reattaches nothing in executeBindings, because mCallback1 and mCallback2
            // look up mViewModel when clicked; it still keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use: a setter that runs during this
        // pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickCodeLoginBt = mOnClickCodeLoginBt;
        View.OnClickListener onClickFetchCodeBt = mOnClickFetchCodeBt;
        View.OnClickListener onClickExLoginTypeBt = mOnClickExLoginTypeBt;

        // Example: after only setOnClickFetchCodeBt the flags are 0x2; 0x2 & 0x11 is 0, 0x2 & 0x12
        // is 0x2, and 0x2 & 0x14 and 0x2 & 0x10 are both 0, so only userGetCodeBt is updated.
        if ((dirtyFlags & 0x11L) != 0) {

            this.loginCodeButton.setOnClickListener(onClickCodeLoginBt);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.userGetCodeBt.setOnClickListener(onClickFetchCodeBt);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.loginExLoginBt.setOnClickListener(onClickExLoginTypeBt);
        }
        // The two fixed callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickCodeLoginBt
        flag 1 (0x2L): onClickFetchCodeBt
        flag 2 (0x4L): onClickExLoginTypeBt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
