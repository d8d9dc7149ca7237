package p7;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

/**
 * NavHostFragment.findNavController under its shrunk name (n); the controller it gives answers to the
 * shrunk NavController names q = navigateUp, k = previousBackStackEntry, m = navigate.
 */
public final class a_2 {
    public final NavController controller;

    private a_2(NavController controller) { this.controller = controller; }

    public static a_2 n(Fragment fragment) { return new a_2(NavHostFragment.findNavController(fragment)); }

    public boolean q() { return controller.navigateUp(); }

    public NavBackStackEntry k() { return controller.getPreviousBackStackEntry(); }

    public void m(int destinationId, Bundle args, NavOptions options) { controller.navigate(destinationId, args, options); }
}
