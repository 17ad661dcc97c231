// Stand-in for a shrunk merged ViewModelProvider.Factory; kind 14 is androidx.loader
// LoaderManagerImpl.LoaderViewModel.FACTORY.
package common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.StoreCleaner;

/** Kind 14 (the only one used): makes the loaders' view model. */
public final class NetworkChecker implements ViewModelProvider.Factory {
    public final int kind;

    public NetworkChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every kind gives a StoreCleaner here, whatever modelClass asks for.
        return modelClass.cast(new StoreCleaner());
    }
}
