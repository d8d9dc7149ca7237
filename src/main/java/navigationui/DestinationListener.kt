package navigationui

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

/**
 * NavigationUI's bottom-navigation binding (navigation-ui is not a served library): on every destination change the
 * menu item whose id is the destination, or one of the graphs holding it, is checked; once the bar is gone the
 * listener removes itself.
 */
class DestinationListener(
    private val viewReference: WeakReference<BottomNavigationView>,
    private val navController: NavController,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = viewReference.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
        }
    }
}

/**
 * NavigationUI.onNavDestinationSelected: opens the item's destination (a tab graph) single-top, popping back to the
 * start of the graph and saving and restoring each tab's own back stack. True when the item's destination shows.
 */
fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
    val options = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
        .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        .build()
    return try {
        navController.navigate(item.itemId, null, options)
        navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
    } catch (e: IllegalArgumentException) {
        false
    }
}
