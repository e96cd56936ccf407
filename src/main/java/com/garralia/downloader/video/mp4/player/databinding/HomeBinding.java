/*
 * Finds and holds the views of the home layout that the home screen code reads. inflate builds the
 * layout and the private constructor looks up each view once, so callers never search by id
 * themselves. Most fields are typed only as View where the code just toggles them or listens for
 * clicks.
 */
package com.garralia.downloader.video.mp4.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garralia.downloader.video.mp4.player.R;
import com.garralia.downloader.video.mp4.player.ad.TemplateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of the home layout (fragment_home) that the home screen's code uses.
 */
public final class HomeBinding {
    /**
     * The inflated root must be a ConstraintLayout; any other root class makes the cast throw at
     * construction.
     */
    public final ConstraintLayout root;
    public final CollapsingToolbarLayout toolbar;
    public final ProgressBar pbLoading;
    public final ConstraintLayout webViewConstraint;
    public final LinearLayout llAdultBookmarks;
    public final SearchView etMainSearch;
    public final View mainBanner;
    public final ImageView mainBannerContent;
    public final View closeBanner;
    /**
     * The native ad slot; AdController.loadNativeAd hides it, as no native ad is served.
     */
    public final TemplateView adTemplateView;
    public final View cvDownload;
    public final View btnDownload;
    public final ImageView btnDownloadArrow;
    public final BottomNavigationView navView;
    public final TextView tvCount;
    public final ImageView ivIsNewFile;
    public final FrameLayout fullscreenContainer;

    /**
     * findViewById returns null for an id not in the layout, so an absent view leaves its field
     * null instead of failing here.
     */
    private HomeBinding(View view) {
        root = (ConstraintLayout) view;
        toolbar = view.findViewById(R.id.toolbar);
        pbLoading = view.findViewById(R.id.pbLoading);
        webViewConstraint = view.findViewById(R.id.webViewConstraint);
        llAdultBookmarks = view.findViewById(R.id.llAdultBookmarks);
        etMainSearch = view.findViewById(R.id.etMainSearch);
        mainBanner = view.findViewById(R.id.mainBanner);
        mainBannerContent = view.findViewById(R.id.mainBannerContent);
        closeBanner = view.findViewById(R.id.closeBanner);
        adTemplateView = view.findViewById(R.id.adTemplateView);
        cvDownload = view.findViewById(R.id.cvDownload);
        btnDownload = view.findViewById(R.id.btnDownload);
        btnDownloadArrow = view.findViewById(R.id.btnDownloadArrow);
        navView = view.findViewById(R.id.navView);
        tvCount = view.findViewById(R.id.tvCount);
        ivIsNewFile = view.findViewById(R.id.ivIsNewFile);
        fullscreenContainer = view.findViewById(R.id.fullscreenContainer);
    }

    /**
     * Parent and attachToParent go straight to LayoutInflater.inflate; with attachToParent true it
     * returns the parent itself, so the root cast and every lookup then run on the parent.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }
}
