package app.audiocover;

import c.c.a.c.c.u;
import c.c.a.c.c.v;
import c.c.a.c.c.y;

import java.io.InputStream;

/**
 * Factory that creates the {@link AudioCoverLoader} for {@link AudioModel}s.
 */
public class AudioCoverLoaderFactory implements v<AudioModel, InputStream> {

    /**
     * Builds the loader for audio models
     *
     * @param unused Factory for other loaders, not needed here
     * @return An instance of the loader class
     */
    @Override
    public u<AudioModel, InputStream> a(y unused) {
        // A new loader is returned each time; the loader keeps no state.
        return new AudioCoverLoader();
    }
}
