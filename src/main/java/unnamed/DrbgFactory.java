/*
 * Defines how to create an SP 800-90 deterministic random bit generator from a given entropy
 * source.
 */
package unnamed;

import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.crypto.prng.drbg.SP80090DRBG;

public interface DrbgFactory {

    SP80090DRBG createDrbg(EntropySource source);

}
