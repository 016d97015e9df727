package app.audiocover;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Factory that creates the {@link AudioCoverLoader} for {@link AudioModel}s.
 */
public class AudioCoverLoaderFactory implements ModelLoaderFactory<AudioModel, InputStream> {

    /**
     * Builds the loader for audio models
     *
     * @param unused Factory for other loaders, not needed here
     * @return An instance of the loader class
     */
    @Override
    public ModelLoader<AudioModel, InputStream> build(MultiModelLoaderFactory unused) {
        // A new loader is returned each time; the loader keeps no state.
        return new AudioCoverLoader();
    }

    @Override
    public void teardown() {
    }
}
