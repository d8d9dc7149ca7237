/*
 * Navigation arguments for the websites screen, carrying a single showOthers flag read from a
 * Bundle. Two argument objects are equal exactly when their flags match.
 */
package app.async;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MyWebsitesFragmentArgs implements NavArgs {

    public final boolean showOthers;

    public MyWebsitesFragmentArgs(boolean showOthers) {
        this.showOthers = showOthers;
    }

    public static final MyWebsitesFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MyWebsitesFragmentArgs.class.getClassLoader());
        // A missing key yields false, so a bundle without showOthers gives the same arguments as
        // one with an explicit false.
        return new MyWebsitesFragmentArgs(bundle.containsKey("showOthers") ? bundle.getBoolean("showOthers") : false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyWebsitesFragmentArgs)) {
            return false;
        }
        return this.showOthers == ((MyWebsitesFragmentArgs) obj).showOthers;
    }

    @Override
    public int hashCode() {
        // Both branches map true to 1 and false to 0, so equal arguments always share a hash code.
        boolean showOthers = this.showOthers;
        if (showOthers) {
            return 1;
        }
        return showOthers ? 1 : 0;
    }

    @Override
    public String toString() {
        return "MyWebsitesFragmentArgs(showOthers=" + this.showOthers + ")";
    }
}
