/*
 * Concrete keyboard binding. It finds its views once, then keeps a four-bit dirty mask that
 * setters and observable callbacks raise and executeBindings consumes. A new view model or a
 * change to its text re-reads viewModel.getText(), re-registers that observable in slot 0 and
 * copies its value into keyboardValueText. A new album listener is attached to keyboardInvoice.
 * Every check in executeBindings includes the full-refresh bit 0x8, so the first pass after
 * construction sets every bound view.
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

public class FragmentKeyboardBindingImpl extends FragmentKeyboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to indexes in the bindings array. Indexes 0 to 2 hold the root,
    // keyboardValueText and keyboardInvoice, which are located through binding tags instead; the
    // constructor clears those tags afterwards.
    sViewsWithIds = new SparseIntArray();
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
   * Bit 0 means viewModel.text changed, bit 1 the album listener, bit 2 the view model, and bit 3
   * a full refresh. The starting value -1 has every bit set until invalidateAll replaces it with
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the bindings array: the root at index 0 plus indexes 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used for viewModel.text.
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
    // Schedules the first binding pass so the views get values even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with the full-refresh bit, which
        // every check in executeBindings includes.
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
    // 11 and 37 are the variable ids for onClickAlbumBt and viewModel. Any other id returns false,
    // so a caller can tell that this layout does not use that variable.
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
    // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
    // executeBindings.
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
      // Slot 0 is the only registered observable, the view model's text field.
      case 0 :
        return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText,
      int fieldId) {
    // fieldId 0 means the whole field changed, as when its value is set. Other ids are ignored and
    // return false.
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
      // Reads and clears the mask under the lock, so a change made while binding runs sets a fresh
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextGet = null;
    android.view.View.OnClickListener onClickAlbumBt = mOnClickAlbumBt;
    com.dradanex.android.dami.module.add.viewmodel.XRXKeyboardViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

    // 0xd covers bits 0, 2 and 3: text changed, view model changed, or full refresh. Example:
    // after setViewModel the mask is 0x4; 0x4 & 0xd = 4, so the text is re-read, while 0x4 & 0xa =
    // 0 leaves the listener alone.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.getText();
        }
        // Runs even when viewModelText is null, so a listener on the previous view model's field
        // is removed and that field can no longer mark this binding dirty.
        updateRegistration(0, viewModelText);


        // With a null view model or null field, viewModelTextGet stays null and that null is
        // written to keyboardValueText below.
        if (viewModelText != null) {
          // read viewModel.text.get()
          viewModelTextGet = viewModelText.get();
        }
    }
    // 0xa covers bits 1 and 3: the listener changed, or a full refresh. A null listener replaces
    // any earlier one.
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
