/*
 * WebViewClient shared by three screens; the type chosen at construction says which fragment class
 * the stored reference is. When a page finishes, the web-view screen posts a task to the main
 * thread at once. The manageable story screen schedules an animation 1000 ms later and the story
 * screen schedules a UI task after 550 ms, each guarded by a flag so later finishes schedule
 * nothing more. Only the web-view screen also reacts to page start and overrides URL loading.
 */
package app.async;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.IndexedRunnable;
import androidx.fragment.app.Fragment;

import analytics.ContextRunnable;
import app.stories.ManageableStoryDetailsFragment;
import app.stories.StoryAnimationRunnable;
import app.stories.StoryDetailsFragment;
import app.tasks.UiTask;
import com.vellalix.ui.fragments.WebViewFragment;

public final class PageLoadWebViewClient extends WebViewClient {

    // 0: WebViewFragment, 1: ManageableStoryDetailsFragment, otherwise StoryDetailsFragment
    public final int type;

    public final Fragment fragment;

    public PageLoadWebViewClient(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                super.onPageFinished(webView, url);
                // The cast throws ClassCastException if type and fragment do not match, so the
                // constructor arguments must agree.
                WebViewFragment webViewFragment = (WebViewFragment) fragment;
                new Handler(Looper.getMainLooper()).post(new IndexedRunnable(webViewFragment, 23));
                return;
            case 1:
                super.onPageFinished(webView, url);
                ManageableStoryDetailsFragment manageableStoryDetailsFragment = (ManageableStoryDetailsFragment) fragment;
                // loaded is set before posting, so any later onPageFinished call on this fragment
                // does not start a second animation.
                if (!manageableStoryDetailsFragment.loaded) {
                    manageableStoryDetailsFragment.loaded = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new StoryAnimationRunnable(manageableStoryDetailsFragment, 0), 1000);
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, url);
                StoryDetailsFragment storyDetailsFragment = (StoryDetailsFragment) fragment;
                // isPending plays the same once-only role for the story screen, and it is set
                // before the 550 ms task is posted.
                if (!storyDetailsFragment.isPending) {
                    storyDetailsFragment.isPending = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new UiTask(storyDetailsFragment, 14), 550);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.type) {
            case 0:
                super.onPageStarted(webView, url, bitmap);
                WebViewFragment webViewFragment = (WebViewFragment) this.fragment;
                Context context = webView.getContext();
                // The WebView's context is read now and handed, with the fragment, to the runnable
                // posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new ContextRunnable(2, webViewFragment, context));
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int i = this.type;
        switch (i) {
            case 0:
                // Type 0 loads the URL in this same WebView and then returns false, so the link is
                // not passed to another app.
                webView.loadUrl(url);
                return false;
            default:
                // The other screens keep WebViewClient's default handling.
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
