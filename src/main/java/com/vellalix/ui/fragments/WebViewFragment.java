/*
 * Shows a web page whose address comes from the fragment arguments, in a WebView with JavaScript,
 * wide viewport and pinch zoom turned on. Page loads go through PageLoadWebViewClient and the back
 * button through ClickHandler, and both are given this fragment. onDestroy dismisses
 * progressDialog if it is still showing.
 */
package com.vellalix.ui.fragments;

import app.async.WebViewFragmentArgs;
import app.async.ClickHandler;
import app.async.PageLoadWebViewClient;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.vellalix.R;

public class WebViewFragment extends Fragment {

    public WebView webView;
    public String url;
    public ProgressDialog progressDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment has no arguments; a null
        // webUrl only skips the load further down.
        url = WebViewFragmentArgs.fromBundle(requireArguments()).webUrl;

        View view = inflater.inflate(R.layout.fragment_webview, container, false);

        view.findViewById(R.id.back_button).setOnClickListener(new ClickHandler(this, 0));

        webView = view.findViewById(R.id.web_view);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);

        webView.setWebViewClient(new PageLoadWebViewClient(0, this));

        if (url != null) {
            // PDF files are shown through an embedded online viewer
            String loadUrl = url.contains(".pdf") ?
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url :
                    url;
            webView.loadUrl(loadUrl);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run when no dialog was ever set; setting the field to null
        // afterwards drops the reference to the dismissed dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
