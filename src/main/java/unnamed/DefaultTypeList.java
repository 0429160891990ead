/*
 * Exposes the two TypeTags signatures, primary first, as one shared public PackageSignature array.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class DefaultTypeList {
    public static final PackageSignature[] types = {TypeTags.primarySignature, TypeTags.secondarySignature};
}
