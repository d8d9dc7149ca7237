/*
 * One class with two roles chosen by kind. With kind 1 it is a URL builder: toString assembles
 * scheme, user info, host, port, path, query and fragment. With any other kind its fields hold
 * list-animation bookkeeping: scheme as a set, username as the z.r lookup that
 * ItemPositionComparator reads, and several lists that ScrollToIndexLambda partly resets. The
 * static helpers walk a MeasuredListItem's placeables.
 */
package app.ui3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import um.c1_2;

public final class UrlComposer {
   public Serializable scheme;
   public Object username;
   public final Serializable password;
   public final ArrayList pathSegments;
   public ArrayList queryNamesAndValues;
   public Serializable host;
   public ArrayList fragment;
   public int port;
   public final int kind;

   /**
    * Each kind stores different types in the same loosely typed fields, so the casts elsewhere
    * depend on which kind built the object.
    */
   public UrlComposer(int kind) {
       this.kind = kind;
        switch (kind) {
            // Every kind except 1 comes here even though it is written first. port keeps its
            // default 0.
            default: {
                this.scheme = new LinkedHashSet();
                this.username = c1_2.c;
                this.password = new LinkedHashSet();
                this.pathSegments = new ArrayList();
                this.queryNamesAndValues = new ArrayList();
                this.host = new ArrayList();
                this.fragment = new ArrayList();
                break;
            }
            // Kind 1 leaves scheme, host, queryNamesAndValues and fragment null. pathSegments
            // starts as one empty segment, so an unchanged path prints a single "/".
            case 1: {
                this.username = "";
                this.password = "";
                this.port = -1;
                ArrayList segments = new ArrayList();
                this.pathSegments = segments;
                segments.add("");
            }
        }
    }

    /**
     * Needs at least two placeableOffsets. A vertical item puts positionIndex in y with mask 1,
     * and a horizontal one puts it in x with mask 2. For example, a vertical item at 40 gives
     * g2.g_2.a(0, 40, 1, packed).
     */
    public static void bindItemRange(MeasuredListItem item, int positionIndex) {
         int[] offsets = item.placeableOffsets;
         int firstOffset = offsets[0];
         int secondOffset = offsets[1];
         long packedOffset = com.bumptech.glide.c_2.c(firstOffset, secondOffset);
         int x = 0, y = 0, mask;
         if (item.isVertical) {
             y = positionIndex;
             mask = 1;
         } else {
             x = positionIndex;
             mask = 2;
         }
         g2.g_2.a(x, y, mask, packedOffset);

         // getOffset is called for every placeable, and its return values are not kept.
         for (int i = 0, size = item.placeables.size(); i < size; i++) {
             item.getOffset(i);
         }
    }

    public static void bindAllItems(MeasuredListItem item) {
        for (int i = 0, size = item.placeables.size(); i < size; i++) {
            item.getOffset(i);
        }
    }

   /**
    * Expects the kind 1 layout with String fields. A null scheme or host throws
    * NullPointerException on equals or indexOf.
    */
   private String composeFullUrl() {
       final StringBuilder stringBuilder = new StringBuilder();
       stringBuilder.append((String) this.scheme);
       stringBuilder.append("://");
       // User info is written when either part is non-empty. For example, username "a" and
       // password "" give "a@", while "" and "x" give ":x@".
       if (!((String) this.username).isEmpty() || !((String) this.password).isEmpty()) {
           stringBuilder.append((String) this.username);
           if (!((String) this.password).isEmpty()) {
               stringBuilder.append(':');
               stringBuilder.append((String) this.password);
           }
           stringBuilder.append('@');
       }

       // Any host containing ':' is wrapped in brackets, so "::1" prints "[::1]".
       if (((String) this.host).indexOf(':') != -1) {
           stringBuilder.append('[');
           stringBuilder.append((String) this.host);
           stringBuilder.append(']');
       } else {
           stringBuilder.append((String) this.host);
       }

       // Port -1 means the scheme's own port: 80 for http, 443 for https, and -1 for any other
       // scheme.
       int explicitPort;
       if (this.port != -1) {
           explicitPort = this.port;
       } else {
           String scheme = (String) this.scheme;
           if (scheme.equals("http")) {
               explicitPort = 80;
           } else if (scheme.equals("https")) {
               explicitPort = 443;
           } else {
               explicitPort = -1;
           }
       }

       Serializable scheme = this.scheme;

       int defaultPort;
       if (((String) scheme).equals("http")) {
           defaultPort = 80;
       } else if (((String) scheme).equals("https")) {
           defaultPort = 443;
       } else {
           defaultPort = -1;
       }

       // The port is printed only when it differs from the scheme's default. https with 443 or -1
       // prints nothing, and https with 8443 prints ":8443".
       if (explicitPort != defaultPort) {
           stringBuilder.append(':');
           stringBuilder.append(explicitPort);
       }

       ArrayList segments = this.pathSegments;
       int size = segments.size();

       // Each segment is preceded by '/', so ["a", "b"] gives "/a/b" and an empty list gives no
       // path.
       for (int i1 = 0; i1 < size; i1++) {
           stringBuilder.append('/');
           stringBuilder.append((String) segments.get(i1));
       }

       // Names and values alternate in one list. A null list prints no '?', and an empty list
       // prints a bare '?'. A null value prints the name alone, so ["q", "x", "flag", null] gives
       // "?q=x&flag". An odd size throws IndexOutOfBoundsException.
       ArrayList names = this.queryNamesAndValues;
       if (names != null) {
           stringBuilder.append('?');
           int namesSize = names.size();

           for (int i1 = 0; i1 < namesSize; i1 += 2) {
               Object nameObj = names.get(i1);
               Object valueObj = names.get(i1 + 1);

               String name = (String) nameObj;
               String value = (String) valueObj;
               if (i1 > 0) {
                   stringBuilder.append('&');
               }
               stringBuilder.append(name);
               if (value != null) {
                   stringBuilder.append('=');
                   stringBuilder.append(value);
               }
           }
       }

       String fragment = (String) (Object) this.fragment;
       if (fragment != null) {
           stringBuilder.append('#');
           stringBuilder.append(fragment);
       }
       return stringBuilder.toString();
   }

   @Override
   public final String toString() {
      // Only kind 1 builds a URL, and other kinds use Object's toString.
      switch(this.kind) {
      case 1:
         return this.composeFullUrl();
      default:
         return super.toString();
      }
   }


}
