/*
 * Holds a minimum pool size, a maximum pool size and a queue size, built either by the constructor
 * or through Builder.
 */
package unnamed;

public final class PoolConfig {
    public final int minSize;
    public final int maxSize;
    public final int queueSize;

    public PoolConfig(int minSize, int maxSize, int queueSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.queueSize = queueSize;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public int getMinSize() {
        return minSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable builder whose fields start at 1, 5 and 16; setters return void, so calls cannot be
     * chained.
     */
    public static final class Builder {
        public int minSize = 1;
        public int maxSize = 5;
        public int queueSize = 16;

        public void setMinSize(int minSize) {
            this.minSize = minSize;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        public void setQueueSize(int queueSize) {
            this.queueSize = queueSize;
        }

        /**
         * Copies the current values unchanged, with no range check and no check that minSize is at
         * most maxSize.
         */
        public PoolConfig build() {
            return new PoolConfig(minSize, maxSize, queueSize);
        }
    }
}
