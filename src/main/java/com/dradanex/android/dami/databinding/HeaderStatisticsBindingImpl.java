/*
 * Implements the header_statistics binding with one dirty bit per listener: 0x1 month, 0x2 year
 * and 0x4 week, plus 0x8 for a full invalidation. Each setter stores its listener, sets its bit,
 * notifies its property id and requests a rebind. executeBindings takes a snapshot of the flags
 * and clears them under the lock. It then attaches only the listeners whose own bit or the
 * full-invalidation bit is set, so repeated setter calls before a frame collapse into one pass.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.dradanex.android.dami.R;

public class HeaderStatisticsBindingImpl extends HeaderStatisticsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the four views with no expressions are listed; the three buttons take slots 1 to 3
    // through their tags, and the root takes slot 0, giving an array of 8.
    sViewsWithIds.put(R.id.st_preview_icon, 4);
    sViewsWithIds.put(R.id.st_preview_text_view, 5);
    sViewsWithIds.put(R.id.st_preview_total_tv, 6);
    sViewsWithIds.put(R.id.st_preview_line_chart, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HeaderStatisticsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HeaderStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 1 is the year button, 2 the month button, 3 the week button, and 4 to 7 are
    // the listed views.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (LineChart) bindings[7]
        , (AppCompatButton) bindings[2]
        , (MaterialTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The buttons' tags served only to locate them while mapping, so they are cleared afterwards.
    this.stPreviewMonthBt.setTag(null);
    this.stPreviewWeekBt.setTag(null);
    this.stPreviewYearBt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies outside the three variable bits, so the first pass reapplies all three
        // listeners, including null ones.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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

  // variable ids: 22 = onClickMonthBt, 33 = onClickYearBt, 32 = onClickWeekBt
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // For example, id 33 goes to setOnClickYearBt and returns true, while an unknown id leaves
    // variableSet false so the caller knows it was not taken.
    boolean variableSet = true;
    if (22 == variableId) {
      setOnClickMonthBt((View.OnClickListener) variable);
    }
    else if (33 == variableId) {
      setOnClickYearBt((View.OnClickListener) variable);
    }
    else if (32 == variableId) {
      setOnClickWeekBt((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickMonthBt(@Nullable View.OnClickListener OnClickMonthBt) {
    this.mOnClickMonthBt = OnClickMonthBt;
    synchronized(this) {
      // The month bit is ORed in, so bits set by other setters since the last pass are kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    // The rebind is scheduled rather than run now, so several setter calls in a row apply in one
    // executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setOnClickYearBt(@Nullable View.OnClickListener OnClickYearBt) {
    this.mOnClickYearBt = OnClickYearBt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setOnClickWeekBt(@Nullable View.OnClickListener OnClickWeekBt) {
    this.mOnClickWeekBt = OnClickWeekBt;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickMonthBtAndroidViewViewOnClickListener = mOnClickMonthBt;
    android.view.View.OnClickListener onClickYearBtAndroidViewViewOnClickListener = mOnClickYearBt;
    android.view.View.OnClickListener onClickWeekBtAndroidViewViewOnClickListener = mOnClickWeekBt;

    // bit 0x8 marks a full invalidation and rebinds every listener
    if ((dirtyFlags & 0x9L) != 0) {
      this.stPreviewMonthBt.setOnClickListener(onClickMonthBtAndroidViewViewOnClickListener);
    }
    // 0xc is the week bit 0x4 plus the full-invalidation bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      this.stPreviewWeekBt.setOnClickListener(onClickWeekBtAndroidViewViewOnClickListener);
    }
    // 0xa is the year bit 0x2 plus 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
      this.stPreviewYearBt.setOnClickListener(onClickYearBtAndroidViewViewOnClickListener);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever triggers a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
