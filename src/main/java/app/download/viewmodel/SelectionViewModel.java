/*
 * Tracks the selected FragmentKind. The LiveData starts at DEFAULT, while the separate plain field
 * starts null.
 */
package app.download.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.base.BaseViewModel;

public final class SelectionViewModel extends BaseViewModel {
    public final MutableLiveData<FragmentKind> selectedItemLiveData = new MutableLiveData<>(FragmentKind.DEFAULT);
    public FragmentKind selectedItem;
}
