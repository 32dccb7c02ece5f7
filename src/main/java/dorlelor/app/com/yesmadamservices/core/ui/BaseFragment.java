package dorlelor.app.com.yesmadamservices.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: inflates getFragmentLayout() and shows the host screen's loader.
 */
public abstract class BaseFragment extends Fragment {

    /** The layout this fragment shows. */
    protected abstract int getFragmentLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    /**
     * Does nothing unless the fragment sits in a BaseActivity.
     */
    public void showLoader(boolean show) {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showLoader(show);
    }
}
