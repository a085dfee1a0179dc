/*
 * Declares one boolean-to-boolean method, and the annotation limits its use to the library, its
 * group and subclasses.
 */
package flags;

import androidx.annotation.RestrictTo;

public interface FlagListener extends FlagBase {
  @RestrictTo({
    RestrictTo.Scope.LIBRARY,
    RestrictTo.Scope.LIBRARY_GROUP,
    RestrictTo.Scope.SUBCLASSES
  })
  boolean applyFlag(boolean flag);
}
