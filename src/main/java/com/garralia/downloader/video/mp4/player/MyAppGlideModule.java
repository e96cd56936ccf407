package com.garralia.downloader.video.mp4.player;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Marks the application's Glide module so that Glide's annotation processor generates its API.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
