/*
 * Reports progress as a percentage, bytes read so far and non-null per-frame maximum volumes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ProgressListener {
    void onProgress(float progressPercent, long totalBytesRead, @NotNull int[] frameMaxVolumes);
}
