/*
 * Declares a subtype of LabelerBase with no members of its own.
 */
package unnamed;

public class BaseDetector extends LabelerBase {
}
