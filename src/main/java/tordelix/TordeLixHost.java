package tordelix;

import androidx.fragment.app.Fragment;

/** The ad banner admin screen: each of its steps replaces the one shown, on the back stack. */
public interface TordeLixHost {
    void replaceFragment(Fragment fragment);
}
