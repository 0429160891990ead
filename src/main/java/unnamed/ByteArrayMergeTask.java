/*
 * Parallel merge step for byte arrays, built on CountedCompleter. compute() repeatedly halves the
 * longer of two sorted runs in source and forks a subtask for the upper parts of both runs. It
 * keeps the lower parts until both fit within granularity, then merges them sequentially into
 * target. Each fork raises the pending count first, so the final tryComplete() completes the
 * parent only after every forked piece has finished. All pieces read from the same source array
 * and write to disjoint ranges of target.
 */
package unnamed;

import java8.util.concurrent.CountedCompleter;
import java8.util.concurrent.ForkJoinTask;

/**
 * Merges two sorted runs of {@code source} into {@code target}, splitting
 * the work into forked subtasks while the runs are larger than the granularity.
 */
public final class ByteArrayMergeTask extends CountedCompleter<Void> {

    public static final long serialVersionUID = 2446542900576103244L;

    public final byte[] source;
    public final byte[] target;

    /**
     * Each run is an offset into source plus a length, and destOffset is where the merged output
     * starts in target. target must have room for leftLength + rightLength bytes from there.
     */
    public final int leftOffset;
    public final int leftLength;
    public final int rightOffset;
    public final int rightLength;
    public final int destOffset;

    /**
     * Runs no longer than this are merged by the calling thread instead of being split further.
     */
    public final int granularity;

    public ByteArrayMergeTask(final CountedCompleter<?> completer, byte[] source,
                              final byte[] target, int leftOffset,
                              int leftLength, final int rightOffset,
                              int rightLength, final int destOffset,
                              final int granularity) {
        super(completer);
        this.source = source;
        this.target = target;
        this.leftOffset = leftOffset;
        this.leftLength = leftLength;
        this.rightOffset = rightOffset;
        this.rightLength = rightLength;
        this.destOffset = destOffset;
        this.granularity = granularity;
    }

    @Override
    public final void compute() {
        byte[] source = this.source;
        final byte[] target = this.target;
        int leftOffset = this.leftOffset;
        int leftLength = this.leftLength;
        int rightOffset = this.rightOffset;
        int rightLength = this.rightLength;
        int destOffset = this.destOffset;
        final int granularity = this.granularity;
        // A missing array or a negative offset is rejected before any indexing.
        if (source == null || target == null || leftOffset < 0
                || rightOffset < 0 || destOffset < 0) {
            throw new IllegalStateException();
        }
        for (;;) {
            // Split the longer run at its middle and find the matching
            // split point in the other run by binary search.
            int leftSplit, rightSplit;
            if (leftLength >= rightLength) {
                if (leftLength <= granularity) {
                    break;
                }
                // Example: leftLength 10, rightLength 4, granularity 3. Then leftSplit = 5 and key
                // = source[leftOffset + 5]. The binary search finds the first right index whose
                // byte is >= key, so right bytes smaller than key stay with the lower part.
                byte key = source[(leftSplit = leftLength >>> 1)
                        + leftOffset];
                int lowIndex = 0;
                int highIndex = rightLength;
                while (lowIndex < highIndex) {
                    final int mid;
                    if (key <= source[(mid = (lowIndex + highIndex)
                            >>> 1) + rightOffset]) {
                        highIndex = mid;
                    } else {
                        lowIndex = mid + 1;
                    }
                }
                rightSplit = highIndex;
            } else
            if (rightLength <= granularity) {
                break;
            } else {
                // The mirror case splits the right run at its middle, and leftSplit becomes the
                // first left index whose byte is >= that key.
                byte key = source[(rightSplit = rightLength >>> 1)
                        + rightOffset];
                int lowIndex = 0;
                int highIndex = leftLength;
                while (lowIndex < highIndex) {
                    final int mid;
                    if (key <= source[(mid = (lowIndex + highIndex)
                            >>> 1) + leftOffset]) {
                        highIndex = mid;
                    } else {
                        lowIndex = mid + 1;
                    }
                }
                leftSplit = highIndex;
            }
            // The forked task gets the upper parts of both runs. Its output starts at destOffset +
            // leftSplit + rightSplit because exactly that many lower-part bytes come before it in
            // the merged result.
            final ForkJoinTask<Void> task = new ByteArrayMergeTask(this,
                    source, target,
                    leftOffset + leftSplit, leftLength - leftSplit,
                    rightOffset + rightSplit, rightLength - rightSplit,
                    destOffset + leftSplit + rightSplit, granularity);
            // The pending count must be raised before fork; otherwise the parent's tryComplete
            // could finish it while the child is still running.
            addToPendingCount(1);
            task.fork();
            leftLength = leftSplit;
            rightLength = rightSplit;
        }
        final int leftBound = leftOffset + leftLength;
        final int rightBound = rightOffset + rightLength;
        for (;;) {
            while (leftOffset < leftBound && rightOffset < rightBound) {
                byte leftItem = source[leftOffset];
                byte rightItem = source[rightOffset];
                // Ties take the left element first, so equal bytes keep their left-before-right
                // order.
                if (leftItem <= rightItem) {
                    leftOffset++;
                } else {
                    rightOffset++;
                    leftItem = rightItem;
                }
                target[destOffset++] = leftItem;
            }
            // At most one run has leftovers, and since they are already sorted they are copied in
            // bulk.
            if (rightOffset < rightBound) {
                System.arraycopy(source, rightOffset, target,
                        destOffset, rightBound - rightOffset);
            } else
            if (leftOffset < leftBound) {
                System.arraycopy(source, leftOffset, target,
                        destOffset, leftBound - leftOffset);
            }
            break;
        }
        tryComplete();
    }
}
