/*
 * Completer that runs a wrapped completer's compute when it completes itself.
 */
package unnamed;

import java8.util.concurrent.CountedCompleter;

public final class CompletionTask extends CountedCompleter<Void> {
    public static final long serialVersionUID = 2446542900576103244L;
    public final CountedCompleter<?> delegate;

    public CompletionTask(CountedCompleter<?> delegate) {
        // No parent and one pending count: the first tryComplete only decrements, and the next one
        // runs onCompletion.
        super(null, 1);
        this.delegate = delegate;
    }

    @Override
    public final void compute() {}

    @Override
    public final void onCompletion(CountedCompleter<?> caller) { this.delegate.compute(); }
}
