/*
 * Concrete keyboard binding class that inflate and bind can select for fragment_keyboard. It looks
 * up its views once, then tracks pending work in a four-bit mask that setters and the observed
 * text field raise. executeBindings takes and clears that mask, re-registers viewModel.text in
 * observable slot 0 when the model or its text changes, writes the text into keyboardValueText,
 * and sets the album listener on keyboardInvoice. The full-refresh bit 0x8 passes every check, so
 * the initial pass updates all bound views.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.add.viewmodel.XRXKeyboardViewModel;

public class FragmentKeyboardBindingV26Impl extends FragmentKeyboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids only for views with no binding expression; the root, the value text and the invoice
    // button take indexes 0 to 2 through binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.keyboard_line_view, 3);
    sViewsWithIds.put(R.id.keyboard_note_icon, 4);
    sViewsWithIds.put(R.id.keyboard_note_text, 5);
    sViewsWithIds.put(R.id.keyboard_edit_text, 6);
    sViewsWithIds.put(R.id.keyboard_type_group, 7);
    sViewsWithIds.put(R.id.keyboard_list_view, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit mapping: 0x1 text field, 0x2 album listener, 0x4 view model, 0x8 everything. -1 sets every
   * bit until invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentKeyboardBindingV26Impl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: index 0 is the root ConstraintLayout and indexes 1 to 8 are the child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentKeyboardBindingV26Impl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observable slots; slot 0 tracks viewModel.text.
    super(bindingComponent, root, 1
        , (TextInputEditText) bindings[6]
        , (AppCompatImageButton) bindings[2]
        , (View) bindings[3]
        , (RecyclerView) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[5]
        , (Group) bindings[7]
        , (TextView) bindings[1]
        );
    this.keyboardInvoice.setTag(null);
    this.keyboardValueText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass so bound views start from the current variables, null when unset.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with 0x8 instead of adding to them, since 0x8 alone makes both
        // branches of executeBindings run.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 maps to onClickAlbumBt and 37 to viewModel; unknown ids leave this binding unchanged and
    // return false.
    if (11 == variableId) {
      setOnClickAlbumBt((View.OnClickListener) variable);
    }
    else if (37 == variableId) {
      setViewModel((XRXKeyboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickAlbumBt(@Nullable View.OnClickListener OnClickAlbumBt) {
    this.mOnClickAlbumBt = OnClickAlbumBt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding's property 11, then schedules executeBindings to apply
    // the new listener.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  public void setViewModel(@Nullable XRXKeyboardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only slot 0 exists; any other slot id returns false.
      case 0 :
        return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText,
      int fieldId) {
    // Only a whole-field change, id 0, marks the text dirty and returns true; any other id returns
    // false with no dirty bit set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the mask to zero inside the lock means a setter called during this pass raises
      // new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextGet = null;
    android.view.View.OnClickListener onClickAlbumBt = mOnClickAlbumBt;
    com.dradanex.android.dami.module.add.viewmodel.XRXKeyboardViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

    // Runs on 0x1, 0x4 or 0x8. Example: a text change raises 0x1; 0x1 & 0xd = 1, so the text is
    // read again, while 0x1 & 0xa = 0 skips the listener.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.getText();
        }
        // Passing null unregisters the previous field, so an old view model's text no longer
        // triggers rebinds here.
        updateRegistration(0, viewModelText);


        // If either the model or its field is null, the text written below is null.
        if (viewModelText != null) {
          // read viewModel.text.get()
          viewModelTextGet = viewModelText.get();
        }
    }
    // Runs on 0x2 or 0x8; the current listener, possibly null, replaces the previous one on
    // keyboardInvoice.
    if ((dirtyFlags & 0xaL) != 0) {

      this.keyboardInvoice.setOnClickListener(onClickAlbumBt);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyboardValueText, viewModelTextGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.text
      flag 1 (0x2L): onClickAlbumBt
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
