/*
 * Declares the registerComponents hook that each module implements for registration.
 */
package app.module;

@Deprecated
public interface ComponentRegistrar {

   void registerComponents();
}
