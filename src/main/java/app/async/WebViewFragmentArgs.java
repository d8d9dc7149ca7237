/*
 * Carries the required webUrl navigation argument, read from a Bundle and compared by value.
 */
package app.async;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class WebViewFragmentArgs implements NavArgs {
   public final String webUrl;

   public WebViewFragmentArgs(String webUrl) {
      this.webUrl = webUrl;
   }

   public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader before any read so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
      // A missing key and a null value are rejected separately, each with its own
      // IllegalArgumentException.
      if (!bundle.containsKey("webUrl")) {
         throw new IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue");
      }
      String webUrl = bundle.getString("webUrl");
      if (webUrl == null) {
         throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      return new WebViewFragmentArgs(webUrl);
   }

   @Override
   public final String toString() {
      return com.google.android.material.datepicker.f_2.x(new StringBuilder("WebViewFragmentArgs(webUrl="), this.webUrl, ")");
   }

   /**
    * Hashes only webUrl, matching equals, which also compares only webUrl.
    */
   @Override
   public final int hashCode() {
      return this.webUrl.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebViewFragmentArgs)) {
         return false;
      } else {
         WebViewFragmentArgs args = (WebViewFragmentArgs)other;
         return Intrinsics.areEqual(this.webUrl, args.webUrl);
      }
   }
}
