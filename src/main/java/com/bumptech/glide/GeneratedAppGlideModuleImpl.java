package com.bumptech.glide;

import android.content.Context;

import app.audiocover.AudioCoverLoaderFactory;
import app.audiocover.AudioModel;
import app.audiocover.AudioRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.io.InputStream;

/**
 * The app's Glide module, under the name Glide looks up at start: an AudioModel loads the audio
 * file's embedded cover, and every request manager is an AudioRequestManager.
 */
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * The context is not used.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend puts this loader ahead of any loader already registered for AudioModel to
        // InputStream, so it is tried first.
        registry.prepend(AudioModel.class, InputStream.class, new AudioCoverLoaderFactory());
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AudioRequestManager::new;
    }
}
