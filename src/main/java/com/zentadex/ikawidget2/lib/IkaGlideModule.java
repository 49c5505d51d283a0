package com.zentadex.ikawidget2.lib;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor generates GlideApp and GlideRequests in this package from this
 * class. It is Java so that javac can run the processor before the Kotlin sources that use them
 * are compiled.
 */
@GlideModule
public final class IkaGlideModule extends AppGlideModule {}
