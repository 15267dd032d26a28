package W1;

import androidx.lifecycle.ViewModel;

/**
 * The view models' base under the name the decompiled code extends: androidx ViewModel.
 */
public abstract class W_2 extends ViewModel {
}
