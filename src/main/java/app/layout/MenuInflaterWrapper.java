/*
 * Menu inflater that passes inflation to a wrapped inflater, then gives the same resource id and
 * menu to a BitmapCallback built from the context.
 */
package app.layout;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import app.menu.BitmapCallback;

public final class MenuInflaterWrapper extends MenuInflater {
   public final MenuInflater inflater;
   public final BitmapCallback menuExtras;

   public MenuInflaterWrapper(Context context, MenuInflater inflater) {
      super(context);
      this.inflater = inflater;
      this.menuExtras = new BitmapCallback(context);
   }

   @Override
   public final void inflate(int menuRes, Menu menu) {
      this.inflater.inflate(menuRes, menu);
      // Runs after inflation, so handleMenu receives the menu already filled by the wrapped
      // inflater.
      this.menuExtras.handleMenu(menuRes, menu);
   }
}
