/*
 * Stand-in for SkeletonLayout of the skeletonlayout library (com.faltenreich.skeletonlayout), which
 * this build's registries don't serve: only the members the app uses. While the skeleton shows, the
 * children are hidden behind a plain grey block (the library draws an animated mask); showOriginal
 * shows them again.
 */
package com.faltenreich.skeletonlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SkeletonLayout extends FrameLayout {
    private boolean skeleton;
    private Drawable originalBackground;

    public SkeletonLayout(Context context) {
        this(context, null);
    }

    public SkeletonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSkeleton() {
        return skeleton;
    }

    public void showSkeleton() {
        if (!skeleton) {
            skeleton = true;
            originalBackground = getBackground();
            setBackground(new ColorDrawable(Color.LTGRAY));
            setChildrenVisibility(View.INVISIBLE);
        }
    }

    public void showOriginal() {
        if (skeleton) {
            skeleton = false;
            setBackground(originalBackground);
            setChildrenVisibility(View.VISIBLE);
        }
    }

    private void setChildrenVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }
}
