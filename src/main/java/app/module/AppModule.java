/*
 * Combines ComponentRegistrar and AppliesOptions into the single type ModuleLoader requires.
 */
package app.module;

@Deprecated
public interface AppModule extends ComponentRegistrar, AppliesOptions {

}
